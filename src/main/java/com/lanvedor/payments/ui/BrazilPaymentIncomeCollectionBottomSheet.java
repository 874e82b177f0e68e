package com.lanvedor.payments.ui;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

/** Asks for the income a payment account needs. */
public class BrazilPaymentIncomeCollectionBottomSheet extends WDSBottomSheetDialogFragment {
}
