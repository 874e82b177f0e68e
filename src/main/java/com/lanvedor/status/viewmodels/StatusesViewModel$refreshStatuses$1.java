/*
 * Follows the suspend-function calling rule by hand: invoke returns COROUTINE_SUSPENDED when join
 * suspends, and the given continuation is resumed later with Unit or with the failure. With no
 * previous job, or when join finishes without suspending, the refresh runs at once and Unit is
 * returned. The snapshot is read on the calling thread, and only the onUpdate call is posted to
 * the main handler.
 */
package com.lanvedor.status.viewmodels;

import app.dispatch.JobRef;
import app.dispatch.StatusDependencies;
import app.dispatch.StatusFeedController;
import app.dispatch.StatusSnapshot;
import app.dispatch.Utils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * The coroutine body of a refresh: it cancels the previous refresh when asked to, waits for it to
 * end, then builds the snapshot and hands it to the controller on the main thread.
 */
public final class StatusesViewModel$refreshStatuses$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final StatusFeedController controller;
    public final JobRef previous;
    public final boolean cancelPrevious;

    public StatusesViewModel$refreshStatuses$1(StatusFeedController controller, JobRef previous, boolean cancelPrevious) {
        this.controller = controller;
        this.previous = previous;
        this.cancelPrevious = cancelPrevious;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // A null JobRef and a JobRef without a job are treated alike: there is nothing to wait
        // for.
        Job job = previous == null ? null : previous.job;
        if (job != null) {
            if (cancelPrevious) {
                // cancel only asks the job to stop; the join below still waits until it has
                // actually finished.
                job.cancel(null);
            }
            // join resumes the refresh once the previous one has ended.
            Object joined = job.join(new Continuation<Unit>() {
                @Override
                public CoroutineContext getContext() {
                    return continuation.getContext();
                }

                @Override
                public void resumeWith(Object result) {
                    try {
                        // A failed join result is rethrown here and passed on as the
                        // continuation's failure, so refresh is skipped.
                        ResultKt.throwOnFailure(result);
                        refresh();
                        continuation.resumeWith(Unit.INSTANCE);
                    } catch (Throwable failure) {
                        continuation.resumeWith(ResultKt.createFailure(failure));
                    }
                }
            });
            // When join did not suspend, its callback is never called, so the refresh runs below
            // instead.
            if (joined == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return joined;
            }
        }
        refresh();
        return Unit.INSTANCE;
    }

    private void refresh() {
        StatusDependencies deps = (StatusDependencies) controller.viewModelProvider.get();
        StatusSnapshot snapshot = deps.statusRepository.snapshot(deps.blockList, StatusFeedController.shouldRegenerateInfo(controller));
        Utils.getMainHandler().post(() -> controller.onUpdate(snapshot));
    }
}
