package com.lanvedor.stickers;

import com.wewhatsapp.R;
import com.lanvedor.base.WaDialogFragment;

/** Offers to star the sticker in its arguments. */
public class StarStickerFromPickerDialogFragment extends WaDialogFragment {
    public final int kind;

    public StarStickerFromPickerDialogFragment(int kind) {
        super(R.string.sticker_star);
        this.kind = kind;
    }
}
