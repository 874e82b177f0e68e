package com.lanvedor.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.dispatch.Config;
import app.dispatch.ConfigUtils;

/**
 * The app's dialogs: each has the AB props. A nonzero titleRes names what the dialog does; such a
 * dialog asks with that title, the others show their own view.
 */
public class WaDialogFragment extends DialogFragment {
    public final int titleRes;
    public Config abPropsManager;

    public WaDialogFragment() {
        this(0);
    }

    public WaDialogFragment(int titleRes) {
        this.titleRes = titleRes;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        abPropsManager = (Config) ConfigUtils.fromContext(context).abProps.get();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (titleRes == 0) {
            return super.onCreateDialog(savedInstanceState);
        }
        return new AlertDialog.Builder(requireContext()).setTitle(titleRes)
                .setNegativeButton(android.R.string.cancel, null).create();
    }
}
