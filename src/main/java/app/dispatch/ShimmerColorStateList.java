/*
 * Builds a three-entry colour state list for the shimmer view from theme colours resolved against
 * the view's context. putStateSet receives the states array, the negated activated attribute and
 * indices 0 and 1. The array it returns becomes states[1] once its element is set to
 * state_selected, and states[2] matches not selected.
 */
package app.dispatch;

import android.content.Context;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.wewhatsapp.R;

public final class ShimmerColorStateList extends LambdaBase implements ZeroArgFunction {
    public final ShimmerHolder holder;

    public ShimmerColorStateList(ShimmerHolder shimmerHolder) {
        super(0);
        this.holder = shimmerHolder;
    }

    @Override
    public final Object invoke() {
        ShimmerFrameLayout shimmerFrameLayout = this.holder.shimmerView;
        // Without a shimmer view there is no context to resolve colours from. The field name is
        // reported, and throw null stops the method.
        if (shimmerFrameLayout == null) {
            Checks.throwNullFieldError("shimmerView");
            throw null;
        }
        Context context = ContextHelper.getContext(shimmerFrameLayout);
        int[][] states = new int[3][];
        int[] selectedState = AbProviderHolder.putStateSet(new int[1], states, -android.R.attr.state_activated, 0, 1);
        selectedState[0] = android.R.attr.state_selected;
        states[1] = selectedState;
        states[2] = new int[]{-android.R.attr.state_selected};
        // colors[2] is left zero here. The activated-unselected colour is resolved separately and
        // handed to makeColorStateList together with index 2.
        int[] colors = new int[3];
        colors[0] = ColorHelper.resolveColor(context, R.attr.shimmerInactiveColor, R.color.shimmer_inactive);
        colors[1] = ColorHelper.resolveColor(context, R.attr.shimmerActivatedSelectedColor, R.color.shimmer_activated_selected);
        return WidgetFactory.makeColorStateList(colors, states, ColorHelper.resolveColor(context, R.attr.shimmerActivatedUnselectedColor, R.color.shimmer_activated_unselected), 2);
    }
}
