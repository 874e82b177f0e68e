package com.lanvedor.areffects.viewmodel.viewstate;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/** The slider shows where sliders are allowed, an effect is selected and it has a slider. */
public final class ArEffectsEffectButtonViewState$isSliderShown$2$1 implements Function3<Object, Object, Continuation, Object> {
    public final boolean allowed;

    public ArEffectsEffectButtonViewState$isSliderShown$2$1(Continuation continuation, boolean allowed) {
        this.allowed = allowed;
    }

    @Override
    public Object invoke(Object effect, Object slider, Continuation continuation) {
        return allowed && effect != null && Boolean.TRUE.equals(slider);
    }
}
