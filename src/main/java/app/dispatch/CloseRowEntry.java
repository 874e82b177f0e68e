/*
 * Holds one row's payload, fixed at construction.
 */
package app.dispatch;

public class CloseRowEntry {
    public final Object payload;

    public CloseRowEntry(Object payload) {
        this.payload = payload;
    }
}
