/*
 * Bottom sheet for browsing and searching music. onViewCreated wires the search view, builds the
 * list adapter from the injected recycler adapter factory plus several callbacks, and observes the
 * browse view model's results and the song selection view model's selected song. It then asks the
 * browse view model to refresh and marks browsing open. onCancel and onDismiss mark browsing
 * closed, onPause and onResume pause and resume the injected player, and isShown is saved and
 * restored so onStart can keep a hidden dialog hidden. onDestroyView releases the artwork
 * downloader, detaches the adapter and, unless logging is suspended, logs a journey event with the
 * session id from the arguments.
 */
package com.lanvedor.music.ui;

import app.dispatch.OwnerCreationExtrasLambda4;
import app.dispatch.ClassReference;
import app.dispatch.LazyProvider;
import app.dispatch.ReportState;
import app.dispatch.Checks;
import app.dispatch.LazyValue;
import app.dispatch.LazyFactory;
import app.dispatch.SessionRef;
import app.dispatch.AppUtils;
import app.dispatch.ContextHelper;
import app.dispatch.ConfigReader;
import app.dispatch.BottomSheetDefaults;
import app.dispatch.JourneyLogger;
import app.dispatch.BrowseFactoryProducer;
import app.dispatch.ViewModelLazies;
import app.dispatch.MusicBrowseViewModel;
import app.dispatch.BrowseScrollListener;
import app.dispatch.AlbumArtworkDownloader;
import app.dispatch.SongSelectionFactory;
import app.dispatch.RecyclerAdapterFactory;
import app.dispatch.SearchFocusListener;
import app.dispatch.SelectionObserver;
import app.dispatch.LiveDataObservers;
import app.dispatch.SearchQueryListener;
import app.dispatch.SwitchProducer;
import app.dispatch.PairCallback;
import app.dispatch.SwitchCallback;
import app.dispatch.SwitchConsumer;
import app.dispatch.ActivityViewModelStoreProvider;
import app.dispatch.ActivityViewModelFactoryProvider;
import app.dispatch.FragmentReceiverProvider;
import app.dispatch.OwnerProducerDelegate;
import app.dispatch.LazyOwnerDelegate;
import app.dispatch.ActivityExtrasLambda1;
import app.dispatch.ActivityComponent;
import app.dispatch.MusicBrowseAdapter;
import app.dispatch.TokenHolder51;
import app.dispatch.TokenHolder52;
import app.dispatch.TokenHolder53;
import app.dispatch.BottomSheetBuilder;
import app.dispatch.MusicPlayer;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import com.wewhatsapp.R;
import com.lanvedor.music.viewmodels.MusicSongSelectionViewModel;
import com.lanvedor.recyclerview.NonPredictiveAnimationsLinearLayoutManager;
import com.lanvedor.wds.components.search.WDSSearchView;

public final class MusicBrowseFragment extends Hilt_MusicBrowseFragment {

    /**
     * Created lazily from a fragment-resolved owner set up in the constructor.
     */
    public final LazyValue browseViewModel;
    public final int layoutResId;
    /**
     * Built in the constructor by SwitchProducer.lazy and evaluated only on its first getValue.
     */
    public final LazyValue dismissHandler;
    /**
     * Read from the arguments in onViewCreated; getLong yields 0 when the key is missing.
     * onDestroyView logs this value.
     */
    public long journeySessionId;
    /**
     * The four LazyProvider fields and the two factories are filled by inject in the superclass
     * before onViewCreated.
     */
    public LazyProvider journeyLogger;
    /**
     * Created lazily through the activity-level store and factory providers passed in the
     * constructor, rather than through this fragment's owner.
     */
    public final LazyValue songSelectionViewModel;
    public SongSelectionFactory songSelectionFactory;
    public RecyclerAdapterFactory recyclerAdapterFactory;
    public MusicBrowseAdapter adapter;
    public LazyProvider songSelectionManager;
    public boolean songSelected;
    public boolean searchActive;
    /**
     * Saved in onSaveInstanceState and read back in onViewStateRestored. When false, onStart hides
     * the dialog.
     */
    public boolean isShown;
    public LazyProvider musicPlayer;
    public RecyclerView recyclerView;
    /**
     * When true, onDestroyView still releases and detaches everything but skips the journey log.
     */
    public boolean isLoggingSuspended;
    public LazyProvider artworkDownloader;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Checks.checkNotNull(outState, 0);
        super.onSaveInstanceState(outState);
        // Saved so onViewStateRestored can restore it; onStart hides the dialog when it is false.
        outState.putBoolean("is_shown_state", this.isShown);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNull(view, 0);
        super.onViewCreated(view, savedInstanceState);

