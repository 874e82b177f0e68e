package app.dispatch;

/** A message to a holder's sender; type says what it asks for. */
public class Message {
    public int type;
}
