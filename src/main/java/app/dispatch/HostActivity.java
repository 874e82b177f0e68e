package app.dispatch;

/** An activity that starts other screens for a result. */
public abstract class HostActivity extends BaseActivity {
}
