package app.dispatch;

/** A field of a PixKeysResult. */
public class PixField {
    public final String value;

    public PixField(String value) {
        this.value = value;
    }
}
