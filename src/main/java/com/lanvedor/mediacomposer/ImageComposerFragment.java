package com.lanvedor.mediacomposer;

import android.content.Context;

import app.dispatch.AbProviderHolder;
import app.dispatch.ActivityComponent;
import app.dispatch.MusicPlayer;
import app.dispatch.ValueSupplier;

import com.wewhatsapp.R;

/** An image in the composer; a picked song is previewed with its music player. */
public class ImageComposerFragment extends MediaComposerFragment {
    public ValueSupplier musicPlayerProvider;
    public MusicPlayer musicPlayer;

    public ImageComposerFragment() {
        super(R.layout.image_composer);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        musicPlayerProvider = ((ActivityComponent) AbProviderHolder.componentOf(this)).musicPlayerProvider::get;
    }
}
