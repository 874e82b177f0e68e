/*
 * A suspend-style function step that writes each destination to the log at info level and returns
 * Unit at once, without suspending.
 */
package com.lanvedor.pancake.dosa;

import android.util.Log;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Logs each destination of the Dosa navigation as it passes. */
public final class DosaNavigationViewModel$navigationFlow$2$2 implements Function2<Object, Continuation<? super Unit>, Object> {
    /**
     * The continuation argument is not kept, and the instance holds no state.
     */
    public DosaNavigationViewModel$navigationFlow$2$2(Continuation continuation) {
    }

    @Override
    public Object invoke(Object destination, Continuation<? super Unit> continuation) {
        Log.i("DosaNavigation", "navigate to " + destination);
        return Unit.INSTANCE;
    }
}
