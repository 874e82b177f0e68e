/*
 * Turns a report download status code into user feedback on the report activity, after first
 * hiding its progress indicator.
 */
package app.dispatch;

import com.wewhatsapp.R;
import com.lanvedor.report.DownloadReportFailedDialogFragment;
import com.lanvedor.report.ReportActivity;

public final class DownloadReportStatusHandler extends LambdaBase implements UnaryFunction {
    public final ReportActivity reportActivity;

    public DownloadReportStatusHandler(ReportActivity reportActivity) {
        super(1);
        this.reportActivity = reportActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Number num = (Number) obj;
        // Progress is hidden for every input, including null, before the status is examined.
        this.reportActivity.hideProgress();
        if (num != null) {
            // Codes 2, 3 and 4 show a message through selectListHandler, and 1 shows one through
            // the activity itself. Code 5 opens the download-failed dialog, and any other value
            // shows nothing.
            int status = num.intValue();
            if (status == 2) {
                this.reportActivity.selectListHandler.showMessage(R.string.report_download_started, 0);
            } else if (status == 3) {
                this.reportActivity.selectListHandler.showMessage(R.string.report_downloaded, 0);
            } else if (status == 1) {
                this.reportActivity.showMessage(0, R.string.report_no_storage);
            } else if (status == 4) {
                this.reportActivity.selectListHandler.showMessage(R.string.no_connection, 0);
            } else if (status == 5) {
                this.reportActivity.showDialog(new DownloadReportFailedDialogFragment(0), null);
            }
        }
        return UnitResult.INSTANCE;
    }
}
