/*
 * Callback that shows or hides the fragment's caption view from a Boolean argument by pushing a
 * visibility value into the view's visibility holder.
 */
package app.dispatch;

import com.lanvedor.mediacomposer.ui.caption.CaptionFragment;
import com.lanvedor.mediacomposer.ui.caption.CaptionView;

public final class CaptionVisibilityHandler extends LambdaBase implements UnaryFunction {

    public final CaptionFragment fragment;

    public CaptionVisibilityHandler(CaptionFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        Boolean shouldShow = (Boolean) obj;
        CaptionView captionView = this.fragment.getCaptionView();
        // The Boolean becomes a 1/0 flag through AttrNames.isTrue before conversion. A non-Boolean
        // argument fails the cast above with ClassCastException.
        int shown = AttrNames.isTrue(shouldShow) ? 1 : 0;
        captionView.visibility.update(ActivityIntentHelper.toVisibility(shown));
        return UnitResult.INSTANCE;
    }
}
