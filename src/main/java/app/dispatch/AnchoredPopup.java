package app.dispatch;

import android.view.View;
import android.widget.PopupWindow;

/** A popup shown over its content view. */
public class AnchoredPopup extends PopupWindow {
    public final View contentView;

    public AnchoredPopup(View contentView) {
        super(contentView);
        this.contentView = contentView;
    }
}
