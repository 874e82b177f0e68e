/*
 * Finds the banner's views once from a root view and fills them for each report state. The
 * confirm, error, deadline and countdown calls each pass their texts and action to a private show,
 * which resets every view first, so visibility and click listeners from an earlier call don't
 * carry over. The deadline banner then turns the footer and secondary views back on as asked, and
 * setStatus can add a status line after any of them.
 */
package app.dispatch;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.wewhatsapp.R;

import java.util.Locale;

/** The business report's banner: an icon, title, subtitle, status and one action. */
public class ReportBanner {
    public final Context context;
    public final Locale locale;
    public final View actionView;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView statusView;
    public final View spinnerView;
    public final View contentView;
    public final View footerView;
    public final View secondaryView;

    public ReportBanner(View root) {
        context = root.getContext();
        // The first locale of the configuration formats every date and duration the banner shows.
        locale = context.getResources().getConfiguration().getLocales().get(0);
        actionView = root.findViewById(R.id.report_action);
        iconView = root.findViewById(R.id.report_icon);
        titleView = root.findViewById(R.id.report_title);
        subtitleView = root.findViewById(R.id.report_subtitle);
        statusView = root.findViewById(R.id.report_status);
        spinnerView = root.findViewById(R.id.report_spinner);
        contentView = root.findViewById(R.id.report_content);
        footerView = root.findViewById(R.id.report_footer);
        secondaryView = root.findViewById(R.id.report_secondary);
    }

    public void showConfirm(Runnable action, int actionText) {
        show(context.getString(R.string.report_title), null, null, action, actionText);
    }

    public void showError(String title, String message) {
        show(title, message, null, null, 0);
    }

    /**
     * The title comes from a string resource, the subtitle gives the request time, and the action
     * always reads as refresh; footer and secondary are set after show because show hides both.
     */
    public void showDeadline(Runnable action, int title, long reportTime, long requestTime, long expiry, boolean footer, boolean secondary) {
        show(context.getString(title), context.getString(R.string.report_requested_on, DateTimeFormats.formatter.format(locale, requestTime)), null, action, R.string.report_refresh);
        footerView.setVisibility(footer ? View.VISIBLE : View.GONE);
        secondaryView.setVisibility(secondary ? View.VISIBLE : View.GONE);
    }

    /**
     * The title is fixed, the subtitle gives the report time, the status gives the expiry as
     * formatted by DurationFormatter, and the action reads as share.
     */
    public void showCountdown(Runnable action, long reportTime, long requestTime, long expiry) {
        show(context.getString(R.string.report_ready), context.getString(R.string.report_created_on, DateFormatter.formatTimestamp(locale, reportTime)),
                context.getString(R.string.report_expires, DurationFormatter.format(locale, 1, expiry)), action, R.string.report_share);
    }

    /**
     * Unlike show, this leaves every other view as it is, so it adds a status line on top of a
     * banner already shown.
     */
    public void setStatus(String status) {
        statusView.setText(status);
        statusView.setVisibility(View.VISIBLE);
    }

    /**
     * A null subtitle, status or action hides its view; the action's text is set only when there
     * is an action, which is why the error banner can pass 0.
     */
    private void show(String title, String subtitle, String status, Runnable action, int actionText) {
        spinnerView.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);
        footerView.setVisibility(View.GONE);
        secondaryView.setVisibility(View.GONE);
        iconView.setImageResource(R.drawable.ic_report);
        // Clearing the tint list drops any tint set earlier on the icon.
        iconView.setImageTintList(null);
        titleView.setText(title);
        subtitleView.setText(subtitle);
        subtitleView.setVisibility(subtitle != null ? View.VISIBLE : View.GONE);
        statusView.setText(status);
        statusView.setVisibility(status != null ? View.VISIBLE : View.GONE);
        // Enabled again on each show, so an action disabled before does not stay disabled.
        actionView.setEnabled(true);
        actionView.setVisibility(action != null ? View.VISIBLE : View.GONE);
        // Passing null removes an earlier banner's listener when this state has no action.
        actionView.setOnClickListener(action != null ? v -> action.run() : null);
        if (action != null) {
            ((TextView) actionView).setText(actionText);
        }
    }
}
