/*
 * Is handed a toggle's state to update; with one abstract method, a lambda fits it.
 */
package app.dispatch;

public interface StateUpdater {
    void update(ToggleState state);
}
