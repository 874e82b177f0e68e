/*
 * Takes a report id string and starts a SEND intent with type application/zip. The intent carries
 * a media provider URI built from "business_activity_report" and that id.
 */
package app.dispatch;

import android.content.Intent;

import com.lanvedor.contentprovider.MediaProvider;
import com.lanvedor.report.ReportActivity;

public final class ReportShareIntentSender extends LambdaBase implements UnaryFunction {
    public final ReportActivity reportActivity;

    public ReportShareIntentSender(ReportActivity reportActivity) {
        super(1);
        this.reportActivity = reportActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String reportId = CryptoUtils.asString(obj);
        ReportActivity activity = this.reportActivity;
        Intent sendIntent = FilePathBuilder.createIntent("android.intent.action.SEND");
        sendIntent.setType("application/zip");
        // The MIME type is set before launch, so receiving activities are matched against
        // application/zip.
        IntentLauncher.startActivity(activity, sendIntent, MediaProvider.buildUri("business_activity_report", reportId));
        return UnitResult.INSTANCE;
    }
}
