package com.lanvedor.wabloks.ui.screenquery;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

/** Hosts a Bloks screen query in a sheet. */
public class WaBloksScreenQueryBottomSheetHostFragment extends WDSBottomSheetDialogFragment {
}
