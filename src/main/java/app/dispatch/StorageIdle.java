package app.dispatch;

/** Nothing is being deleted. */
public final class StorageIdle extends StorageState {
    public static final StorageIdle INSTANCE = new StorageIdle();
}
