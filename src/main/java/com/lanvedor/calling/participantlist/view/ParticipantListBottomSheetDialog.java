package com.lanvedor.calling.participantlist.view;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

/** The participants of a call. */
public class ParticipantListBottomSheetDialog extends WDSBottomSheetDialogFragment {
    /** The layout of the sheet's content; 0 gives the default view. */
    public int layoutId;
}
