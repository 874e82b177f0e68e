/*
 * Holds an enabled flag in a nested, mutable settings object; the flag is false until set.
 */
package app.dispatch;

public class PinnedMessagesConfig {
    public final Settings settings = new Settings();

    public static class Settings {
        public boolean enabled;
    }
}
