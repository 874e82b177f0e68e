package app.dispatch;

/** Adapts one media item to the row that shows it. */
public class ItemAdapter {
    public final MediaItem item;

    public ItemAdapter(MediaItem item) {
        this.item = item;
    }
}
