package com.lanvedor.base;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/** The app's dialogs: titleRes names what the dialog does. */
public class WaDialogFragment extends DialogFragment {
    public final int titleRes;

    public WaDialogFragment(int titleRes) {
        this.titleRes = titleRes;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext()).setTitle(titleRes)
                .setNegativeButton(android.R.string.cancel, null).create();
    }
}
