package com.lanvedor.camera;

import android.os.Bundle;

import app.dispatch.BaseActivity;
import app.dispatch.CameraUiController;

import com.lanvedor.areffects.ArEffectsFragment;

/** The camera screen with its AR effects tray. */
public class CameraActivity extends BaseActivity {
    public CameraUiController cameraUiController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cameraUiController = new CameraUiController(this);
        setContentView(cameraUiController.root);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ArEffectsFragment()).commitNow();
        }
    }
}
