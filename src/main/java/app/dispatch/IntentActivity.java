package app.dispatch;

/** An activity that starts the next screen through its intent sender. */
public abstract class IntentActivity extends BaseActivity {
    public final IntentSender intentSender = new IntentSender();
}
