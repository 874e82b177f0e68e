package com.lanvedor.payments.ui;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

/** The Pix key settings. */
public class BrazilPixSettingsBottomSheet extends WDSBottomSheetDialogFragment {
}
