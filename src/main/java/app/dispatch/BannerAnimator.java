package app.dispatch;

/** Slides the conversation's banner in and out. */
public class BannerAnimator {
}
