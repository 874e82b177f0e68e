/*
 * Drag reordering for the stickers in StickerStoreMyTabFragment. onMove shifts the dragged sticker
 * step by step to its target in the fragment's items, marks the order as changed and reports the
 * move to the adapter's drag listener. Long-press dragging and swiping are off, so drags must be
 * started some other way.
 */
package app.dispatch;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.stickers.store.StickerStoreMyTabFragment;

import java.util.Collections;

public class StickerReorderTouchCallback extends TouchCallbackBase {

    public final StickerStoreMyTabFragment fragment;

    public StickerReorderTouchCallback(final StickerStoreMyTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMove(CommonConstants source, CommonConstants target, RecyclerView recyclerView) {
        int toIndex = target.getPosition();
        int fromIndex = source.getPosition();

        // A position outside the items list rejects the move.
        if (toIndex >= fragment.items.size() ||
                toIndex < 0 ||
                fromIndex >= fragment.items.size() ||
                fromIndex < 0) {
            return false;
        }

        // A first sticker that is not movable keeps the top slot, so drops there land one below
        if (toIndex == 0) {
            if (!PaintUtils.getStickerAt(fragment, toIndex).movable) {
                toIndex++;
            }
        }


        // Adjacent swaps keep the order of the stickers in between. Example: moving index 1 to 4
        // swaps (1,2), (2,3) and (3,4), so the sticker ends at 4 and the others move up one.
        if (fromIndex < toIndex) {
            for (int index = fromIndex; index < toIndex; index++) {
                Collections.swap(fragment.items, index, index + 1);
            }
        } else {
            for (int index = fromIndex; index > toIndex; index--) {
                Collections.swap(fragment.items, index, index - 1);
            }
        }

        // The drag listener receives toIndex after the top-slot adjustment.
        fragment.orderChanged = true;
        ((StickerStoreAdapter)(fragment.adapter)).dragListener.onItemMoved(fromIndex, toIndex);

        return true;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(final CommonConstants source, RecyclerView recyclerView) {
        // ItemTouchHelper flag layout: drag up or down (3), swipe start or end (48), and the idle
        // byte holding both (51). Swiping still never starts, because isItemViewSwipeEnabled
        // returns false.
        return (3 << 16) | (48 << 8) | (51 << 0);
    }
}
