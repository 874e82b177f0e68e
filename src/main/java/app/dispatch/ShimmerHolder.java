package app.dispatch;

import com.facebook.shimmer.ShimmerFrameLayout;

/** Holds a shimmering placeholder view and the colours it takes as it is activated or selected. */
public class ShimmerHolder {
    public ShimmerFrameLayout shimmerView;
    public final LazyValue colors = LazyFactory.lazy(new ShimmerColorStateList(this));
    public final LazyValue selectedColors = LazyFactory.lazy(new ShimmerSelectedColorStates(this));
}
