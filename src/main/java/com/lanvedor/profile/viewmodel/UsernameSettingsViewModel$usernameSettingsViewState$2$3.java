package com.lanvedor.profile.viewmodel;

import app.dispatch.Label;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The Label of a username and PIN text pair; no username yet shows the account's own name. */
public final class UsernameSettingsViewModel$usernameSettingsViewState$2$3 implements Function2<Object, Continuation, Object> {
    public final UsernameSettingsViewModel model;

    public UsernameSettingsViewModel$usernameSettingsViewState$2$3(UsernameSettingsViewModel model, Continuation continuation) {
        this.model = model;
    }

    @Override
    public Object invoke(Object value, Continuation continuation) {
        Pair pair = (Pair) value;
        String username = (String) pair.getFirst();
        return new Label(username != null ? username : model.contextHolder.getText(), (String) pair.getSecond());
    }
}
