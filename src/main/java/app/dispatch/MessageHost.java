package app.dispatch;

/** A screen that shows a message. */
public interface MessageHost {
    void showMessage(int messageRes);
}
