package app.dispatch;

/** The message platform's features. */
public class PlatformFeatureService {
}
