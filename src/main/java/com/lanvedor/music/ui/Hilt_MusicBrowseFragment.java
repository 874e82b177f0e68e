/*
 * Prepares the music browse sheet for injection, in the same way as the attribution sheet. The
 * main difference is that the injection component is cast to an activity component, and most
 * dependencies come from it or from its parent app component. On attach it wraps the host context
 * once, then assigns seven fields of MusicBrowseFragment. The bottom-sheet helper, song selection
 * factory and recycler adapter factory are fetched immediately. The artwork downloader, song
 * selection manager, journey logger and player are wrapped as lazy providers. getContext returns
 * the cached wrapper, and the inflater from MusicBaseBottomSheetFragment is wrapped once more.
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
import app.dispatch.SongSelectionFactory;
import app.dispatch.RecyclerAdapterFactory;
import app.dispatch.ActivityComponent;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

public abstract class Hilt_MusicBrowseFragment extends MusicBaseBottomSheetFragment {

    /**
     * Set by the first inject call; every later call returns without touching the fields.
     */
    public boolean injected;

    @Override
    public void inject() {
        // Guards against the double call from the two onAttach methods.
        if (injected)
            return;
        injected = true;

        InjectionComponent component = AbProviderHolder.componentOf(this);
        MusicBrowseFragment fragment = (MusicBrowseFragment) this;
        // This cast requires the resolved component to be an ActivityComponent; any other kind
        // throws a ClassCastException before a field is assigned.
        ActivityComponent activityComponent = (ActivityComponent) component;
        AppComponent appComponent = activityComponent.parentComponent;
        // The bottom-sheet helper is taken from this module right away and stored in the
        // WDSBottomSheetDialogFragment field, which is reached through a cast.
        AppModule module = appComponent.module;
        ((WDSBottomSheetDialogFragment) fragment).bottomSheetHelper = AppModule.bottomSheetHelper(module);
        fragment.artworkDownloader = LazyProviders.of(AppModule.artworkDownloaderProvider(module));
        // The song selection manager comes from the app-level component's provider, while the
        // player below comes from the activity component's provider.
        fragment.songSelectionManager = LazyProviders.of(appComponent.sharedMusicProvider);
        fragment.journeyLogger = LazyProviders.of(AppModule.journeyLoggerProvider(module));
        // Unlike the lazily wrapped fields, this factory and the recycler adapter factory are
        // created at inject time. MusicBrowseFragment.onViewCreated throws if the adapter factory
        // is still null.
        fragment.songSelectionFactory = (SongSelectionFactory) activityComponent.songSelectionFactoryProvider.get();
        fragment.musicPlayer = LazyProviders.of(activityComponent.musicPlayerProvider);
        fragment.recyclerAdapterFactory = (RecyclerAdapterFactory) activityComponent.recyclerAdapterFactoryProvider.get();
    }

    /**
     * Built once by ensureComponentContext from super.getContext() and kept afterwards.
     */
    public ContextWrapper componentContext;
    public boolean hasCustomContext;

    private void ensureComponentContext() {
        if (componentContext == null) {
            // Reads super.getContext() directly, because the getContext override calls this method
            // and would otherwise recurse.
            componentContext = AppUtils.wrapContext(super.getContext(), this);
            hasCustomContext = ContextInspector.isCustom(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null before attach unless a custom context was recorded; after that, the cached
        // wrapper is returned.
        if (super.getContext() == null && !hasCustomContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The superclass here is MusicBaseBottomSheetFragment, so on API 29 and later the inflater
        // being wrapped is already a themed clone.
        return ActivityIntentHelper.wrapInflater(super.onGetLayoutInflater(savedInstanceState), this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Passes when no wrapper exists yet. Otherwise the cached wrapper must unwrap to this same
        // activity.
        ConfigReader.checkState(wrapper == null || ContextUnwrapper.unwrap(wrapper) == activity);
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Wraps the context first, then injects; inject returns at once if the other onAttach
        // already ran.
        ensureComponentContext();
        inject();
    }
}