        // requireArguments throws if the fragment was created without arguments.
        this.journeySessionId = this.requireArguments().getLong("journey_session_id");

        // Cast and used without a null check, so the layout must contain the search view.
        WDSSearchView searchView = (WDSSearchView) view.findViewById(R.id.music_search_view);
        searchView.setBackImageDrawableRes(R.drawable.ic_search_white);
        searchView.setOnQueryTextChangeListener(new SearchQueryListener(this, 1));

        ImageButton toolbarButton = searchView.navigationButton;
        ConfigReader.setContentDescription(this.requireContext(), toolbarButton, R.string.music_search_back);

        View.OnFocusChangeListener focusListener = new SearchFocusListener(this, 1);
        searchView.queryInput.setOnFocusChangeListener(focusListener);

        RecyclerAdapterFactory recyclerAdapterFactory = this.recyclerAdapterFactory;
        // Guards against onViewCreated running before inject; throwUninitialized reports the field
        // name, and throw null guarantees the method never continues.
        if (recyclerAdapterFactory == null) {
            Checks.throwUninitialized("recyclerAdapterFactory");
            throw null;
        }

        // These four callbacks capture this fragment (one also the search view) and are handed to
        // the adapter.
        SwitchCallback accessProvider = new SwitchCallback(this, 30);
        PairCallback journeyLoggerProvider = new PairCallback(searchView, this, 5);
        SwitchProducer songSelectionProvider = new SwitchProducer(this, 48);
        SwitchConsumer onTrackSelected = new SwitchConsumer(this, 35);

