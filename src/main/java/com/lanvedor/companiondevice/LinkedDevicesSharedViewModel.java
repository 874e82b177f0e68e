package com.lanvedor.companiondevice;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import java.util.Arrays;

import app.dispatch.ConfigUtils;
import app.dispatch.DeviceStore;
import app.dispatch.EventSink;
import app.dispatch.LazyProvider;
import app.dispatch.SessionRef;

/** What the linked-devices screens share: the store's changes, the device being edited and the screens' log. */
public class LinkedDevicesSharedViewModel extends AndroidViewModel {
    public final LazyProvider storeProvider;
    public final SessionRef devicesChanged;
    public final SessionRef device = new SessionRef();
    // The user asked to link a new device.
    public final SessionRef linkRequests = new SessionRef();
    public final EventSink eventSink = new EventSink();

    public LinkedDevicesSharedViewModel(Application application) {
        super(application);
        storeProvider = ConfigUtils.fromContext(application).deviceStore;
        devicesChanged = ((DeviceStore) storeProvider.get()).changed;
    }

    public void logScreenOpened(Integer state, int deviceCount, int deviceLimit, boolean companionActive) {
        eventSink.log(Arrays.asList("linked_devices_opened", state, deviceCount, deviceLimit, companionActive));
    }

    /** Publishes the stored device with this raw jid (null when it is no longer linked). */
    public void refreshDevice(String rawJid) {
        device.update(((DeviceStore) storeProvider.get()).find(rawJid));
    }
}
