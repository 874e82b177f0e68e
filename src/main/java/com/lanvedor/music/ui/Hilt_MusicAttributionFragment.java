/*
 * Prepares the music attribution sheet for injection. On either attach callback it wraps the host
 * context once and then fills the subclass's player and artwork-downloader providers from the
 * component resolved for this fragment. getContext hands out that cached wrapper, and
 * onGetLayoutInflater wraps the superclass's inflater, so views inflated by the sheet see the
 * wrapper rather than the raw host. The fields componentContext, hasCustomContext and injected are
 * shared between these methods. Because both onAttach overloads call ensureComponentContext before
 * inject, the wrapper exists before any providers are assigned.
 */
package com.lanvedor.music.ui;

import app.dispatch.LazyProviders;
import app.dispatch.ContextInspector;
import app.dispatch.InjectionComponent;
import app.dispatch.ContextUnwrapper;
import app.dispatch.AppComponent;
import app.dispatch.AppModule;
import app.dispatch.AppUtils;
import app.dispatch.AbProviderHolder;
import app.dispatch.ConfigReader;
import app.dispatch.ActivityIntentHelper;
import app.dispatch.ComponentResolver;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

public abstract class Hilt_MusicAttributionFragment extends WDSBottomSheetDialogFragment {

    public boolean injected;
    /**
     * Created on the first ensureComponentContext call and never cleared here, so a later attach
     * reuses it; onAttach(Activity) checks that it still wraps the same activity.
     */
    public ContextWrapper componentContext;
    /**
     * Recorded together with componentContext. It lets getContext keep returning the wrapper after
     * the base context has gone.
     */
    public boolean hasCustomContext;

    @Override
    public void inject() {
        // Both onAttach methods call inject(), so this flag keeps the second call from replacing the
        // providers set by the first.
        if (injected)
            return;
        injected = true;

        // Looks up the injection component for this fragment; inject needs it before it can
        // resolve the app-level component.
        InjectionComponent component = AbProviderHolder.componentOf(this);
        // The cast assumes the concrete instance is a MusicAttributionFragment; any other subclass
        // would fail here with a ClassCastException.
        MusicAttributionFragment fragment = (MusicAttributionFragment) this;
        AppComponent appComponent = ComponentResolver.resolve(fragment, component);
        // Both dependencies are wrapped in lazy providers, so the downloader and player are
        // obtained on the first get() rather than during attach.
        fragment.artworkDownloader = LazyProviders.of(AppModule.artworkDownloaderProvider(appComponent.module));
        fragment.musicPlayer = LazyProviders.of(AppComponent.musicPlayerProvider(appComponent));
    }

    private void ensureComponentContext() {
        if (componentContext == null) {
            // super.getContext() is used instead of this.getContext(), because the override calls
            // back into this method.
            componentContext = AppUtils.wrapContext(super.getContext(), this);
            hasCustomContext = ContextInspector.isCustom(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only while there is no base context and none was recorded as custom. Once
        // hasCustomContext is true, the cached wrapper is returned even if super.getContext() is null.
        if (super.getContext() == null && !hasCustomContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Passes the superclass's inflater through ActivityIntentHelper.wrapInflater together with
        // this fragment before inflation uses it.
        return ActivityIntentHelper.wrapInflater(super.onGetLayoutInflater(savedInstanceState), this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // On the first attach the wrapper is still null, so the check passes. On a later attach it
        // fails if the cached wrapper unwraps to a different activity from the one now passed in.
        ConfigReader.checkState(wrapper == null || ContextUnwrapper.unwrap(wrapper) == activity);
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }
}
