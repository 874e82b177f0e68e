package app.dispatch;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/** A video tile: its border shows who speaks. */
public class CallTile extends CallTileBase {
    public final View tileView;

    public CallTile(View tileView) {
        super(tileView);
        this.tileView = tileView;
        tileView.setBackground(new GradientDrawable());
    }
}
