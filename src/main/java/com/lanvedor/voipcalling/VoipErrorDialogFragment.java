/*
 * Shows a call-link error in an alert whose message depends on the code that newInstance puts in
 * the arguments. The code travels in the arguments bundle, while the OK button's listener is kept
 * in a plain field.
 */
package com.lanvedor.voipcalling;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.wewhatsapp.R;

/** A call error; code 19: the call link could not be made, 20: the call link is no longer valid. */
public class VoipErrorDialogFragment extends DialogFragment {
    public DialogInterface.OnClickListener listener;

    /**
     * Stores the code under "error_code" for onCreateDialog to read.
     */
    public static DialogFragment newInstance(DialogInterface.OnClickListener listener, int code) {
        VoipErrorDialogFragment fragment = new VoipErrorDialogFragment();
        Bundle args = new Bundle();
        args.putInt("error_code", code);
        fragment.setArguments(args);
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Only code 19 picks the create-error text. Any other code, including 20 or a missing key
        // read as 0, shows the invalid-link text.
        int code = requireArguments().getInt("error_code");
        return new AlertDialog.Builder(requireContext())
                .setMessage(code == 19 ? R.string.call_link_error_create : R.string.call_link_error_invalid)
                .setPositiveButton(android.R.string.ok, listener)
                .create();
    }
}
