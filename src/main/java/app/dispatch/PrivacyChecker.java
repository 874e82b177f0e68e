package app.dispatch;

/** Checks the user's privacy settings before something is shown or sent. */
public class PrivacyChecker {
}
