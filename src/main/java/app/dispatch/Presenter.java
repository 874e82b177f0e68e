package app.dispatch;

/** Shows its content again from the current state. */
public interface Presenter {
    void refresh();

    /** Refreshes the presenter of the fragment's chat while the fragment is added, or always when forced. */
    static void refresh(BaseFragment fragment, ChatJid chat, Presenter presenter, boolean force) {
        if (force || fragment.isAdded()) {
            presenter.refresh();
        }
    }
}
