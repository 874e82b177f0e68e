package com.lanvedor.newsletter.ui.reactions;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

/** The reactions to a channel update. */
public class NewsletterReactionsSheet extends WDSBottomSheetDialogFragment {
}
