/*
 * Builds a vertical list of buttons, one for each entry of the content's body.buttons, each
 * labelled with that entry's params. A tap reports the row's index to listener and then dismisses
 * the sheet.
 */
package com.lanvedor.conversation.selectlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.dispatch.InteractiveMessageContent;
import app.dispatch.SelectListCallback;

/** The rows of a select-list message; a tap on one hands it to the listener. */
public class SelectListBottomSheet extends BottomSheetDialogFragment {
    public final int kind;
    public SelectListCallback listener;

    public SelectListBottomSheet(int kind) {
        this.kind = kind;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout rows = new LinearLayout(requireContext());
        rows.setOrientation(LinearLayout.VERTICAL);
        // The content has to be in the arguments under arg_select_list_content; without it content
        // is null and the loop throws.
        InteractiveMessageContent content = requireArguments().getParcelable("arg_select_list_content");
        for (int i = 0; i < content.body.buttons.size(); i++) {
            // The lambda needs an effectively final copy of i; the third button reports 2.
            final int row = i;
            Button button = new Button(requireContext());
            button.setText(content.body.buttons.get(i).params);
            button.setOnClickListener(v -> {
                // listener is read at tap time, so it has to be set before any row is tapped.
                listener.onRowSelected(row);
                dismiss();
            });
            rows.addView(button);
        }
        return rows;
    }
}
