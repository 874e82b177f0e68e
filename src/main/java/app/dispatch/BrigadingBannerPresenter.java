/*
 * Shows the banner only while a state string is stored, wiring its two buttons to dismiss actions
 * and adding the view to the parent at most once. dismiss removes the inflated view from that same
 * parent.
 */
package app.dispatch;

/**
 * The brigading upsell banner of a chat: shown while a banner state is stored; its close and
 * action buttons dismiss it and clear the state.
 */
public class BrigadingBannerPresenter extends BrigadingBannerBase {
    public final BrigadingBannerHost host;
    public final PreferencesUtils prefs;
    public final BrigadingRepo repo;
    public final WaIntents intents;
    public final BrigadingBannerDeps deps;

    public BrigadingBannerPresenter(BrigadingBannerHost host, PreferencesUtils prefs, BrigadingRepo repo, Config config,
            WaIntents intents, BrigadingBannerDeps deps) {
        super(config, host.parent);
        this.host = host;
        this.prefs = prefs;
        this.repo = repo;
        this.intents = intents;
        this.deps = deps;
    }

    public void show() {
        // Only a missing key reads as null and stops here; any stored value lets the banner show.
        if (ConfigUtils.getPrefs(prefs).getString("brigading_banner_state", null) == null) {
            return;
        }
        BrigadingBannerViewHolder holder = (BrigadingBannerViewHolder) viewHolder.getValue();
        // setOnClickListener replaces the old listener, so repeated show calls do not stack click
        // handlers.
        holder.closeButton.setOnClickListener(v -> new BrigadingBannerDismissAction(this).invoke());
        holder.actionButton.setOnClickListener(v -> new BrigadingBannerDismissAction2(this).invoke());
        // The parent check keeps repeated show calls from adding the same view twice, which
        // addView would refuse for a view that already has a parent.
        if (holder.itemView.getParent() == null) {
            parentView.addView(holder.itemView);
        }
    }

    public void dismiss() {
        parentView.removeView(ActivityIntentHelper.getBannerView(view));
    }
}
