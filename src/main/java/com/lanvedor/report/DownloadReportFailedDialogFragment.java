package com.lanvedor.report;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.wewhatsapp.R;

/** Tells that the report could not be downloaded. */
public class DownloadReportFailedDialogFragment extends DialogFragment {
    public DownloadReportFailedDialogFragment() {
    }

    // Its caller passes 0, the only kind there is.
    public DownloadReportFailedDialogFragment(int kind) {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext()).setMessage(R.string.report_download_failed)
                .setPositiveButton(android.R.string.ok, null).create();
    }
}
