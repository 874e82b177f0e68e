/*
 * Sets the held ReportActivity's report state to ReportState.REQUESTED when invoked, then returns
 * UnitResult.INSTANCE, so the caller gets only the unit value back.
 */
package app.dispatch;

import com.lanvedor.report.ReportActivity;

public final class ReportActivityStateUpdater extends LambdaBase implements ZeroArgFunction {
    public final ReportActivity activity;

    public ReportActivityStateUpdater(ReportActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        this.activity.setReportState(ReportState.REQUESTED);
        return UnitResult.INSTANCE;
    }
}
