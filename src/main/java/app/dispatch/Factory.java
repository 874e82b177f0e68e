/*
 * Binds a factory to one final Source; create only calls the constructor.
 */
package app.dispatch;

/** Makes values from one source. */
public class Factory {
    public final Source source;

    public Factory(Source source) {
        this.source = source;
    }

    public static Factory create(Source source) {
        return new Factory(source);
    }
}
