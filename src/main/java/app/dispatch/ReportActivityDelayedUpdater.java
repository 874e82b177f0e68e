/*
 * Posts a ReportActivityRunnable, built with the activity and 27, to the activity's handler with a
 * delay of 2000, then returns the unit result at once without waiting for it.
 */
package app.dispatch;

import com.lanvedor.report.ReportActivity;

public final class ReportActivityDelayedUpdater extends LambdaBase implements ZeroArgFunction {
    public final ReportActivity activity;

    public ReportActivityDelayedUpdater(ReportActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        this.activity.handler.runDelayed(new ReportActivityRunnable(this.activity, 27), 2000L);
        return UnitResult.INSTANCE;
    }
}
