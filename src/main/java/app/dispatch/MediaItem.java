package app.dispatch;

/** A media item that a list shows. */
public class MediaItem {
}
