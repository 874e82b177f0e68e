/*
 * Holds one LazyProvider in a public field that callers may replace.
 */
package app.dispatch;

public class LazyHolderHost {
    public LazyProvider lazy;

    public LazyHolderHost(LazyProvider lazy) {
        this.lazy = lazy;
    }
}
