package com.lanvedor.areffects.viewmodel.viewstate;

import app.dispatch.OverlayType;

import com.lanvedor.areffects.viewmodel.session.ArEffectSession;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/** The tab's indicator shows while the session is active and the tab's effect is on, unless the tab marks nothing. */
public final class ArEffectsTrayViewState$shouldShowTabEnabledIndicator$2$1 implements Function3<Object, Object, Continuation, Object> {
    public final OverlayType type;

    public ArEffectsTrayViewState$shouldShowTabEnabledIndicator$2$1(OverlayType type, Continuation continuation) {
        this.type = type;
    }

    @Override
    public Object invoke(Object state, Object enabled, Continuation continuation) {
        return type != OverlayType.NONE && ArEffectSession.ACTIVE.equals(state) && Boolean.TRUE.equals(enabled);
    }
}
