package app.dispatch;

/** What the conversation's banner may show. */
public class BannerSource {
}
