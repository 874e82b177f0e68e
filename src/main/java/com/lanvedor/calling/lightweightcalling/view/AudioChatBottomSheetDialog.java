package com.lanvedor.calling.lightweightcalling.view;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

/** The audio chat of a group. */
public class AudioChatBottomSheetDialog extends WDSBottomSheetDialogFragment {
    /** The layout of the sheet's content; 0 gives the default view. */
    public int layoutId;
}
