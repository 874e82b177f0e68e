package com.lanvedor.biz.catalog.view.variants.v2;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

/** Lists a product's text variants, second design. */
public class TextVariantsBottomSheetV2 extends WDSBottomSheetDialogFragment {
}
