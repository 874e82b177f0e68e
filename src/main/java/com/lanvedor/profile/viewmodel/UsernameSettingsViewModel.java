package com.lanvedor.profile.viewmodel;

import app.dispatch.Context2;
import app.dispatch.DeferredTask;
import app.dispatch.LazyFactory;
import app.dispatch.LazyValue;
import app.dispatch.SettingsState;
import app.dispatch.StateValue;
import app.dispatch.StatusBase;

/**
 * The username settings: the username (null until one is set here, when the account's own name
 * shows) with the PIN setting's text. usernameSettingsViewState gives the StateFlow of their Label.
 */
public class UsernameSettingsViewModel extends StatusBase {
    public final Context2 contextHolder;
    public final StateValue usernameState = new StateValue(null);
    public final LazyValue usernameSettingsViewState;

    public UsernameSettingsViewModel(SettingsState settings, Context2 contextHolder) {
        this.contextHolder = contextHolder;
        usernameSettingsViewState = LazyFactory.lazy(new DeferredTask(settings, contextHolder, this, 3));
    }
}
