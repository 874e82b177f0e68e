package com.lanvedor.storage;

import android.os.Bundle;

import app.dispatch.BaseActivity;

/** The storage usage screen: the gallery of the app's media files. */
public class StorageUsageActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new StorageUsageMediaGalleryFragment()).commitNow();
        }
    }
}
