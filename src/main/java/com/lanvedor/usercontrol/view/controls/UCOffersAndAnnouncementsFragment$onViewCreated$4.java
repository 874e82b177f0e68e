/*
 * Loads the stop/resume state for the offers-and-announcements sheet as a resumable suspend block
 * with a single suspension point. The fragment launches it at the end of onViewCreated, after the
 * observers are registered. invoke creates a fresh instance and starts it. The label field tells
 * invokeSuspend whether it is starting or resuming after loadState.
 */
package com.lanvedor.usercontrol.view.controls;

import android.content.Context;

import shared.ContinuationRef;
import app.dispatch.CoroutineSuspended;
import app.dispatch.ResultGuard;
import shared.SuspendBlock;
import shared.TwoArgFunction;
import app.dispatch.UnitResult;
import app.dispatch.Utils;

import com.lanvedor.usercontrol.viewmodel.UserControlStopResumeViewModel;

public final class UCOffersAndAnnouncementsFragment$onViewCreated$4 extends SuspendBlock implements TwoArgFunction {
    public final UCOffersAndAnnouncementsFragment fragment;
    public int label;

	// State machine: label 1 resumes after the state load.
	@Override
	public final Object invokeSuspend(Object obj) {
        CoroutineSuspended coroutineSuspended = CoroutineSuspended.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultGuard.throwOnFailure(obj);
            // The view model comes from the fragment's lazy field; getValue returns the instance
            // held there.
            UserControlStopResumeViewModel viewModel = (UserControlStopResumeViewModel) this.fragment.viewModel.getValue();
            Context requireContext = this.fragment.requireContext();
            // The label is set before calling so that a resume enters branch 1 and finishes with
            // Unit.
            this.label = 1;
            if (viewModel.loadState(requireContext, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        } else if (i == 1) {
            ResultGuard.throwOnFailure(obj);
        } else {
            // Labels other than 0 and 1 have no step to resume into.
            throw Utils.createIllegalStateException();
        }
        return UnitResult.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The first argument is ignored. Each invocation gets a new instance starting at label 0,
        // so loadState runs once per launch.
        return ((UCOffersAndAnnouncementsFragment$onViewCreated$4) create(obj, (ContinuationRef) obj2)).invokeSuspend(UnitResult.INSTANCE);
    }

    public UCOffersAndAnnouncementsFragment$onViewCreated$4(UCOffersAndAnnouncementsFragment uCOffersAndAnnouncementsFragment, ContinuationRef continuation) {
        super(2, continuation);
        this.fragment = uCOffersAndAnnouncementsFragment;
    }

    @Override
    public final ContinuationRef create(Object obj, ContinuationRef continuation) {
        return new UCOffersAndAnnouncementsFragment$onViewCreated$4(this.fragment, continuation);
    }
}
