/*
 * Keeps the color's low 24 bits and replaces its top byte with alpha.
 */
package app.dispatch;

public final class ColorTools {
    private ColorTools() {
    }

    public static int withAlpha(int color, int alpha) {
        return (color & 0x00ffffff) | (alpha << 24);
    }
}
