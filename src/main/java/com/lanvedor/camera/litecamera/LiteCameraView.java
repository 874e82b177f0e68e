package com.lanvedor.camera.litecamera;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The camera's preview. The camera device (none in this slice) calls onCameraOpened when it has
 * opened and onFirstFrame when the first frame is drawn.
 */
public class LiteCameraView extends FrameLayout {
    public boolean recording;
    public Runnable openedListener;
    public Runnable firstFrameListener;

    public LiteCameraView(Context context) {
        super(context);
    }

    public boolean isRecording() {
        return recording;
    }

    public void onCameraOpened() {
        post(openedListener);
    }

    public void onFirstFrame() {
        post(firstFrameListener);
    }
}