        MusicBrowseViewModel browseVm = (MusicBrowseViewModel) this.browseViewModel.getValue();
        long journeyId = this.journeySessionId;
        // The three token holders are pulled from the activity component reached through the
        // factory's parent; each get() runs while the adapter is built.
        ActivityComponent activityComponent = recyclerAdapterFactory.parent.activityComponent;
        // A new adapter is built on every view creation; onDestroyView drops it again.
        this.adapter = new MusicBrowseAdapter(
                (TokenHolder51) activityComponent.tokenHolder51Provider.get(),
                (TokenHolder52) activityComponent.tokenHolder52Provider.get(),
                (TokenHolder53) activityComponent.tokenHolder53Provider.get(),
                browseVm,
                songSelectionProvider,
                onTrackSelected,
                accessProvider,
                journeyLoggerProvider,
                journeyId
        );

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.music_browse_recycler);
        // A missing list view is tolerated. The field stays null, and onDestroyView skips detaching it.
        if (recyclerView != null) {
            recyclerView.setAdapter(this.adapter);
            Context ctx = this.requireContext();
            recyclerView.setLayoutManager(new NonPredictiveAnimationsLinearLayoutManager(ctx, RecyclerView.VERTICAL, false));
            recyclerView.addOnScrollListener(new BrowseScrollListener(this, 3));
        } else {
            recyclerView = null;
        }
        // Stores either the configured list or null; onDestroyView relies on this to decide
        // whether to detach the adapter.
        this.recyclerView = recyclerView;

        SessionRef browseResults = ((MusicBrowseViewModel) this.browseViewModel.getValue()).results;
        // Observers use getViewLifecycleOwner() as lifecycle owner rather than the fragment itself.
        LiveDataObservers.observe(this.getViewLifecycleOwner(), browseResults, new SwitchCallback(this, 28), 35);

        // Both observers are registered before the refresh request, so the results it produces
        // reach the list callback.
        MusicSongSelectionViewModel songSelectionVm = (MusicSongSelectionViewModel) this.songSelectionViewModel.getValue();
        songSelectionVm.selectedSong.observe(this.getViewLifecycleOwner(), new SelectionObserver(this, 16));

        ((MusicBrowseViewModel) this.browseViewModel.getValue()).refresh(null, null);
        MusicSongSelectionViewModel songVm = (MusicSongSelectionViewModel) this.songSelectionViewModel.getValue();
        // Posts browseOpen true; onCancel and onDismiss post false again.
        ContextHelper.postBoolean(songVm.browseOpen, true);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        Checks.checkNotNull(dialog, 0);
        // A cancel is normally followed by onDismiss, so false may be posted twice for one close.
        MusicSongSelectionViewModel vm = (MusicSongSelectionViewModel) this.songSelectionViewModel.getValue();
        ContextHelper.postBoolean(vm.browseOpen, false);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Checks.checkNotNull(dialog, 0);
        super.onDismiss(dialog);
        ContextHelper.postBoolean(((MusicSongSelectionViewModel) this.songSelectionViewModel.getValue()).browseOpen, false);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Defaults to true both when there is no saved state and when the key is absent. For
        // example, a first launch gives true, so onStart leaves the dialog visible.
        this.isShown = (savedInstanceState != null)
            ? savedInstanceState.getBoolean("is_shown_state", true)
            : true;
    }

    @Override
    public void onPause() {
        // Paired with onResume, which resumes the same player.
        super.onPause();
        LazyProvider provider = this.musicPlayer;
        // The player must have been injected; otherwise this throws instead of pausing.
        if (provider == null) {
            Checks.throwUninitialized("musicPlayer");
            throw null;
        }
        ((MusicPlayer) provider.get()).pausePlayback();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The artwork downloader is released before the adapter and list are cleared.
        LazyProvider provider = this.artworkDownloader;
        if (provider == null) {
            Checks.throwUninitialized("artworkDownloader");
            throw null;
        }
        ((AlbumArtworkDownloader) provider.get()).release();

        this.adapter = null;

        RecyclerView rv = this.recyclerView;
        if (rv != null) {
            // Detaching the adapter lets the list stop referencing it once the view goes away.
            rv.setAdapter(null);
        }
        this.recyclerView = null;

        // The return comes after all cleanup, so suspending logging never skips releasing or
        // detaching.
        if (this.isLoggingSuspended) return;

        LazyProvider journeyProvider = this.journeyLogger;
        if (journeyProvider == null) {
            Checks.throwUninitialized("journeyLogger");
            throw null;
        }
        JourneyLogger journeyLog = (JourneyLogger) journeyProvider.get();

        // Logged with the session id read in onViewCreated, or 0 if none was passed.
        JourneyLogger.log(journeyLog, null, null, null, 1, this.journeySessionId);
    }

    public MusicBrowseFragment() {
        // Occupies the second producer slot of ViewModelLazies.create, where the attribution
        // fragment passes a fragment store lambda.
        BrowseFactoryProducer secondaryProducer = new BrowseFactoryProducer(this, 34);
        FragmentReceiverProvider ownerProducer = new FragmentReceiverProvider(this);
        // One lazily resolved owner feeds both the factory producer and the extras lambda for the
        // browse view model.
        LazyValue ownerLazy = LazyFactory.create(
                ReportState.LAZY_MODE,
                new OwnerProducerDelegate(ownerProducer)
        );
        ClassReference vmClass = AppUtils.classOf(MusicBrowseViewModel.class);
        LazyOwnerDelegate factoryProducer = new LazyOwnerDelegate(ownerLazy);
        OwnerCreationExtrasLambda4 extrasLambda = new OwnerCreationExtrasLambda4(ownerLazy);
        this.browseViewModel = ViewModelLazies.create(factoryProducer, secondaryProducer, extrasLambda, vmClass);

        ClassReference songSelectionClass = AppUtils.classOf(MusicSongSelectionViewModel.class);
        ActivityViewModelStoreProvider songSelectionOwner = new ActivityViewModelStoreProvider(this);
        ActivityExtrasLambda1 songSelectionExtras = new ActivityExtrasLambda1(this);
        // The store, factory and extras for this view model all come from activity-based providers
        // built from this fragment.
        this.songSelectionViewModel = ViewModelLazies.create(
                songSelectionOwner,
                new ActivityViewModelFactoryProvider(this),
                songSelectionExtras,
                songSelectionClass
        );

        // Initial value; onViewStateRestored overwrites it from saved state.
        this.isShown = true;
        // Returned by getLayoutId.
        this.layoutResId = R.layout.music_browse_sheet;
        this.dismissHandler = SwitchProducer.lazy(this, 49);
    }

    @Override
    public void onResume() {
        super.onResume();
        LazyProvider provider = this.musicPlayer;
        if (provider == null) {
            Checks.throwUninitialized("musicPlayer");
            throw null;
        }
        ((MusicPlayer) provider.get()).resumePlayback();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only a restored false keeps the dialog hidden. getDialog may be null, in which case
        // nothing is hidden.
        if (!this.isShown) {
            Dialog dialog = getDialog();
            if (dialog != null) {
                dialog.hide();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return this.layoutResId;
    }

    @Override
    public void attachComponent(BottomSheetBuilder builder) {
        // Applies BottomSheetDefaults to the builder passed in.
        BottomSheetDefaults.apply(builder);
    }
}
