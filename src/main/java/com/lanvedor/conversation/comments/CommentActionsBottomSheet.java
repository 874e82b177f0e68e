/*
 * Builds a bare TextView showing the message_key argument. requireArguments throws if the sheet
 * has no arguments, and a missing key gives null, which shows empty text.
 */
package com.lanvedor.conversation.comments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** The actions on a comment, for the message key in its arguments. */
public class CommentActionsBottomSheet extends BottomSheetDialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(requireContext());
        view.setText(requireArguments().getString("message_key"));
        return view;
    }
}
