/*
 * Holds one mutable enabled flag, false until something sets it.
 */
package app.dispatch;

public class TitleConfig {
    public boolean enabled;
}
