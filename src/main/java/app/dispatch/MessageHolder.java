/*
 * Holds a sender that messages are passed to; it is null until assigned.
 */
package app.dispatch;

public class MessageHolder {
    public Sender sender;

    public interface Sender {
        void send(Message message);
    }
}
