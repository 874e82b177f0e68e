/*
 * Opens the ptv_prefs preferences store from the holder's context through
 * LoggerFactory.openPreferences each time invoke is called.
 */
package app.dispatch;

public final class PtvPrefsProvider extends LambdaBase implements ZeroArgFunction {
    public final PtvHolder holder;

    public PtvPrefsProvider(PtvHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        return LoggerFactory.openPreferences(this.holder.context, "ptv_prefs");
    }
}
