package app.dispatch;

/** A place on the screen. */
public class PopupLocation {
    public final int[] coordinates = new int[2];
}
