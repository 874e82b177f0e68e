package app.dispatch;

import com.lanvedor.newsletter.ui.directory.NewsletterDirectoryCategoriesActivity;
import android.view.View;
import android.view.ViewGroup;

public final class ScrollMath {
    private ScrollMath() {
    }

    public static FeatureGate getFeatures(NewsletterDirectoryCategoriesActivity activity) {
        return activity.keepSelection;
    }

    /** Sets the left and top padding; right and bottom stay. */
    public static void setPaddingOnView(View view, int left, int top) {
        view.setPadding(left, top, view.getPaddingRight(), view.getPaddingBottom());
    }

    public static ViewGroup getGroup(View view) {
        return (ViewGroup) view.getParent();
    }

    /** The scroll offset that the lazy value holds, as a float. */
    public static float getValue(ValueSupplier value) {
        return ((Number) value.get()).floatValue();
    }
}
