package app.dispatch;

/** Downloads the media of messages. */
public class MediaDownloader {
}
