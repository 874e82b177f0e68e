/*
 * Told which button of an interactive message was chosen, by its index.
 */
package app.dispatch;

public interface InteractiveButtonListener {
    void onSelect(int buttonIndex);
}
