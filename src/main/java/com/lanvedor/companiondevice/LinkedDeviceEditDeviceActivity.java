package com.lanvedor.companiondevice;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.lanvedor.jid.Jid;
import com.wewhatsapp.R;

import app.dispatch.BaseActivity;
import app.dispatch.CallbackDispatcher;
import app.dispatch.LazyFactory;
import app.dispatch.LazyValue;
import app.dispatch.LinkedDevice;

/** One linked device; the extra "device_jid" names it. */
public class LinkedDeviceEditDeviceActivity extends BaseActivity {
    public Jid deviceJid;
    public final LazyValue viewModel = LazyFactory.lazy(() -> new ViewModelProvider(this).get(LinkedDevicesSharedViewModel.class));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.linked_device_edit);
        String raw = getIntent().getStringExtra("device_jid");
        deviceJid = raw == null ? null : new Jid(raw);
        LinkedDevicesSharedViewModel model = (LinkedDevicesSharedViewModel) viewModel.getValue();
        TextView name = findViewById(R.id.device_name);
        model.device.observe(this, device -> name.setText(device == null ? null : ((LinkedDevice) device).name));
        CallbackDispatcher.observeOwner(this, model.devicesChanged, 45);
    }
}
