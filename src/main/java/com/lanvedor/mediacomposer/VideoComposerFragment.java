package com.lanvedor.mediacomposer;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import app.dispatch.ConfigUtils;
import app.dispatch.ExecutorProvider;
import app.dispatch.LazyProvider;
import app.dispatch.MediaInfo;
import app.dispatch.MediaLoadedEvent;
import app.dispatch.VideoComposerFadeAnimationHandler;
import app.dispatch.VideoComposerMediaLoadHandler;
import app.dispatch.VideoComposerRefreshHandler;
import app.dispatch.ViewStubHolder;

import com.wewhatsapp.R;

/**
 * A video in the composer: reads the video on a worker thread, shows its first frame, the trim range
 * above and the quality below, with its controls over it. A tap on the frame fades the trim and
 * quality controls; a tap on the range resets the trim.
 */
public class VideoComposerFragment extends MediaComposerFragment {
    public final MutableLiveData events = new MutableLiveData();
    public LazyProvider videoQualityLazy;
    public View controlOverlay;
    public View audioToggle;
    /** Whether the video's own sound plays. */
    public boolean audioEnabled;
    public ViewStubHolder topControls;
    public ViewStubHolder bottomControls;
    public ImageView frame;
    public Object pendingData;
    public Object pendingExtra;
    public Object mediaState;
    public boolean qualityEnabled;
    public long durationMs;
    public long trimStart;
    public long trimEnd;

    public VideoComposerFragment() {
        super(R.layout.video_composer);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        videoQualityLazy = ConfigUtils.fromContext(context).videoQuality;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        controlOverlay = view.findViewById(R.id.video_control_overlay);
        audioToggle = view.findViewById(R.id.video_audio_toggle);
        updateAudio(this);
        frame = view.findViewById(R.id.video_frame);
        topControls = new ViewStubHolder(view.findViewById(R.id.video_top_controls));
        bottomControls = new ViewStubHolder(view.findViewById(R.id.video_bottom_controls));
        events.observe(getViewLifecycleOwner(), new VideoComposerMediaLoadHandler(this)::invoke);
        frame.setOnClickListener(new VideoComposerFadeAnimationHandler(this)::invoke);
        Context context = requireContext().getApplicationContext();
        Uri uri = mediaUri;
        ((ExecutorProvider) ConfigUtils.fromContext(context).executorProvider.get()).submit(() -> {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(context, uri);
                long duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                MediaInfo info = new MediaInfo(number(retriever, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH),
                        number(retriever, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                events.postValue(new MediaLoadedEvent(uri, retriever.getFrameAtTime(0),
                        number(retriever, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION), info, duration));
            } catch (RuntimeException e) {
                // An unreadable video stays without frame and controls.
            } finally {
                try {
                    retriever.release();
                } catch (Exception e) {
                    // Nothing is held after a failed release.
                }
            }
        });
    }

    private static int number(MediaMetadataRetriever retriever, int key) {
        String value = retriever.extractMetadata(key);
        return value == null ? 0 : Integer.parseInt(value);
    }

    /** The audio toggle shows whether the sound plays. */
    public static void updateAudio(VideoComposerFragment fragment) {
        if (fragment.audioToggle != null) {
            fragment.audioToggle.setActivated(fragment.audioEnabled);
        }
    }

    /** Shows the loaded video: its frame and controls, with the trim reset to the whole video when fresh. */
    public void loadMedia(Uri uri, MediaLoadedEvent event, long duration, boolean fresh) {
        durationMs = duration;
        if (fresh) {
            resetTrim(this);
        }
        frame.setImageBitmap((Bitmap) pendingData);
        topControls.inflate().setOnClickListener(new VideoComposerRefreshHandler(this)::invoke);
        bottomControls.inflate();
        updateControls();
    }

    public static void resetTrim(VideoComposerFragment fragment) {
        fragment.trimStart = 0;
        fragment.trimEnd = fragment.durationMs;
    }

    public void updateControls() {
        ((TextView) topControls.getView()).setText(DateUtils.formatElapsedTime(trimStart / 1000) + " - " + DateUtils.formatElapsedTime(trimEnd / 1000));
        ((TextView) bottomControls.getView()).setText((int) (qualityEnabled ? R.string.video_hd : R.string.video_sd));
    }

    /** The controls are hidden once faded out, and opaque again for when they show next. */
    public void onControlsFaded() {
        for (ViewStubHolder controls : new ViewStubHolder[]{topControls, bottomControls}) {
            if (controls.getView() != null) {
                controls.getView().setVisibility(View.GONE);
                controls.getView().setAlpha(1f);
            }
        }
    }
}
