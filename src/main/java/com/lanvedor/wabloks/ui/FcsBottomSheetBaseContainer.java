package com.lanvedor.wabloks.ui;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

/** Hosts a Bloks flow in a sheet. */
public class FcsBottomSheetBaseContainer extends WDSBottomSheetDialogFragment {
    /** The provider of the flow's content, handed on by whoever opens the sheet. */
    public Object source;
}
