package app.dispatch;

/** Rows of a grid with periodic full-width rows: every stride-th item spans the grid. */
public class GridSectionInfo {
    public final CountProvider provider;
    public final int stride;

    /** The stride is at least 1: every stride-th item spans the grid. */
    public GridSectionInfo(CountProvider provider, int stride) {
        if (stride < 1) {
            throw new IllegalArgumentException("stride " + stride);
        }
        this.provider = provider;
        this.stride = stride;
    }

    public static int getStride(GridSectionInfo info) {
        return info.stride;
    }

    public interface CountProvider {
        Count getCount();
    }

    public static class Count {
        public final int count;

        public Count(int count) {
            this.count = count;
        }
    }
}
