package com.lanvedor.areffects.viewmodel.session;

import app.dispatch.StateValue;

/** An AR effects session: idle until an effect is applied. */
public class ArEffectSession {
    public static final String IDLE = "idle";
    public static final String ACTIVE = "active";

    public final StateValue state = new StateValue(IDLE);
}
