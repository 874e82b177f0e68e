/*
 * Builds a dialog whose title comes from a string resource. Its sticker and recents option travel
 * in the argument bundle under the keys "sticker" and "recents_option".
 */
package com.lanvedor.stickers;

import android.os.Bundle;

import com.wewhatsapp.R;
import com.lanvedor.base.WaDialogFragment;

import app.dispatch.StickerData;

/** Offers to star the sticker or take it out of the recents. */
public class StarOrRemoveFromRecentsStickerDialogFragment extends WaDialogFragment {
    public StarOrRemoveFromRecentsStickerDialogFragment() {
        super(R.string.sticker_star_or_remove_recent);
    }

    public static WaDialogFragment newInstance(StickerData sticker, int recentsOption) {
        StarOrRemoveFromRecentsStickerDialogFragment dialog = new StarOrRemoveFromRecentsStickerDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable("sticker", sticker);
        args.putInt("recents_option", recentsOption);
        // The framework restores arguments when it recreates the fragment through the no-argument
        // constructor, so the values outlive recreation.
        dialog.setArguments(args);
        return dialog;
    }
}
