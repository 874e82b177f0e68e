package app.dispatch;

/** Caches the thumbnails of media shown in chats. */
public class ThumbnailCache {
}
