package com.lanvedor.areffects.viewmodel.viewstate;

import app.dispatch.ZeroArgFunction;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;

/** The banner's content while it may show and an effect is on: the content sent, else the default one; null otherwise. */
public final class ArEffectsBannerViewState$persistentBannerContent$2$1 implements Function4<Object, Object, Object, Continuation, Object> {
    public final ZeroArgFunction defaultContent;

    public ArEffectsBannerViewState$persistentBannerContent$2$1(Continuation continuation, ZeroArgFunction defaultContent) {
        this.defaultContent = defaultContent;
    }

    @Override
    public Object invoke(Object content, Object visible, Object enabled, Continuation continuation) {
        if (!Boolean.TRUE.equals(visible) || !((List) enabled).contains(Boolean.TRUE)) {
            return null;
        }
        return content != null ? content : defaultContent.invoke();
    }
}
