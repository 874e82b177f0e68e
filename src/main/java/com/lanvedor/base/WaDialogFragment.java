package com.lanvedor.base;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

import app.dispatch.Config;
import app.dispatch.ConfigUtils;

/** The app's dialogs: each has the AB props. */
public class WaDialogFragment extends DialogFragment {
    public Config abPropsManager;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        abPropsManager = (Config) ConfigUtils.fromContext(context).abProps.get();
    }
}
