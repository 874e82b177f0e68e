/*
 * Wraps an account-switching routing activity in a zero-argument function. Each call finishes that
 * activity and then returns the shared unit result.
 */
package app.dispatch;

import com.lanvedor.accountswitching.routing.AccountSwitchingRoutingActivity;

public final class AccountSwitchingFinishAction extends LambdaBase implements ZeroArgFunction {
    public final AccountSwitchingRoutingActivity activity;

    public AccountSwitchingFinishAction(AccountSwitchingRoutingActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        this.activity.finish();
        return UnitResult.INSTANCE;
    }
}
