package app.dispatch;

/** Told how the email capture ended. */
public interface EmailCaptureCallback {
    void onCompleted();

    void onFailed(String reason);

    void onCancelled();
}
