package com.lanvedor.camera;

import android.os.Bundle;

import app.dispatch.BaseActivity;

import com.lanvedor.areffects.ArEffectsFragment;

/** The camera screen with its AR effects tray. */
public class CameraActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ArEffectsFragment()).commitNow();
        }
    }
}
