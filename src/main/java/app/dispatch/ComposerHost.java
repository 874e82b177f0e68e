package app.dispatch;

/** An activity that composes media: mode is what it composes. */
public abstract class ComposerHost extends BaseActivity {
    public ComposerMode mode;
}
