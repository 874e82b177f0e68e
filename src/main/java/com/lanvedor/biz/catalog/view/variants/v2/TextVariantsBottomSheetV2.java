package com.lanvedor.biz.catalog.view.variants.v2;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

import app.dispatch.LazyFactory;
import app.dispatch.LazyValue;
import app.dispatch.TextVariantsListLocationReader;
import app.dispatch.TextVariantsStartSelectionReader;

/**
 * Lists a product's text variants, second design. Arguments: "VARIANTS_LIST_LOCATION_ARG" (which
 * variant list) and "START_WITH_SELECTION_ARG" (the variant selected at start).
 */
public class TextVariantsBottomSheetV2 extends WDSBottomSheetDialogFragment {
    public final LazyValue listLocation = LazyFactory.lazy(new TextVariantsListLocationReader(this));
    public final LazyValue startSelection = LazyFactory.lazy(new TextVariantsStartSelectionReader(this));
}
