package app.dispatch;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

/** A popup menu at an anchor view; itemClickListener takes its item clicks once shown. */
public class AnchoredPopupMenu extends PopupMenu {
    public final PopupMenuItems menu;
    public OnMenuItemClickListener itemClickListener;

    public AnchoredPopupMenu(Context context, View anchor, int gravity, int styleAttr, int styleRes) {
        super(context, anchor, gravity, styleAttr, styleRes);
        menu = new PopupMenuItems(getMenu());
    }

    @Override
    public void show() {
        setOnMenuItemClickListener(itemClickListener);
        super.show();
    }
}
