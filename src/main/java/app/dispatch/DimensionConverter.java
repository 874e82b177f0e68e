package app.dispatch;

public final class DimensionConverter {
    private DimensionConverter() {
    }

    /**
     * Rounds to whole pixels as TypedValue.complexToDimensionPixelSize does: to the nearest, and a
     * size that is not zero stays at least one pixel.
     */
    public static int toPixels(float value) {
        int pixels = (int) (value >= 0 ? value + 0.5f : value - 0.5f);
        if (pixels != 0 || value == 0) {
            return pixels;
        }
        return value > 0 ? 1 : -1;
    }
}
