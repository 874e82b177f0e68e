package com.lanvedor.calling.dialer;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The state of the dialer. */
public class DialerViewModel extends ViewModel {
    /** The digits typed so far. */
    public final StringBuilder dialedNumber = new StringBuilder();
    /** The number after each change, for observers. */
    public final MutableLiveData<String> number = new MutableLiveData<>("");

    public static void notifyNumberChanged(DialerViewModel viewModel) {
        viewModel.number.setValue(viewModel.dialedNumber.toString());
    }
}
