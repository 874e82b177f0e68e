/*
 * Updates the host's title view and then runs the host's animator when getAnimator returns one. A
 * null animator skips animation, but the title is still updated.
 */
package app.dispatch;

public final class TitleRefreshAction extends LambdaBase implements ZeroArgFunction {
    public final TitleLayoutHost host;

    public TitleRefreshAction(TitleLayoutHost titleLayoutHost) {
        super(0);
        this.host = titleLayoutHost;
    }

    @Override
    public final Object invoke() {
        TitleLayoutHost titleLayoutHost = this.host;
        TitleLayoutHost.updateTitle(TitleLayoutHost.getTitleView(titleLayoutHost), titleLayoutHost);
        TitleAnimator animator = TitleLayoutHost.getAnimator(titleLayoutHost);
        if (animator != null) {
            animator.animate();
        }
        return UnitValue.INSTANCE;
    }
}
