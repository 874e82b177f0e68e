/*
 * Second dismiss action for the brigading banner with the same steps. It writes null to the
 * brigading_banner_state preference, then dismisses the presenter and returns the unit result.
 */
package app.dispatch;

public final class BrigadingBannerDismissAction2 extends LambdaBase implements ZeroArgFunction {
    public final BrigadingBannerPresenter presenter;

    public BrigadingBannerDismissAction2(BrigadingBannerPresenter brigadingBannerPresenter) {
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
