/*
 * Holds the reaction config that is checked when a reaction is toggled on.
 */
package app.dispatch;

public class ReactionSettings {
    public final ReactionConfig config = new ReactionConfig();
}
