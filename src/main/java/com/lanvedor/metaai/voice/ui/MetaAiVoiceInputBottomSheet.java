package com.lanvedor.metaai.voice.ui;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

/** Voice input to the AI assistant. */
public class MetaAiVoiceInputBottomSheet extends WDSBottomSheetDialogFragment {
    /** The layout of the sheet's content; 0 gives the default view. */
    public int layoutId;
}
