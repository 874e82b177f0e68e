/*
 * Holds the device list for LinkedDevicesActivity: refresh copies the DeviceStore's devices into
 * the devices holder, and getDeviceCount reads the current value back.
 */
package com.lanvedor.companiondevice;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import java.util.ArrayList;
import java.util.List;

import app.dispatch.ConfigUtils;
import app.dispatch.DeviceStore;
import app.dispatch.LazyProvider;
import app.dispatch.SessionRef;

/** The list of linked devices that LinkedDevicesActivity shows. */
public class LinkedDevicesViewModel extends AndroidViewModel {
    public final LazyProvider storeProvider;
    public final SessionRef devices = new SessionRef();

    public LinkedDevicesViewModel(Application application) {
        super(application);
        storeProvider = ConfigUtils.fromContext(application).deviceStore;
    }

    /** Publishes the store's devices. */
    public void refresh() {
        // Because this is a new ArrayList, later additions to or removals from the store's list
        // leave the published list unchanged.
        devices.update(new ArrayList<>(((DeviceStore) storeProvider.get()).devices));
    }

    public int getDeviceCount() {
        List list = (List) devices.current();
        // A null current value counts as zero devices.
        return list == null ? 0 : list.size();
    }
}
