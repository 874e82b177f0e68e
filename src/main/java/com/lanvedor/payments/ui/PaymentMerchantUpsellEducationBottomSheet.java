package com.lanvedor.payments.ui;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

/** Tells merchants about payments. */
public class PaymentMerchantUpsellEducationBottomSheet extends WDSBottomSheetDialogFragment {
}
