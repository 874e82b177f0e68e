/*
 * Wraps a zero-argument function as a coroutine body: invoke runs fn once, on whatever thread
 * calls it, and returns the unit result without suspending. The controller is kept only in its
 * field.
 */
package com.lanvedor.status.viewmodels;

import app.dispatch.StatusFeedController;
import app.dispatch.UnitResult;
import app.dispatch.ZeroArgFunction;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The coroutine body that runs a function on the controller's entries. */
public final class StatusesViewModel$runOnEntries$2 implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    public final StatusFeedController controller;
    public final ZeroArgFunction fn;

    public StatusesViewModel$runOnEntries$2(StatusFeedController controller, Continuation continuation, ZeroArgFunction fn) {
        this.controller = controller;
        this.fn = fn;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        // The scope and continuation are not read, so the call finishes before invoke returns.
        fn.invoke();
        return UnitResult.INSTANCE;
    }
}
