package app.dispatch;

import android.widget.TextView;

/** A text view whose one-line height, measured with the placeholder, is got on first use. */
public class MeasureHostImpl implements MeasureHost {
    public final TextView placeholderView;
    public final LazyValue placeholderHeight = LazyFactory.lazy(new MeasuredPlaceholderHeight(this));

    public MeasureHostImpl(TextView placeholderView) {
        this.placeholderView = placeholderView;
    }
}
