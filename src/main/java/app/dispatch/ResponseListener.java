package app.dispatch;

/** Told how a request ended. */
public interface ResponseListener {
    void onSuccess();

    void onError(String message, String details);
}
