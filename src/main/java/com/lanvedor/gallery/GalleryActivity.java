package com.lanvedor.gallery;

import android.os.Bundle;

import app.dispatch.BaseActivity;

/** Shows a chat's gallery: a grid when the extra "grid" is true, else a list. */
public class GalleryActivity extends BaseActivity {
    public GalleryFragmentBase gallery;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            gallery = new GalleryFragmentBase();
            gallery.grid = getIntent().getBooleanExtra("grid", false);
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, gallery).commitNow();
        }
    }
}
