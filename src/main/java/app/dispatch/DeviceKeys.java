package app.dispatch;

/** Keys of DeviceStore.prefs. */
public final class DeviceKeys {
    /** How many companion devices the account may link. */
    public static final String LINKED_DEVICE_LIMIT = "linked_device_limit";

    private DeviceKeys() {
    }
}
