package com.lanvedor.mediacomposer.ui.bottomsheet;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

/** Picks the quality media are sent in. */
public class MediaQualitySettingsBottomSheetFragment extends WDSBottomSheetDialogFragment {
}
