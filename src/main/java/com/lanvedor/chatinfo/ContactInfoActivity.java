/*
 * Takes an activity-scoped ContactInfoViewModel, which survives configuration changes, and hands
 * its pixKeys holder to CallbackDispatcher under code 44; onPixKeysMissing shows a short toast on
 * the given activity.
 */
package com.lanvedor.chatinfo;

import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.wewhatsapp.R;

import app.dispatch.CallbackDispatcher;
import app.dispatch.DialogHostActivity;

/** A contact's details; its Pix keys open the Pix sheet. */
public class ContactInfoActivity extends DialogHostActivity {
    public ContactInfoViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ContactInfoViewModel.class);
        CallbackDispatcher.observeOwner(this, viewModel.pixKeys, 44);
    }

    public static void onPixKeysMissing(ContactInfoActivity activity) {
        Toast.makeText(activity, R.string.pix_keys_missing, Toast.LENGTH_SHORT).show();
    }
}
