package app.dispatch;

/** What a call banner shows. */
public interface BannerViewState {
}
