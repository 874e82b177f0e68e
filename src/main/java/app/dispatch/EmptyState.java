package app.dispatch;

/** The directory list shows a row that says the list is empty. */
public final class EmptyState {
    public static final EmptyState INSTANCE = new EmptyState();

    private EmptyState() {
    }
}
