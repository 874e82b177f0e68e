package com.lanvedor.payments.ui;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

/** A hosted payment page. */
public class BrazilHostedPaymentPageBottomSheet extends WDSBottomSheetDialogFragment {
}
