/*
 * Adapts a list of CallGridItem to holders chosen by each item's viewType, and on bind subscribes
 * the holder to that item's audio level under the owner's lifecycle.
 */
package app.dispatch;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** The call grid's participants; each tile follows its participant's audio level. */
public class CallGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final LifecycleHost owner;
    public List items = new ArrayList();

    public CallGridAdapter(LifecycleHost owner) {
        this.owner = owner;
    }

    public void submit(List list) {
        // The list is taken as given, not copied, and the whole grid rebinds; later changes to it
        // show only after another notify.
        items = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return ((CallGridItem) items.get(position)).viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new CallTile(new View(parent.getContext()));
        }
        // Type 0 makes a CallTile, 1 a CallWave, and any other value, such as 2, a CallSlot.
        return viewType == 1 ? new CallWave(new LinearLayout(parent.getContext())) : new CallSlot(new View(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CallGridItem item = (CallGridItem) items.get(position);
        // Only holders derived from CallTileBase carry tileState; other holders skip it.
        if (holder instanceof CallTileBase) {
            ((CallTileBase) holder).tileState = item.tileState;
        }
        // Kinds 31, 33 and 17: the tile, wave or slot follows the level.
        int kind = holder instanceof CallTile ? 31 : holder instanceof CallWave ? 33 : 17;
        // Observers are cleared before the new one is added; in the opposite order the holder just
        // registered would be cleared as well.
        item.audioLevel.removeObservers(owner);
        CallbackDispatcher.observe(owner, item.audioLevel, holder, kind);
    }
}
