package app.dispatch;

/** What the storage usage gallery is doing. */
public abstract class StorageState {
}
