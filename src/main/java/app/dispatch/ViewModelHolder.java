package app.dispatch;

/** What the GIF search keeps: its file cache. */
public class ViewModelHolder {
    public MapCache cache;
}
