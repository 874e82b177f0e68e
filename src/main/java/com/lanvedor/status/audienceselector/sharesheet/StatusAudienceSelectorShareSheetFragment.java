package com.lanvedor.status.audienceselector.sharesheet;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

/** Picks who sees a status. */
public class StatusAudienceSelectorShareSheetFragment extends WDSBottomSheetDialogFragment {
}
