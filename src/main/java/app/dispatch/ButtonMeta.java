/*
 * Pairs a button's id with the name it shows.
 */
package app.dispatch;

public class ButtonMeta {
    public final String id;
    public final String displayName;

    public ButtonMeta(String id, String displayName) {
        this.id = id;
        this.displayName = displayName;
    }
}
