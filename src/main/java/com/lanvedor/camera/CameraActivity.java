/*
 * Builds the camera screen in code. A CameraUiController supplies the root layout, and an
 * action-feedback container and a RecordingView are stacked on that root. A RecordingHostImpl,
 * built from the app's AB props and that container, drives the recording view's first layout. The
 * AR effects fragment is added only on a fresh start.
 */
package com.lanvedor.camera;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;

import app.dispatch.AbPropsManager;
import app.dispatch.BaseActivity;
import app.dispatch.CameraUiController;
import app.dispatch.ConfigUtils;
import app.dispatch.RecordingHostImpl;
import app.dispatch.ViewFinder;

import com.lanvedor.actionfeedback.view.ActionFeedbackViewGroup;
import com.lanvedor.areffects.ArEffectsFragment;
import com.lanvedor.camera.recording.RecordingView;

/** The camera screen with its AR effects tray and its recording timer. */
public class CameraActivity extends BaseActivity {
    public CameraUiController cameraUiController;
    public RecordingView recordingView;
    public RecordingHostImpl recordingHost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The controller is made first because its root becomes the content view and receives
        // every view added below.
        cameraUiController = new CameraUiController(this);
        setContentView(cameraUiController.root);
        // The recording timer sits over the preview; the action feedback container moves with it.
        ActionFeedbackViewGroup feedback = new ActionFeedbackViewGroup(this, null);
        cameraUiController.root.addView(feedback);
        recordingView = new RecordingView(this);
        // Both dimensions are wrap content (-2), and the view is centred horizontally.
        cameraUiController.root.addView(recordingView, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER_HORIZONTAL));
        recordingHost = new RecordingHostImpl((AbPropsManager) ConfigUtils.fromContext(this).abProps.get(), new ViewFinder(feedback));
        // Any orientation other than landscape, including undefined, counts as portrait.
        boolean portrait = getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
        recordingView.updateLayout(recordingHost, false, false, portrait, false);
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would give two copies. commitNow adds it before onCreate returns.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ArEffectsFragment()).commitNow();
        }
    }
}
