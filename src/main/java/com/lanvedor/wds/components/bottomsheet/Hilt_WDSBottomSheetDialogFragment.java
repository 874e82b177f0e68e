package com.lanvedor.wds.components.bottomsheet;

import app.dispatch.AbPropsManager;
import app.dispatch.AbProviderHolder;
import app.dispatch.ActivityComponent;
import app.dispatch.AppComponent;
import app.dispatch.BottomSheetBehaviorDelegate;
import app.dispatch.FragmentPerfUtils;
import app.dispatch.InjectionComponent;
import app.dispatch.OwnerStore;
import app.dispatch.ViewModelOwnerProvider;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Injects the AB props, the perf utils and the component provider into WDSBottomSheetDialogFragment,
 * once, when the sheet is attached.
 */
public abstract class Hilt_WDSBottomSheetDialogFragment extends BottomSheetDialogFragment implements ViewModelOwnerProvider {

    public boolean injected;
    public Dependencies dependencies;
    /** The delegate a rounded sheet picked from its AB props; kept for the sheet's lifetime. */
    public BottomSheetBehaviorDelegate cachedBehaviorDelegate;
    private final int contentLayoutId;

    public Hilt_WDSBottomSheetDialogFragment() {
        this(0);
    }

    public Hilt_WDSBottomSheetDialogFragment(int contentLayoutId) {
        this.contentLayoutId = contentLayoutId;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The sheet's own fields first: subclasses override inject() for theirs without calling it.
        injectSheet();
        inject();
    }

    public void inject() {
        injectSheet();
    }

    private void injectSheet() {
        if (injected)
            return;
        injected = true;

        InjectionComponent component = AbProviderHolder.componentOf(this);
        AppComponent appComponent = ((ActivityComponent) component).parentComponent;
        dependencies = new Dependencies((AbPropsManager) appComponent.abProps.get(), component);
        ((WDSBottomSheetDialogFragment) this).bottomSheetHelper = (FragmentPerfUtils) appComponent.fragmentPerfUtils.get();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // As Fragment(int) does: the layout given to the constructor, if any, is the view.
        if (contentLayoutId != 0) {
            return inflater.inflate(contentLayoutId, container, false);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    // A sheet owns view models as other fragments do (MusicAttributionFragment, MusicBrowseFragment).
    @Override
    public OwnerStore getDefaultViewModelProviderFactory() {
        return OwnerStore.of(super.getDefaultViewModelProviderFactory());
    }

    /** What the sheet's behaviour delegate is chosen with. */
    public static final class Dependencies {
        public final AbPropsManager abProps;
        public final InjectionComponent componentProvider;

        public Dependencies(AbPropsManager abProps, InjectionComponent componentProvider) {
            this.abProps = abProps;
            this.componentProvider = componentProvider;
        }
    }
}
