package com.lanvedor.areffects.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.HashMap;
import java.util.Map;

/** The effects tray's view model: the state of each category. */
public class BaseArEffectsViewModel extends ViewModel {
    public final MutableLiveData<Map<Object, Object>> selectedEffectsState = new MutableLiveData<>(new HashMap<>());
}
