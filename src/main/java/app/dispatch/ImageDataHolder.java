package app.dispatch;

/** An image's values, each a signed percentage. */
public class ImageDataHolder {
    public byte[] percentValues;
}
