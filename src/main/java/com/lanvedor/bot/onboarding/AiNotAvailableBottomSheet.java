package com.lanvedor.bot.onboarding;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

/** Says that the AI assistant is not available. */
public class AiNotAvailableBottomSheet extends WDSBottomSheetDialogFragment {
}
