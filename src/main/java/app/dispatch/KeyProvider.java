package app.dispatch;

/** Something with a key that tells it apart from the others of its list. */
public interface KeyProvider {
    Object getKey();
}
