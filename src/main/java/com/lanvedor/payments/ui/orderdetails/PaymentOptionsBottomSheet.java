package com.lanvedor.payments.ui.orderdetails;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

/** The ways to pay an order. */
public class PaymentOptionsBottomSheet extends WDSBottomSheetDialogFragment {
}
