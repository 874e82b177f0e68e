package app.dispatch;

/** The state of a status player. */
public class PlayerState {
    public boolean ready;
    public boolean ended;
}
