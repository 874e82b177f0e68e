/*
 * Looks up the banner's close and action buttons once from the inflated view, so the presenter can
 * wire clicks without searching again.
 */
package app.dispatch;

import android.view.View;

import com.wewhatsapp.R;

/** The brigading banner's views. */
public class BrigadingBannerViewHolder {
    public final View itemView;
    public final View closeButton;
    public final View actionButton;

    public BrigadingBannerViewHolder(View itemView) {
        this.itemView = itemView;
        closeButton = itemView.findViewById(R.id.brigading_banner_close);
        actionButton = itemView.findViewById(R.id.brigading_banner_action);
    }
}
