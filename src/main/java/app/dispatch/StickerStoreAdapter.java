/*
 * Shows each installed sticker pack's name as a plain TextView row, position i showing
 * packs.get(i). The adapter keeps the given list itself, not a copy, so edits to that list change
 * what rows bind.
 */
package app.dispatch;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** The names of the installed sticker packs; a move shows as the row moving. */
public class StickerStoreAdapter extends RecyclerView.Adapter<CommonConstants> {
    public interface DragListener {
        void onItemMoved(int from, int to);
    }

    public final List<StickerPack> packs;
    /**
     * notifyItemMoved only moves the row on screen, so the caller must also reorder packs or
     * rebinding brings back the old names.
     */
    public final DragListener dragListener = this::notifyItemMoved;

    public StickerStoreAdapter(List<StickerPack> packs) {
        this.packs = packs;
    }

    @Override
    public CommonConstants onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonConstants(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(CommonConstants holder, int position) {
        ((TextView) holder.itemView).setText(packs.get(position).name);
    }

    @Override
    public int getItemCount() {
        return packs.size();
    }
}
