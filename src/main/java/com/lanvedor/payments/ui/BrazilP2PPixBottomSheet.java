/*
 * Fills a bottom sheet with a contact's Pix details: getLayoutId names the layout, and
 * onViewCreated copies the three string arguments into the text views with the same ids.
 */
package com.lanvedor.payments.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;
import com.wewhatsapp.R;

/** A contact's Pix key: the arguments pix_display_name, pix_key and pix_type. */
public class BrazilP2PPixBottomSheet extends WDSBottomSheetDialogFragment {
    public BrazilP2PPixBottomSheet() {
        this(0);
    }

    public BrazilP2PPixBottomSheet(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pix_key_sheet;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws when the sheet has no arguments; a missing key gives null, which
        // leaves that text view empty.
        Bundle args = requireArguments();
        ((TextView) view.findViewById(R.id.pix_display_name)).setText(args.getString("pix_display_name"));
        ((TextView) view.findViewById(R.id.pix_key)).setText(args.getString("pix_key"));
        ((TextView) view.findViewById(R.id.pix_type)).setText(args.getString("pix_type"));
    }
}
