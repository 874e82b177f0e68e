/*
 * Opens the status_prefs preferences store through LoggerFactory.openPreferences using the
 * holder's context, once per invoke.
 */
package app.dispatch;

public final class StatusPrefsProvider extends LambdaBase implements ZeroArgFunction {
    public final StatusHolder holder;

    public StatusPrefsProvider(StatusHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        return LoggerFactory.openPreferences(this.holder.context, "status_prefs");
    }
}
