/*
 * Wraps one untyped object as a row's data; the reference is final.
 */
package app.dispatch;

public class CallbackRowItem {
    public final Object data;

    public CallbackRowItem(Object data) {
        this.data = data;
    }
}
