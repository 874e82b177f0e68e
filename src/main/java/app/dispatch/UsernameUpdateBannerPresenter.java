/*
 * The constructor only stores its dependencies and takes the parent group from the host. show
 * builds the banner view through UsernameUpdateBannerInflater and adds it to that parent. The
 * inflater is handed this presenter, so it can reach every field stored here. dismiss removes the
 * view that show stored last.
 */
package app.dispatch;

import android.view.View;
import android.view.ViewGroup;

/** The banner that tells about usernames: shown in its host's view, closed by its close button. */
public class UsernameUpdateBannerPresenter {
    public final BrigadingBannerHost host;
    public final ViewGroup parent;
    public final Context2 contextHolder;
    public final UsernameLinkProvider linkProvider;
    public final UsernameDeps fallbackSource;
    public final UsernameBannerAsset asset;
    public final PreferencesUtils preferences;
    public final Config config;
    public final UsernameUpdateBannerDeps bannerDeps;
    public final WaIntents linkOpener;
    public final BrigadingBannerDeps brigadingBannerDeps;
    public View banner;

    public UsernameUpdateBannerPresenter(BrigadingBannerHost host, Context2 contextHolder, UsernameLinkProvider linkProvider,
            UsernameDeps usernameDeps, UsernameBannerAsset asset, PreferencesUtils preferences, Config config,
            UsernameUpdateBannerDeps bannerDeps, WaIntents waIntents, BrigadingBannerDeps brigadingBannerDeps) {
        this.host = host;
        // Read once here, so a later change to host.parent is not followed.
        this.parent = host.parent;
        this.contextHolder = contextHolder;
        this.linkProvider = linkProvider;
        this.fallbackSource = usernameDeps;
        this.asset = asset;
        this.preferences = preferences;
        this.config = config;
        this.bannerDeps = bannerDeps;
        this.linkOpener = waIntents;
        this.brigadingBannerDeps = brigadingBannerDeps;
    }

    public void show() {
        // The inflater returns Object, hence the cast. Each call builds a new view and overwrites
        // banner.
        banner = (View) new UsernameUpdateBannerInflater(this).invoke();
        parent.addView(banner);
    }

    public void dismiss() {
        // Removes only the view stored by the latest show; a banner added by an earlier call stays
        // in place.
        parent.removeView(banner);
    }
}
