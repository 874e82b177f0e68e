package com.lanvedor;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

/** A sheet with rounded corners that takes the WDS settings only under its AB props. */
public class RoundedBottomSheetDialogFragment extends WDSBottomSheetDialogFragment {
}
