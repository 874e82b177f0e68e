package app.dispatch;

/** A size that two parts of a layout share. */
public class Dimensions {
    public float scale;
}
