package com.lanvedor.companiondevice;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wewhatsapp.R;

import java.util.List;

import app.dispatch.CallbackDispatcher;
import app.dispatch.CompanionManager;
import app.dispatch.ConfigUtils;
import app.dispatch.HostActivity;
import app.dispatch.LinkedDevicesAdapter;

/** The devices linked to the account; the extra "entry_point" says where it was opened from. */
public class LinkedDevicesActivity extends HostActivity {
    public LinkedDevicesViewModel devicesViewModel;
    public LinkedDevicesSharedViewModel sharedViewModel;
    public CompanionManager companionManager;
    public final LinkedDevicesAdapter devicesAdapter = new LinkedDevicesAdapter();
    public int entryPoint;
    public boolean entryLogged;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.linked_devices);
        entryPoint = getIntent().getIntExtra("entry_point", 0);
        companionManager = (CompanionManager) ConfigUtils.fromContext(this).companionManager.get();
        ViewModelProvider provider = new ViewModelProvider(this);
        devicesViewModel = provider.get(LinkedDevicesViewModel.class);
        sharedViewModel = provider.get(LinkedDevicesSharedViewModel.class);
        RecyclerView list = findViewById(R.id.linked_devices_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(devicesAdapter);
        findViewById(R.id.link_device_button).setOnClickListener(v -> sharedViewModel.linkRequests.update(1));
        CallbackDispatcher.observeOwner(this, devicesViewModel.devices, 46);
        CallbackDispatcher.observeOwner(this, devicesViewModel.devices, 47);
        CallbackDispatcher.observeOwner(this, sharedViewModel.devicesChanged, 48);
        // No case of its own: the dispatcher's default opens the pairing scanner.
        CallbackDispatcher.observeOwner(this, sharedViewModel.linkRequests, 49);
        devicesViewModel.refresh();
    }

    /** Shows the empty text when there are no devices. */
    public static void showDevices(LinkedDevicesActivity activity, List devices) {
        activity.findViewById(R.id.linked_devices_empty).setVisibility(devices.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
