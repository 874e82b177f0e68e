/*
 * One callback, onSuccess, that takes no arguments and returns nothing.
 */
package app.dispatch;

public interface SuccessCallback {
    void onSuccess();
}
