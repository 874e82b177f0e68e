package com.lanvedor.payments.ui;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

/** Adds a Pix key as a payment method. */
public class BrazilPaymentMethodAddPixBottomSheet extends WDSBottomSheetDialogFragment {
}
