package app.dispatch;

import com.lanvedor.report.ReportActivity;

/** A report screen task; kind says which. */
public final class ReportActivityRunnable implements Runnable {
    public final ReportActivity activity;
    public final int kind;

    public ReportActivityRunnable(ReportActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 20:
                // The report is asked for; the banner is drawn again two seconds on.
                new ReportActivityStateUpdater(activity).invoke();
                new ReportActivityDelayedUpdater(activity).invoke();
                break;
            case 23:
            case 27:
                activity.setReportState(activity.viewModel.state.getValue());
                break;
            case 24:
                new ReportShareIntentSender(activity).invoke(activity.viewModel.reportData.getValue().id);
                break;
            default:
                break;
        }
    }
}
