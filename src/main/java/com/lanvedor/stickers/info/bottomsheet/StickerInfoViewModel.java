package com.lanvedor.stickers.info.bottomsheet;

import androidx.lifecycle.ViewModel;

/** The sticker that the info sheet shows. */
public class StickerInfoViewModel extends ViewModel {
}
