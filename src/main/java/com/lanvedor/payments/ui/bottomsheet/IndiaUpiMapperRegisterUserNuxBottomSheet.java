package com.lanvedor.payments.ui.bottomsheet;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

/** Introduces the UPI number mapper. */
public class IndiaUpiMapperRegisterUserNuxBottomSheet extends WDSBottomSheetDialogFragment {
}
