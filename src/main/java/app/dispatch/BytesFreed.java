package app.dispatch;

/** A deletion freed this many bytes. */
public final class BytesFreed extends StorageState {
    public final long bytes;

    public BytesFreed(long bytes) {
        this.bytes = bytes;
    }
}
