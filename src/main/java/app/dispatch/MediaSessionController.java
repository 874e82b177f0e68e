/*
 * Keeps a scope and a callback, both untyped and fixed at construction.
 */
package app.dispatch;

public class MediaSessionController {
    public final Object scope;
    public final Object callback;

    public MediaSessionController(Object scope, Object callback) {
        this.scope = scope;
        this.callback = callback;
    }
}
