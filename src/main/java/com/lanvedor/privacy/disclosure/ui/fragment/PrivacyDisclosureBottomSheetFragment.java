package com.lanvedor.privacy.disclosure.ui.fragment;

import com.lanvedor.RoundedBottomSheetDialogFragment;

/** Tells what the app does with the user's data. */
public class PrivacyDisclosureBottomSheetFragment extends RoundedBottomSheetDialogFragment {
}
