package com.lanvedor.biz.cart.view.fragment;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

/** The cart sheet of a business chat. */
public class CartFragment extends WDSBottomSheetDialogFragment {
}
