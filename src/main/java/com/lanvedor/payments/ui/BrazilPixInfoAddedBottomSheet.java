package com.lanvedor.payments.ui;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

/** Confirms that a Pix key was added. */
public class BrazilPixInfoAddedBottomSheet extends WDSBottomSheetDialogFragment {
}
