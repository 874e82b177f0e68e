/*
 * Runs the not-interested screen's two view-model loads one after the other, as a resumable
 * suspend block: invokeSuspend is re-entered after each suspension, and the label field records
 * how far it got. The fragment launches it from onViewCreated. invoke builds a fresh instance
 * through create and starts it. Each step reads the view model and context again from the held
 * fragment rather than keeping them across a suspension.
 */
package com.lanvedor.usercontrol.view;

import shared.ContinuationRef;
import app.dispatch.CoroutineSuspended;
import app.dispatch.CryptoUtils;
import app.dispatch.ResultGuard;
import shared.SuspendBlock;
import shared.TwoArgFunction;
import app.dispatch.UnitResult;
import app.dispatch.Utils;

import android.content.Context;

import com.lanvedor.usercontrol.viewmodel.UserControlMessageLevelViewModel;

public final class UserControlNotInterestedFragment$onViewCreated$1 extends SuspendBlock implements TwoArgFunction {
    public final UserControlNotInterestedFragment fragment;
    public int label;

	// State machine: label 1 resumes after the first load, label 2 after the second.
	@Override
	public final Object invokeSuspend(Object obj) {
	    // A call that returns this marker has suspended. The block then returns it too, and is
	    // later resumed with that call's result passed as obj.
	    CoroutineSuspended coroutineSuspended = CoroutineSuspended.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultGuard.throwOnFailure(obj);
            UserControlMessageLevelViewModel viewModel = CryptoUtils.getViewModel(this.fragment);
            Context requireContext = this.fragment.requireContext();
            // The label is set before the call so that a resume enters branch 1, which falls
            // through to the details load below.
            this.label = 1;
            if (viewModel.fetchMessageLevel(requireContext, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        } else if (i == 1) {
            ResultGuard.throwOnFailure(obj);
        } else if (i == 2) {
            ResultGuard.throwOnFailure(obj);
            return UnitResult.INSTANCE;
        } else {
            // Any label other than 0, 1 or 2 means resuming a block that is in no known state.
            throw Utils.createIllegalStateException();
        }
        UserControlMessageLevelViewModel viewModel = CryptoUtils.getViewModel(this.fragment);
        Context context = this.fragment.requireContext();
        // If this call completes without suspending, the block returns Unit directly and label 2
        // is never used for a resume.
        this.label = 2;
        if (viewModel.fetchMessageLevelDetails(context, this) == coroutineSuspended) {
            return coroutineSuspended;
        }
        return UnitResult.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The first argument is ignored. create gives a new instance whose label starts at 0, so
        // every invocation runs both loads from the start.
        return ((UserControlNotInterestedFragment$onViewCreated$1) create(obj, (ContinuationRef) obj2)).invokeSuspend(UnitResult.INSTANCE);
    }

    public UserControlNotInterestedFragment$onViewCreated$1(UserControlNotInterestedFragment userControlNotInterestedFragment, ContinuationRef continuation) {
        // Arity 2 matches the two-argument invoke this block implements.
        super(2, continuation);
        this.fragment = userControlNotInterestedFragment;
    }

    @Override
    public final ContinuationRef create(Object obj, ContinuationRef continuation) {
        return new UserControlNotInterestedFragment$onViewCreated$1(this.fragment, continuation);
    }
}
