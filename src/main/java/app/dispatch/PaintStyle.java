/*
 * A colour resource id that is fixed at construction, paired with a dark flag that can change.
 */
package app.dispatch;

public class PaintStyle {
    public final int colorRes;
    public boolean isDark;

    public PaintStyle(int colorRes) {
        this.colorRes = colorRes;
    }
}
