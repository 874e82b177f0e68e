/*
 * An unchecked error holding a reply's code and optional text.
 */
package app.dispatch;

/** The error an error reply carries. */
public class StanzaError extends RuntimeException {
    public final long code;
    public final String text;

    public StanzaError(long code, String text) {
        // Code 7 with text "bad" gives "error 7: bad"; null text gives just "error 7".
        super("error " + code + (text == null ? "" : ": " + text));
        this.code = code;
        this.text = text;
    }
}
