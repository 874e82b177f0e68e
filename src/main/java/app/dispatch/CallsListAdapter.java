/*
 * Binds CallHistoryItem rows into call_row views, writing each item's name into the date_time
 * TextView, and starts selection on the fragment when a row is long pressed. submit swaps in a
 * whole new list.
 */
package app.dispatch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wewhatsapp.R;
import com.lanvedor.calling.callhistory.view.CallsHistoryFragment;

import java.util.ArrayList;
import java.util.List;

/** The calls history rows; a long press selects a call. */
public class CallsListAdapter extends RecyclerView.Adapter<CommonConstants> {
    public final CallsHistoryFragment fragment;
    public List items = new ArrayList();

    public CallsListAdapter(CallsHistoryFragment fragment) {
        this.fragment = fragment;
    }

    public void submit(List list) {
        // The caller's list is kept as is, not copied, so its later changes show on the next bind.
        items = list;
        // Every row is rebound, since no diff is worked out.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public CommonConstants onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonConstants(LayoutInflater.from(parent.getContext()).inflate(R.layout.call_row, parent, false));
    }

    @Override
    public void onBindViewHolder(CommonConstants holder, int position) {
        // The cast expects every item to be a CallHistoryItem; any other type throws
        // ClassCastException.
        CallHistoryItem item = (CallHistoryItem) items.get(position);
        ((TextView) holder.rootView.findViewById(R.id.date_time)).setText(item.name);
        // Set on each bind, replacing the listener from the row's earlier item, so a recycled row
        // selects the item it shows now.
        holder.rootView.setOnLongClickListener(v -> {
            fragment.startSelection(item);
            // Returning true consumes the long press, so no click follows it.
            return true;
        });
    }
}
