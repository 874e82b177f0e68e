/*
 * A bottom sheet laid out from reconfirm_email_sheet through getLayoutId. Its send button runs
 * ActionRunnable action 16 against the hosting activity, not the sheet. The no-argument
 * constructor, which the fragment framework uses to recreate the sheet, passes 0 as the content
 * layout id.
 */
package com.lanvedor.email;

import android.os.Bundle;
import android.view.View;

import app.dispatch.ActionRunnable;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;
import com.wewhatsapp.R;

/** Asks to confirm the email before the verification mail is sent again. */
public class ReconfirmEmailBottomSheet extends WDSBottomSheetDialogFragment {
    public ReconfirmEmailBottomSheet() {
        this(0);
    }

    public ReconfirmEmailBottomSheet(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.reconfirm_email_sheet;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.reconfirm_email_send).setOnClickListener(v -> new ActionRunnable(requireActivity(), 16).run());
    }
}
