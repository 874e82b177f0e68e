/*
 * Holds one LazyValue in a public, reassignable field for later reading.
 */
package app.dispatch;

public class LazyValueHolder {
    public LazyValue lazyValue;

    public LazyValueHolder(LazyValue lazyValue) {
        this.lazyValue = lazyValue;
    }
}
