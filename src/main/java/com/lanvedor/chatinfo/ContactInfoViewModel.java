package com.lanvedor.chatinfo;

import androidx.lifecycle.ViewModel;

import app.dispatch.SessionRef;

/** The contact's details: its Pix keys (a PixKeysResult, or null when it has none) once the payment service answers. */
public class ContactInfoViewModel extends ViewModel {
    public final SessionRef pixKeys = new SessionRef();
}
