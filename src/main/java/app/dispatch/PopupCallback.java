package app.dispatch;

/** Takes the image popup's actions. */
public interface PopupCallback {
    void onAction(int action);
}
