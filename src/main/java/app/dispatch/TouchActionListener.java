/*
 * One callback, onActionUp, that receives a TouchAction and returns nothing.
 */
package app.dispatch;

public interface TouchActionListener {
    void onActionUp(TouchAction action);
}
