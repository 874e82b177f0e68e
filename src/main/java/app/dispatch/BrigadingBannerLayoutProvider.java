/*
 * Chooses and inflates the brigading banner layout for its presenter. Feature 6778 selects the
 * alternate layout. A BrigadingBannerSub presenter also needs feature 6779, while other presenters
 * never check that flag. The inflater comes from the presenter's parent view.
 */
package app.dispatch;

import android.view.LayoutInflater;

import com.wewhatsapp.R;

public final class BrigadingBannerLayoutProvider extends LambdaBase implements ZeroArgFunction {
    public final BrigadingBannerBase owner;

    public BrigadingBannerLayoutProvider(BrigadingBannerBase brigadingBannerBase) {
        super(0);
        this.owner = brigadingBannerBase;
    }

    @Override
    public Object invoke() {
        BrigadingBannerBase presenter = this.owner;
        Config config = presenter.config;
        boolean isSubBanner = presenter instanceof BrigadingBannerSub;
        boolean useAlternateLayout = FeatureFlags.isEnabled(config, null, 6778);
        if (isSubBanner) {
            // This banner type needs the second flag as well
            useAlternateLayout = useAlternateLayout && FeatureFlags.isEnabled(config, null, 6779);
        }
        // Example: with 6778 on and 6779 off, a plain presenter gets the alternate layout and a
        // sub banner gets the standard one.
        int layoutId = useAlternateLayout ? R.layout.brigading_banner_alternate : R.layout.brigading_banner;
        LayoutInflater layoutInflater = ViewHelpers.getLayoutInflater(presenter.parentView);
        return ContextHelper.inflate(layoutInflater, presenter.parentView, layoutId);
    }
}
