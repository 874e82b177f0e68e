package com.lanvedor.stickers.info.bottomsheet;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

/** Edits a custom sticker pack. */
public class EditCustomStickerPackBottomSheet extends WDSBottomSheetDialogFragment {
}
