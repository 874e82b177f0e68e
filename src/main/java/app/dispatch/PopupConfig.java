package app.dispatch;

/** How the image popup shows. */
public class PopupConfig {
    public int width = -2;
    public int height = -2;
}
