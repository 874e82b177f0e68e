/*
 * Holds a BaseActivity and, on each invoke, passes it with the value 1 to ActivityHelper.launch,
 * then returns UnitResult.INSTANCE.
 */
package app.dispatch;

public final class ActivityLauncher2 extends LambdaBase implements ZeroArgFunction {
    public final BaseActivity activity;

    public ActivityLauncher2(BaseActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        ActivityHelper.launch(this.activity, 1);
        return UnitResult.INSTANCE;
    }
}
