/*
 * Shows the sticker store's My tab fragment as the whole content view.
 */
package com.lanvedor.stickers.store;

import android.os.Bundle;

import app.dispatch.BaseActivity;

/** The sticker store, on its "My" tab. */
public class StickerStoreActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds the fragment only on a fresh start. After recreation the fragment manager restores
        // it, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new StickerStoreMyTabFragment()).commitNow();
        }
    }
}
