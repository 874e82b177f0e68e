package app.dispatch;

/** A newsletter directory task for a category event; kind says which. */
public final class CategoryRunnable implements Runnable {
    public final NewsletterBaseActivity owner;
    public final CategoryEvent event;
    public final int kind;

    public CategoryRunnable(NewsletterBaseActivity owner, CategoryEvent event, int kind) {
        this.owner = owner;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 45) {
            // A new category shows its list from the top.
            owner.list.scrollToPosition(0);
        }
    }
}
