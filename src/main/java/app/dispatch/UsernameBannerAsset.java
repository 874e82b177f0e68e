package app.dispatch;

/** The username banner's art. */
public class UsernameBannerAsset {
}
