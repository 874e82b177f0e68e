package com.lanvedor.mediacomposer;

import android.os.Bundle;
import android.view.View;

import com.wewhatsapp.R;

/** A video in the composer, with its controls over it. */
public class VideoComposerFragment extends MediaComposerFragment {
    public View controlOverlay;
    public View audioToggle;
    /** Whether the video's own sound plays. */
    public boolean audioEnabled;

    public VideoComposerFragment() {
        super(R.layout.video_composer);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        controlOverlay = view.findViewById(R.id.video_control_overlay);
        audioToggle = view.findViewById(R.id.video_audio_toggle);
        updateAudio(this);
    }

    /** The audio toggle shows whether the sound plays. */
    public static void updateAudio(VideoComposerFragment fragment) {
        if (fragment.audioToggle != null) {
            fragment.audioToggle.setActivated(fragment.audioEnabled);
        }
    }
}
