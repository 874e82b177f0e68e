/*
 * Callback that forwards a ViewState to the owning newsletter activity's onViewState; a null
 * argument fails checkNotNull before anything is forwarded.
 */
package app.dispatch;

public final class MediaComposerViewStateHandler extends LambdaBase implements UnaryFunction {

    public final NewsletterBaseActivity owner;

    public MediaComposerViewStateHandler(NewsletterBaseActivity activity) {
        super(1);
        this.owner = activity;
    }

    @Override
    public Object invoke(Object obj) {
        ViewState viewState = (ViewState) obj;
        NullCheckHelper.checkNotNull(viewState);
        owner.onViewState(viewState);
        return UnitResult.INSTANCE;
    }
}
