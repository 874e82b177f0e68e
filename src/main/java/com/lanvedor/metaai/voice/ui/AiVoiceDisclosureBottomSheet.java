package com.lanvedor.metaai.voice.ui;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

/** Tells what the AI voice chat does with the voice. */
public class AiVoiceDisclosureBottomSheet extends WDSBottomSheetDialogFragment {
}
