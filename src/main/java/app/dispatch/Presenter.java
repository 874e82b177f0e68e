package app.dispatch;

/** Shows its content again from the current state. */
public interface Presenter {
    void refresh();
}
