/*
 * A LinearLayout that creates and adds its own title TextView and keeps the title text to show.
 * Static helpers read the view and the animator and copy title into a view. The animator is a
 * LazyValue built from a TitleLayoutHelperProvider for this host, and getAnimator casts its value
 * to TitleAnimator.
 */
package app.dispatch;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A title bar: refresh shows the title text, fading the layout in when the config enables it. */
public class TitleLayoutHost extends LinearLayout {
    public final TitleConfig titleConfig = new TitleConfig();
    public final TextView titleView;
    public CharSequence title;
    public final LazyValue animator = LazyFactory.lazy(new TitleLayoutHelperProvider(this));
    public final ZeroArgFunction refresh = new TitleRefreshAction(this);

    public TitleLayoutHost(Context context) {
        super(context);
        titleView = new TextView(context);
        addView(titleView);
    }

    public ViewGroup getTitleLayout() {
        return this;
    }

    public static TextView getTitleView(TitleLayoutHost host) {
        return host.titleView;
    }

    /**
     * Copies whatever title holds, null included, into the given view.
     */
    public static void updateTitle(TextView view, TitleLayoutHost host) {
        view.setText(host.title);
    }

    public static TitleAnimator getAnimator(TitleLayoutHost host) {
        return (TitleAnimator) host.animator.getValue();
    }
}
