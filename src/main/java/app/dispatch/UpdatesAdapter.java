/*
 * Keeps two parallel lists, one view type and one jid per row. submit rebuilds both in full from a
 * snapshot, and the adapter callbacks read them by position. A null jid marks the header row.
 */
package app.dispatch;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.status.playback.StatusPlaybackActivity;
import com.wewhatsapp.R;

import java.util.ArrayList;
import java.util.List;

/** The updates tab's rows: a header, then the unseen (42), recent (43) and muted (44) statuses; a tap plays a user's. */
public class UpdatesAdapter extends RecyclerView.Adapter<CommonConstants> {
    public final List<Integer> types = new ArrayList<>();
    public final List<Object> jids = new ArrayList<>();

    public void submit(Object value) {
        StatusSnapshot snapshot = (StatusSnapshot) value;
        types.clear();
        jids.clear();
        // Row 0 is always the header, with type 0 and no jid.
        add(0, null);
        // The type rises by one per group, in the order of the array below. Example: two unseen
        // statuses and one muted status give the types 0, 42, 42, 44.
        int type = 42;
        for (List group : new List[]{snapshot.unseen, snapshot.recent, snapshot.muted}) {
            for (Object jid : group) {
                add(type, jid);
            }
            type++;
        }
        // A full refresh, since every row is replaced rather than diffed.
        notifyDataSetChanged();
    }

    private void add(int type, Object jid) {
        types.add(type);
        jids.add(jid);
    }

    @Override
    public int getItemViewType(int position) {
        return types.get(position);
    }

    @Override
    public CommonConstants onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every type gets a bare TextView; the type only tells the groups apart.
        return new CommonConstants(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(CommonConstants holder, int position) {
        TextView view = (TextView) holder.itemView;
        Object jid = jids.get(position);
        // The header row gets its fixed string and no click listener.
        if (jid == null) {
            view.setText(R.string.status_header);
            return;
        }
        view.setText(jid.toString());
        // The jid's string form goes to the playback screen as its extra, the same text that the
        // row shows.
        view.setOnClickListener(v -> v.getContext().startActivity(
                new Intent(v.getContext(), StatusPlaybackActivity.class).putExtra(StatusPlaybackActivity.EXTRA_JID, jid.toString())));
    }

    @Override
    public int getItemCount() {
        return types.size();
    }
}
