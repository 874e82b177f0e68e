package app.dispatch;

/** Has a presenter refresh when it runs. */
public class RefreshTrigger {
    public final LazyProvider refresherLazy;

    public RefreshTrigger(LazyProvider refresherLazy) {
        this.refresherLazy = refresherLazy;
    }
}
