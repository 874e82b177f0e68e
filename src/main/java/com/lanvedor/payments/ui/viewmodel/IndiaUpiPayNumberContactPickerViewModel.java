package com.lanvedor.payments.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.dispatch.UpiAliasLookup;
import app.dispatch.UpiAliasLookupLambda1;

/** Picks whom to pay by UPI number: a number is looked up by its alias; payee is the number found. */
public class IndiaUpiPayNumberContactPickerViewModel extends ViewModel {
    public UpiAliasLookup aliasLookup = new UpiAliasLookup();
    public final MutableLiveData<String> payee = new MutableLiveData<>();

    public void lookUp(String upiNumber) {
        new UpiAliasLookupLambda1(this, upiNumber).invoke();
    }
}
