/*
 * A task that runs with no arguments and gives no result.
 */
package app.dispatch;

public interface KeyedTask {
    void execute();
}
