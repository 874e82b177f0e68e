package app.dispatch;

/** The object graph of the media screens. */
public class MediaComponent {
    public final LazyProvider mediaDownloader = LazyProviders.of(MediaDownloader::new);
}
