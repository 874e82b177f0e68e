package com.lanvedor.payments.ui;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

/** Sends a Pix key. */
public class BrazilPixSendKeyBottomSheet extends WDSBottomSheetDialogFragment {
}
