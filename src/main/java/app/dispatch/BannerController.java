/*
 * Ties the banner's mutable state to the chat repository and to the source of what it may show.
 */
package app.dispatch;

/** The conversation's banner. */
public class BannerController {
    public final ChatRepo chatRepo;
    public final BannerState state;
    public final BannerSource source;

    public BannerController(ChatRepo chatRepo, BannerState state, BannerSource source) {
        this.chatRepo = chatRepo;
        this.state = state;
        this.source = source;
    }
}
