/*
 * Creates a TitleAnimator over the host's title layout only when the host's title config enables a
 * title. Otherwise it returns null, so callers must allow for no animator.
 */
package app.dispatch;

import android.view.ViewGroup;

public final class TitleLayoutHelperProvider extends LambdaBase implements ZeroArgFunction {
    public final TitleLayoutHost host;

    public TitleLayoutHelperProvider(TitleLayoutHost titleLayoutHost) {
        super(0);
        this.host = titleLayoutHost;
    }

    @Override
    public final Object invoke() {
        TitleLayoutHost titleLayoutHost = this.host;
        if (ActivityIntentHelper.isTitleEnabled(titleLayoutHost.titleConfig)) {
            ViewGroup titleLayout = titleLayoutHost.getTitleLayout();
            return new TitleAnimator(titleLayout);
        }
        return null;
    }
}
