/*
 * Builds a two-entry colour state list for the shimmer view. putStateSet gets the states array,
 * state_selected and indices 0 and 1, and its returned array becomes states[1] after its element
 * is set to the negated selected attribute. The selected and unselected colours come from the
 * theme through the view's context.
 */
package app.dispatch;

import android.content.Context;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.wewhatsapp.R;

public final class ShimmerSelectedColorStates extends LambdaBase implements ZeroArgFunction {
    public final ShimmerHolder holder;

    public ShimmerSelectedColorStates(ShimmerHolder shimmerHolder) {
        super(0);
        this.holder = shimmerHolder;
    }

    @Override
    public final Object invoke() {
        ShimmerFrameLayout shimmerFrameLayout = this.holder.shimmerView;
        if (shimmerFrameLayout == null) {
            Checks.throwNullFieldError("shimmerView");
            throw null;
        }
        Context context = ContextHelper.getContext(shimmerFrameLayout);
        int[][] states = new int[2][];
        int[] unselectedState = AbProviderHolder.putStateSet(new int[1], states, android.R.attr.state_selected, 0, 1);
        unselectedState[0] = -android.R.attr.state_selected;
        states[1] = unselectedState;
        // Only colors[0] is filled here; the unselected colour is passed separately with index 1.
        int[] colors = new int[2];
        colors[0] = ColorHelper.resolveColor(context, R.attr.shimmerSelectedColor, R.color.shimmer_selected);
        return WidgetFactory.makeColorStateList(colors, states, ColorHelper.resolveColor(context, R.attr.shimmerUnselectedColor, R.color.shimmer_unselected), 1);
    }
}
