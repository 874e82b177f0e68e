/*
 * Lists linked devices as plain TextView rows showing each name; tapping a row opens
 * LinkedDeviceEditDeviceActivity with the device's raw jid in the "device_jid" extra. Callers set
 * devices and call rebuild, which copies them into rows, the list that counting and binding read.
 */
package app.dispatch;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.companiondevice.LinkedDeviceEditDeviceActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The linked devices, one row each; a row opens the device's edit screen. */
public class LinkedDevicesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Must hold only LinkedDevice objects; anything else fails the cast when its row is bound.
     */
    public List devices = Collections.emptyList();
    public final List<LinkedDevice> rows = new ArrayList<>();

    /** Rebuilds the rows from devices. */
    public static void rebuild(LinkedDevicesAdapter adapter) {
        // Clearing first replaces rows rather than appending; nothing notifies the adapter here.
        adapter.rows.clear();
        adapter.rows.addAll(adapter.devices);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LinkedDevice device = rows.get(position);
        TextView view = (TextView) holder.itemView;
        view.setText(device.name);
        view.setOnClickListener(v -> v.getContext().startActivity(new Intent(v.getContext(), LinkedDeviceEditDeviceActivity.class)
                .putExtra("device_jid", device.jid.rawString)));
    }
}
