/*
 * A single visibility flag that is fixed at construction.
 */
package app.dispatch;

public class PipState {
    public final boolean visible;

    public PipState(boolean visible) {
        this.visible = visible;
    }
}
