/*
 * An immutable pair of a width and a height.
 */
package app.dispatch;

public class FocusSize {
    public final int width;
    public final int height;

    public FocusSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
