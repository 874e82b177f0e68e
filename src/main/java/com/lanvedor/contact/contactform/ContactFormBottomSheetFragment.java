package com.lanvedor.contact.contactform;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

/** Adds or edits a contact. */
public class ContactFormBottomSheetFragment extends WDSBottomSheetDialogFragment {
}
