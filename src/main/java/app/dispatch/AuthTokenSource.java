package app.dispatch;

/** What a business request signs itself with: the account's secret and the app's user agent. */
public class AuthTokenSource {
    public final String authSecret;
    public final UserAgentProvider userAgentProvider;

    public AuthTokenSource(String authSecret, UserAgentProvider userAgentProvider) {
        this.authSecret = authSecret;
        this.userAgentProvider = userAgentProvider;
    }
}
