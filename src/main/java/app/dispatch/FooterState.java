package app.dispatch;

/** The directory list shows a loading row at the end. */
public final class FooterState {
    public static final FooterState INSTANCE = new FooterState();

    private FooterState() {
    }
}
