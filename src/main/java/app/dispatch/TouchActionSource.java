/*
 * Holds a settable TouchActionListener, null until one is assigned.
 */
package app.dispatch;

public class TouchActionSource {
    public TouchActionListener actionListener;
}
