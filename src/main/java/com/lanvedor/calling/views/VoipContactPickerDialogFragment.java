package com.lanvedor.calling.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.lanvedor.base.WaDialogFragment;
import com.wewhatsapp.R;

import app.dispatch.AppComponent;
import app.dispatch.Badge;
import app.dispatch.ConfigUtils;
import app.dispatch.DispatchSupplier;
import app.dispatch.Dispatcher;
import app.dispatch.LazyProvider;
import app.dispatch.LazyValue2;

/** Picks contacts to add to the current call: it shows the call's subject and how many more can join. */
public class VoipContactPickerDialogFragment extends WaDialogFragment {
    public LazyProvider loader;
    public Dispatcher controller;
    /** The call's Badge, read when the dialog is made. */
    public final LazyValue2 badge = DispatchSupplier.create(this, 3);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        AppComponent app = ConfigUtils.fromContext(context);
        loader = app.contactLoader;
        controller = (Dispatcher) app.callDispatcher.get();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Badge callBadge = (Badge) badge.get();
        return new AlertDialog.Builder(requireContext()).setTitle(callBadge.subject)
                .setMessage(getString(R.string.voip_picker_slots_left, callBadge.slotsLeft))
                .setNegativeButton(android.R.string.cancel, null).create();
    }
}
