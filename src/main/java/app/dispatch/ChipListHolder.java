package app.dispatch;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/** A row of chips that scrolls sideways; group holds the chips. */
public class ChipListHolder extends HorizontalScrollView {
    public final LinearLayout group;

    public ChipListHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        group = new LinearLayout(context);
        addView(group);
    }
}
