package app.dispatch;

import com.lanvedor.newsletter.ui.directory.NewsletterDirectoryCategoriesActivity;

public final class ScrollMath {
    private ScrollMath() {
    }

    public static FeatureGate getFeatures(NewsletterDirectoryCategoriesActivity activity) {
        return activity.keepSelection;
    }
}
