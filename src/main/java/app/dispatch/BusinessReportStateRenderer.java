/*
 * Maps an integer report state onto the report activity's banner. State 0 offers a request action,
 * 1 shows an error, 2 shows a deadline, 3 shows a scheduled state with dates and expiry, and 4
 * shows a countdown. Timestamps come from the view model's live report data and its preferences,
 * read again on each call. Nothing is drawn when the banner is null, and any other state value
 * leaves the banner as it is.
 */
package app.dispatch;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.wewhatsapp.R;
import com.lanvedor.report.BusinessActivityReportViewModel;
import com.lanvedor.report.ReportActivity;

public final class BusinessReportStateRenderer extends LambdaBase implements UnaryFunction {
    public final ReportActivity reportActivity;

    public BusinessReportStateRenderer(ReportActivity reportActivity) {
        super(1);
        this.reportActivity = reportActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        ReportSnapshot value;
        // The input is read as an int through Utils.asInt; values outside 0 to 4 match no case.
        int reportState = Utils.asInt(obj);
        ReportActivity activity = this.reportActivity;
        BusinessActivityReportViewModel businessActivityReportViewModel = activity.viewModel;
        // Falls back to -1 when there is no view model or its live data holds no snapshot yet, and
        // states 2 and 4 then pass that -1 to the banner.
        long liveTimestamp = (businessActivityReportViewModel == null || (value = businessActivityReportViewModel.reportData.getValue()) == null) ? -1L : value.timestamp;
        ReportBanner reportBanner = activity.banner;
        if (reportBanner != null) {
            // Starts at 0, so states 2 and 4 pass 0 as the expiration when the view model is
            // missing.
            long expirationTimestamp = 0;
            switch (reportState) {
                case 0:
                    // The confirm action is an activity runnable built with code 20.
                    reportBanner.showConfirm(new ReportActivityRunnable(activity, 20), R.string.report_request);
                    break;
                case 1:
                    reportBanner.showError(Checks.getStringRes(activity, R.string.report_error_title), Checks.getStringRes(activity, R.string.report_error_message));
                    break;
                case 2:
                    ReportActivityRunnable refreshAction = new ReportActivityRunnable(activity, 23);
                    BusinessActivityReportViewModel businessActivityReportViewModel2 = activity.viewModel;
                    // Without a view model the stored report timestamp is taken as 0.
                    long reportTimestamp = businessActivityReportViewModel2 != null ? businessActivityReportViewModel2.preferences.getLong("business_activity_report_timestamp") : 0L;
                    BusinessActivityReportViewModel businessActivityReportViewModel3 = activity.viewModel;
                    if (businessActivityReportViewModel3 != null) {
                        // The expiration is read through ConfigUtils.getPrefs with a default of 0,
                        // while the report timestamp above uses the preferences' own getLong.
                        expirationTimestamp = ConfigUtils.getPrefs(businessActivityReportViewModel3.preferences).getLong("business_activity_report_expiration_timestamp", 0L);
                    }
                    // Receives the live timestamp, the stored report timestamp and the expiration,
                    // each possibly a fallback value, plus two false flags.
                    reportBanner.showDeadline(refreshAction, R.string.report_requested, liveTimestamp, reportTimestamp, expirationTimestamp, false, false);
                    break;
                case 3:
                    BusinessActivityReportViewModel viewModel = activity.viewModel;
                    // State 3 draws nothing when the view model is null, because every value below
                    // is read from it.
                    if (viewModel != null) {
                        View view = reportBanner.actionView;
                        // The action view is disabled and its click listener cleared, so the
                        // banner has no tap action in this state.
                        view.setEnabled(false);
                        view.setOnClickListener(null);
                        ImageView imageView = reportBanner.iconView;
                        imageView.setImageResource(R.drawable.ic_schedule_white);
                        Context context = reportBanner.context;
                        // The icon, title and subtitle all take their color from the same
                        // reportBannerMutedColor attribute and report_banner_muted color pair.
                        ImageUtils.setTint(imageView, ColorHelper.resolveColor(context, R.attr.reportBannerMutedColor, R.color.report_banner_muted));
                        TextView titleView = reportBanner.titleView;
                        titleView.setText(R.string.report_scheduled);
                        IntentUtils.applyThemeColor(context, titleView, R.attr.reportBannerMutedColor, R.color.report_banner_muted);
                        TextView subtitleView = reportBanner.subtitleView;
                        IntentUtils.applyThemeColor(context, subtitleView, R.attr.reportBannerMutedColor, R.color.report_banner_muted);
                        subtitleView.setVisibility(View.VISIBLE);
                        ReportLiveData reportLiveData = viewModel.reportData;
                        String subtitle;
                        // With a live snapshot, the subtitle is the report_scheduled_dates string,
                        // built from the snapshot time and the stored report timestamp. Without
                        // one, it is just the stored timestamp formatted by DateTimeFormats.
                        if (reportLiveData.getValue() != null) {
                            Object[] formatArgs = AppUtils.newArgsArray();
                            formatArgs[0] = DateTimeFormats.formatter.format(reportBanner.locale, viewModel.preferences.getLong("business_activity_report_timestamp"));
                            // The snapshot is read again for formatting, and a null at this point
                            // is formatted as time 0.
                            value = reportLiveData.getValue();
                            subtitle = ColorHelper.formatResource(context, DateFormatter.formatTimestamp(reportBanner.locale, value != null ? value.timestamp : 0L), formatArgs, 1, R.string.report_scheduled_dates);
                        } else {
                            subtitle = DateTimeFormats.formatter.format(reportBanner.locale, viewModel.preferences.getLong("business_activity_report_timestamp"));
                        }
                        subtitleView.setText(subtitle);
                        // The spinner is hidden and the content is shown once the text is set.
                        reportBanner.spinnerView.setVisibility(View.GONE);
                        reportBanner.contentView.setVisibility(View.VISIBLE);
                        Object[] statusArgs = new Object[1];
                        // The status line reads the expiration timestamp from preferences with a
                        // default of 0, formats it with DurationFormatter, and feeds it into the
                        // report_expires string.
                        reportBanner.setStatus(ColorHelper.formatResource(context, DurationFormatter.format(reportBanner.locale, 1, ConfigUtils.getPrefs(viewModel.preferences).getLong("business_activity_report_expiration_timestamp", 0L)), statusArgs, 0, R.string.report_expires));
                        // Footer and secondary views are hidden, so only the scheduled content and
                        // the status remain visible.
                        reportBanner.footerView.setVisibility(View.GONE);
                        reportBanner.secondaryView.setVisibility(View.GONE);
                        break;
                    }
                    // A null view model ends up at this break and leaves the banner untouched.
                    break;
                case 4:
                    ReportActivityRunnable shareAction = new ReportActivityRunnable(activity, 24);
                    BusinessActivityReportViewModel businessActivityReportViewModel5 = activity.viewModel;
                    long reportTimestamp2 = businessActivityReportViewModel5 != null ? businessActivityReportViewModel5.preferences.getLong("business_activity_report_timestamp") : 0L;
                    BusinessActivityReportViewModel businessActivityReportViewModel6 = activity.viewModel;
                    if (businessActivityReportViewModel6 != null) {
                        expirationTimestamp = ConfigUtils.getPrefs(businessActivityReportViewModel6.preferences).getLong("business_activity_report_expiration_timestamp", 0L);
                    }
                    // Reads the same stored and expiration timestamps as state 2, with the same 0
                    // fallbacks. It passes them to showCountdown along with an activity runnable
                    // built with code 24.
                    reportBanner.showCountdown(shareAction, liveTimestamp, reportTimestamp2, expirationTimestamp);
                    break;
            }
        }
        return UnitResult.INSTANCE;
    }
}
