/*
 * Shows the shape picker's rows as text views, where a row's kind picks its view type and so
 * whether its view is a header or a shape placeholder. Only shape rows react to taps, passing
 * their own shape to the listener.
 */
package app.dispatch;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wewhatsapp.R;

import java.util.List;

/** The shape picker's headers and shapes; a tap on a shape hands it to the listener. */
public class ShapePickerAdapter extends RecyclerView.Adapter<CommonConstants> {
    public final List<ShapePickerItem> items;
    public final UnaryFunction listener;

    public ShapePickerAdapter(List<ShapePickerItem> items, UnaryFunction listener) {
        this.items = items;
        this.listener = listener;
    }

    public static ShapePickerItem getItemAt(ShapePickerAdapter adapter, int position) {
        return adapter.items.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).kind;
    }

    @Override
    public CommonConstants onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        // Any nonzero kind is a header; holders are made per view type, so a recycled view keeps
        // the look set here.
        if (viewType != 0) {
            view.setText(R.string.shapes);
        } else {
            view.setBackgroundResource(R.drawable.shape_placeholder);
        }
        return new CommonConstants(view);
    }

    @Override
    public void onBindViewHolder(CommonConstants holder, int position) {
        ShapePickerItem item = items.get(position);
        // Headers get a null listener so taps on them do nothing; item is captured, so a tap
        // passes this row's shape.
        holder.itemView.setOnClickListener(item.kind != 0 ? null : (View v) -> listener.invoke(item.shape));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
