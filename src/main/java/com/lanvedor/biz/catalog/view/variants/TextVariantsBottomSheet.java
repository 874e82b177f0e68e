package com.lanvedor.biz.catalog.view.variants;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

/** Lists a product's text variants. */
public class TextVariantsBottomSheet extends WDSBottomSheetDialogFragment {
}
