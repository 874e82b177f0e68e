package com.lanvedor.usercontrol.view.controls;

import app.dispatch.ActivityIntentHelper;
import app.dispatch.AppUtils;
import app.dispatch.AbProviderHolder;
import shared.BaseContextChecker;
import shared.ComponentFactory;
import app.dispatch.ConfigReader;
import shared.ContextUnwrapper;
import shared.ControlFactory;
import shared.ProviderLocator;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

/**
 * Base that wraps the context and injects the factory into UCOffersAndAnnouncementsFragment.
 */
public abstract class Hilt_UCOffersAndAnnouncementsFragment extends WDSBottomSheetDialogFragment {
	public ContextWrapper componentContext;
    public boolean isBaseContext;
    public boolean injected = false;

    private void initComponentContext() {
        // Built once; later calls keep the first wrapper and its isBaseContext value.
        if (componentContext == null) {
            componentContext = AppUtils.createContextWrapper(super.A1a(), this);
            isBaseContext = BaseContextChecker.isBaseContext(super.A1a());
        }
    }

    @Override
    public void inject() {
        // Both attach paths call this, so the flag keeps injection to a single run.
        if (!injected) {
            injected = true;
            ((UCOffersAndAnnouncementsFragment) this).factory = (ControlFactory) ProviderLocator.getProvider(
						ComponentFactory.createComponent(this, AbProviderHolder.getComponentManager(this))
					).get();
        }
    }

    @Override
    public Context A1a() {
        // With no host context and no base-context flag, this returns null and creates no wrapper.
        if (super.A1a() == null && !isBaseContext) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

	@Override
	public LayoutInflater A1b(Bundle bundle) {
        LayoutInflater layoutInflater = super.A1b(bundle);
        // The inflater is cloned so inflated views get this fragment's context.
        return ActivityIntentHelper.cloneInContext(layoutInflater, this);
    }

    @Override
    public void A1c(Activity activity) {
        super.A1c(activity);
        // An existing wrapper must belong to the activity being attached.
        ContextWrapper contextWrapper = componentContext;
        boolean z = false;
        if (contextWrapper == null) {
			z = true;
		} else {
			Context unwrap = ContextUnwrapper.unwrap(contextWrapper);
			if (unwrap == activity) {
				z = true;
			}
		}
        // The check runs before initComponentContext, which would otherwise reuse a wrapper from
        // another activity.
        ConfigReader.checkState(z);
        initComponentContext();
        inject();
    }

    @Override
	public void A1l(Context context) {
        super.A1l(context);
        // Same setup as the activity path, but with no check on an existing wrapper.
        initComponentContext();
        inject();
    }
}
