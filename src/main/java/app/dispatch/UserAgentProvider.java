/*
 * A single method that returns a user-agent string; each implementation decides what it contains.
 */
package app.dispatch;

public interface UserAgentProvider {
    String getUserAgent();
}
