package com.lanvedor.payments.ui;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

/** A payment. */
public class PaymentBottomSheet extends WDSBottomSheetDialogFragment {
}
