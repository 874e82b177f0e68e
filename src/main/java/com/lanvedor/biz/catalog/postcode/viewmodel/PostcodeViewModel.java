package com.lanvedor.biz.catalog.postcode.viewmodel;

import androidx.lifecycle.ViewModel;

import com.lanvedor.jid.UserJid;

/** The postcode the user delivers to, for one business. */
public class PostcodeViewModel extends ViewModel {
    public final UserJid businessJid;

    public PostcodeViewModel(UserJid businessJid) {
        this.businessJid = businessJid;
    }
}
