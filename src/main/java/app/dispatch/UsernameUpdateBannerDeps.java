package app.dispatch;

/** What the username banner takes from its host activity. */
public class UsernameUpdateBannerDeps {
}
