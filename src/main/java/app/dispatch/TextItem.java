/*
 * Holds a key, a type id, a text and a fallback text, each set once in the constructor; getKey
 * returns that same key object to KeyProvider callers.
 */
package app.dispatch;

/** A text with a fallback text, of a type. */
public class TextItem implements KeyProvider {
    public final Object key;
    public final Integer typeId;
    public final String text;
    public final String fallbackText;

    public TextItem(Object key, Integer typeId, String text, String fallbackText) {
        this.key = key;
        this.typeId = typeId;
        this.text = text;
        this.fallbackText = fallbackText;
    }

    @Override
    public Object getKey() {
        return key;
    }
}
