package androidx.app.functional;

/** Makes a value on demand. */
public interface Provider<T> {
    T get();
}
