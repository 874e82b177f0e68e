/*
 * Dismiss action for the brigading banner. It first clears the stored brigading_banner_state
 * preference by writing null, then asks the same presenter to dismiss, and returns the unit
 * result.
 */
package app.dispatch;

public final class BrigadingBannerDismissAction extends LambdaBase implements ZeroArgFunction {
    public final BrigadingBannerPresenter presenter;

    public BrigadingBannerDismissAction(BrigadingBannerPresenter brigadingBannerPresenter) {
        super(0);
        this.presenter = brigadingBannerPresenter;
    }

    @Override
    public Object invoke() {
        BrigadingBannerPresenter presenter = this.presenter;
        ConfigUtils.setPref(PreferencesUtils.get(presenter.prefs), "brigading_banner_state", null);
        presenter.dismiss();
        return UnitResult.INSTANCE;
    }
}
