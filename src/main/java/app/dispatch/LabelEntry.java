package app.dispatch;

/** An effect option: its type, look, and title and description strings. */
public class LabelEntry {
    public final OverlayType type;
    public final ThemeColors style;
    public final int titleRes;
    public final int descriptionRes;

    public LabelEntry(OverlayType type, ThemeColors style, int titleRes, int descriptionRes) {
        this.type = type;
        this.style = style;
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
    }
}
