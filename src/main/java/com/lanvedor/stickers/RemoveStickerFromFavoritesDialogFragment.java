package com.lanvedor.stickers;

import com.wewhatsapp.R;
import com.lanvedor.base.WaDialogFragment;

/** Offers to take the sticker in its arguments out of the favourites. */
public class RemoveStickerFromFavoritesDialogFragment extends WaDialogFragment {
    public final int kind;

    public RemoveStickerFromFavoritesDialogFragment(int kind) {
        super(R.string.sticker_unfavourite);
        this.kind = kind;
    }
}
