/*
 * Wraps a plain child view whose selected state follows an item's selected flag.
 */
package app.dispatch;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** An item view whose long press toggles its item's selection. */
public class SelectableItemView extends FrameLayout {
    public Object selectionTarget;
    public final View selectionView;

    public SelectableItemView(Context context) {
        super(context);
        selectionView = new View(context);
        addView(selectionView);
    }

    public View getSelectionView() {
        return selectionView;
    }

    /**
     * Flips the flag first and then copies it to the view, so the view shows the new state; for
     * example, false becomes true and the view is marked selected.
     */
    public static void toggleItemSelection(Object target, SelectableItem item, View selectionView) {
        item.selected = !item.selected;
        selectionView.setSelected(item.selected);
    }
}
