package com.lanvedor.calling.dialer;

import androidx.lifecycle.ViewModel;

/** The state of the dialer. */
public class DialerViewModel extends ViewModel {
}
