/*
 * Provides the injection setup for the offers-and-announcements bottom sheet. On either onAttach,
 * it wraps the host context once and then injects a ControlFactory into the concrete fragment.
 * getContext and onGetLayoutInflater hand out that wrapped context, so inflated views see the
 * component context. The three fields are shared by these methods: the wrapper and the injected
 * flag are each set once and reused on later attaches.
 */
package com.lanvedor.usercontrol.view.controls;

import app.dispatch.ActivityIntentHelper;
import app.dispatch.AppUtils;
import app.dispatch.AbProviderHolder;
import shared.BaseContextChecker;
import shared.ComponentFactory;
import app.dispatch.ConfigReader;
import app.dispatch.ContextUnwrapper;
import shared.ControlFactory;
import shared.ProviderLocator;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

public abstract class Hilt_UCOffersAndAnnouncementsFragment extends WDSBottomSheetDialogFragment {
	public ContextWrapper componentContext;
    /**
     * Used by getContext to decide whether to return null while no super context exists.
     */
    public boolean isBaseContext;
    /**
     * Guards inject so that attaching through both onAttach overloads, or reattaching, injects
     * only once.
     */
    public boolean injected = false;

    private void initComponentContext() {
        // The wrapper is created only on the first call. Later calls keep the original, which is
        // why onAttach(Activity) checks that it still matches.
        if (componentContext == null) {
            componentContext = AppUtils.createContextWrapper(super.getContext(), this);
            isBaseContext = BaseContextChecker.isBaseContext(super.getContext());
        }
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((UCOffersAndAnnouncementsFragment) this).factory = (ControlFactory) ProviderLocator.getProvider(
						ComponentFactory.createComponent(this, AbProviderHolder.componentOf(this))
					).get();
        }
    }

    @Override
    public Context getContext() {
        // With no super context and no base context recorded, this returns null instead of
        // creating a wrapper early.
        if (super.getContext() == null && !isBaseContext) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Inflaters are cloned around this fragment so layouts inflate against the component
        // context.
        return ActivityIntentHelper.cloneInContext(layoutInflater, this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // An existing wrapper must belong to the activity being attached.
        ContextWrapper contextWrapper = componentContext;
        boolean sameActivity = false;
        if (contextWrapper == null) {
			sameActivity = true;
		} else {
			Context unwrap = ContextUnwrapper.unwrap(contextWrapper);
			if (unwrap == activity) {
				sameActivity = true;
			}
		}
        // checkState receives false when a wrapper exists whose unwrapped context is a different
        // activity.
        ConfigReader.checkState(sameActivity);
        initComponentContext();
        inject();
    }

    @Override
	public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }
}
