package app.dispatch;

/** Makes the music list's adapter; its row dependencies come from the parent's activity component. */
public class RecyclerAdapterFactory {
    public final BaseActivity parent;

    public RecyclerAdapterFactory(BaseActivity parent) {
        this.parent = parent;
    }
}
