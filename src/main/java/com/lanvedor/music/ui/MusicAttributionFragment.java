/*
 * Bottom sheet that shows attribution for one embedded music item taken from its arguments: title,
 * artist, explicit badge, artwork with a loading bar, plus close and overflow buttons.
 * onViewCreated binds the views and, through the view model's artwork downloader, queues an
 * artwork download on an executor. When the download cannot run, it instead sets a not-available
 * artwork state. Artwork results come back through the view model's artworkData, which is observed
 * with a callback on this fragment. onDestroy cancels the downloader's current job under the same
 * lock used for submitting, and onDestroyView drops the view references. The view model is created
 * lazily on first getValue.
 */
package com.lanvedor.music.ui;

import app.dispatch.OwnerCreationExtrasLambda3;
import app.dispatch.FragmentViewModelStoreLambda4;
import app.dispatch.ClassReference;
import app.dispatch.LazyProvider;
import app.dispatch.ReportState;
import app.dispatch.Checks;
import app.dispatch.LazyValue;
import app.dispatch.LazyFactory;
import app.dispatch.SessionRef;
import app.dispatch.BundleHelper;
import app.dispatch.MarkerLogger;
import app.dispatch.AppUtils;
import app.dispatch.ViewHelpers;
import app.dispatch.ViewFinder;
import app.dispatch.ViewModelLazies;
import app.dispatch.FilePathBuilder;
import app.dispatch.AttrNames;
import app.dispatch.DownloadJob;
import app.dispatch.AlbumArtworkDownloader;
import app.dispatch.ArtworkState;
import app.dispatch.EmbeddedMusic;
import app.dispatch.LiveDataObservers;
import app.dispatch.ArtworkDownloadTask;
import app.dispatch.Jobs;
import app.dispatch.SwitchCallback;
import app.dispatch.FragmentReceiverProvider;
import app.dispatch.OwnerProducerDelegate;
import app.dispatch.LazyOwnerDelegate;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.wewhatsapp.R;
import com.lanvedor.CircularProgressBar;
import com.lanvedor.WaImageView;
import com.lanvedor.music.viewmodels.MusicAttributionViewModel;
import com.lanvedor.util.Log;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class MusicAttributionFragment extends Hilt_MusicAttributionFragment {

    /**
     * Held weakly, so the sheet does not keep the listener reachable. onDismiss forwards the
     * dismiss only while the referent is still alive.
     */
    public WeakReference dismissListener;
    public final int layoutResId;
    /**
     * A lazy handle: the view model is created on the first getValue call. That can be in
     * onViewCreated or, if the view was never created, in onDestroy.
     */
    public final LazyValue viewModel;
    /**
     * The three artwork views are set in onViewCreated and nulled in onDestroyView, so they are
     * non-null only while a view exists.
     */
    public ViewFinder artworkIconView;
    public WaImageView artworkView;
    public CircularProgressBar artworkLoadingBar;
    /**
     * Filled by inject in the superclass during attach.
     */
    public LazyProvider musicPlayer;
    public LazyProvider artworkDownloader;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNull(view, 0);
        super.onViewCreated(view, savedInstanceState);

        // requireArguments throws when no arguments were set. A missing "embedded_music" entry
        // yields null, which skips all text and download binding below.
        EmbeddedMusic music = (EmbeddedMusic) BundleHelper.getParcelable(requireArguments(), EmbeddedMusic.class, "embedded_music");

        View closeButton = view.findViewById(R.id.attribution_close);
        if (closeButton != null) {
            // The close button is optional in the layout; it is wired only when found.
            ViewHelpers.setClickListenerF(closeButton, this, 38);
        }

        View overflowMenu = view.findViewById(R.id.attribution_overflow_menu);
        // With no music or no overflow target, the overflow button is hidden and must exist.
        // Otherwise it gets a click listener carrying the music item.
        if (music == null || music.overflowTarget == null) {
            Checks.checkNotNull(overflowMenu);
            overflowMenu.setVisibility(View.GONE);
        } else {
            ViewHelpers.setClickListenerWithTwoObjects(overflowMenu, this, music, 35);
        }

        artworkView = (WaImageView) view.findViewById(R.id.attribution_artwork);
        artworkLoadingBar = (CircularProgressBar) view.findViewById(R.id.attribution_artwork_loading);
        artworkIconView = ViewFinder.find(view, R.id.attribution_artwork_icon);

        if (music != null) {
            TextView songTitle = AppUtils.findTextView(view, R.id.attribution_song_title);
            if (songTitle != null) {
                songTitle.setText(music.songTitle);
            }

            TextView artistName = AppUtils.findTextView(view, R.id.attribution_artist_name);
            if (artistName != null) {
                artistName.setText(music.artistName);
            }

            // Fetching the view model here creates it on first use, before the download request.
            MusicAttributionViewModel vm = (MusicAttributionViewModel) viewModel.getValue();
            Log.i("MusicAttributionViewModel/downloadAlbumArtwork");
            String mbId = music.artworkId;
            // A download needs a non-empty artworkId plus a hash, key and path. For example,
            // artworkId "" or a null downloadKey takes the else branch and sets a NOT_AVAILABLE
            // state instead.
            boolean canDownload = (mbId != null && mbId.length() != 0)
                    && music.downloadHash != null
                    && music.downloadKey != null
                    && music.downloadPath != null;
            if (canDownload) {
                AlbumArtworkDownloader dl = (AlbumArtworkDownloader) vm.artworkDownloader.get();
                // This callback is given to the download task, so the result goes back to the view
                // model.
                SwitchCallback callback = new SwitchCallback(vm, 31);
                // Same lock that onDestroy takes to cancel currentJob, so submitting and cancelling
                // never interleave.
                synchronized (dl) {
                    MarkerLogger.mark(FilePathBuilder.get(dl.markerSource), 501822150);
                    // The task is only handed to the downloader's executor here, so onViewCreated
                    // returns without waiting for the artwork.
                    AttrNames.executor(dl.executorSource).execute(new ArtworkDownloadTask(music, dl, callback, 20));
                }
            } else {
                SessionRef ref = vm.artworkState;
                // The state carries a null payload with NOT_AVAILABLE, so observers can tell that
                // no artwork will arrive.
                ref.setValue(new ArtworkState(null, ReportState.NOT_AVAILABLE));
            }

            // The badge is only ever made visible here; for non-explicit music the layout's own
            // visibility stands.
            if (music.isExplicit) {
                ViewFinder.find(view, R.id.attribution_explicit).setVisibility(View.VISIBLE);
            }
        }

        // Registered even when music is null, with the fragment itself as lifecycle owner rather
        // than the view lifecycle owner.
        LiveDataObservers.observe(this, ((MusicAttributionViewModel) viewModel.getValue()).artworkData, new SwitchCallback(this, 27), 34);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Checks.checkNotNull(dialog, 0);
        super.onDismiss(dialog);
        Reference ref = dismissListener;
        if (ref != null) {
            // get() returns null once the listener has been collected, in which case the dismiss
            // is not forwarded.
            DialogInterface.OnDismissListener listener = (DialogInterface.OnDismissListener) ref.get();
            if (listener != null) {
                listener.onDismiss(dialog);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Takes the same downloader lock as onViewCreated, so cancelling cannot interleave with
        // submitting a task.
        AlbumArtworkDownloader dl = (AlbumArtworkDownloader) ((MusicAttributionViewModel) viewModel.getValue()).artworkDownloader.get();
        synchronized (dl) {
            DownloadJob job = dl.currentJob;
            if (job != null) {
                Jobs.cancel(job, false);
            }
            // currentJob is cleared whether or not there was a job to cancel.
            dl.currentJob = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view references so nothing holds the destroyed view tree.
        artworkView = null;
        artworkLoadingBar = null;
        artworkIconView = null;
    }

    @Override
    public int getLayoutId() {
        return layoutResId;
    }

    public MusicAttributionFragment() {
        FragmentReceiverProvider ownerProducer = new FragmentReceiverProvider(this);
        // The owner is resolved lazily and only once. The factory, store and extras producers
        // below all share this one ownerLazy, so they resolve the same owner.
        LazyValue ownerLazy = LazyFactory.create(
                ReportState.LAZY_MODE,
                new OwnerProducerDelegate(ownerProducer)
        );
        ClassReference vmClass = AppUtils.classOf(MusicAttributionViewModel.class);
        LazyOwnerDelegate factoryProducer = new LazyOwnerDelegate(ownerLazy);
        OwnerCreationExtrasLambda3 extrasLambda = new OwnerCreationExtrasLambda3(ownerLazy);
        this.viewModel = ViewModelLazies.create(
                factoryProducer,
                new FragmentViewModelStoreLambda4(this, ownerLazy),
                extrasLambda,
                vmClass
        );
        // Returned by getLayoutId.
        this.layoutResId = R.layout.music_attribution_sheet;
    }
}
