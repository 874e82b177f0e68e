/*
 * Sends one task item; each implementation decides where it goes.
 */
package app.dispatch;

public interface ItemSender {
    void send(TaskItem item);
}
