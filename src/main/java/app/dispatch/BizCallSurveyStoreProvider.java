/*
 * Opens the store named biz_call_survey_store from the holder's context on each invocation; the
 * context is read at call time, not when the provider is built.
 */
package app.dispatch;

public final class BizCallSurveyStoreProvider extends LambdaBase implements ZeroArgFunction {
    public final BizCallSurveyHolder holder;

    public BizCallSurveyStoreProvider(BizCallSurveyHolder bizCallSurveyHolder) {
        super(0);
        this.holder = bizCallSurveyHolder;
    }

    @Override
    public final Object invoke() {
        return StoreFactory.getStore(this.holder.context, "biz_call_survey_store");
    }
}
