/*
 * Shows the directory's category names as text rows, plus at most one extra row whenever state is
 * set. bind copies the names out of a CategoriesState and setState swaps the extra row; both
 * redraw the whole list. HeaderState.INSTANCE puts the extra row first, and any other state puts
 * it after the names.
 */
package app.dispatch;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wewhatsapp.R;

import java.util.ArrayList;
import java.util.List;

/** The directory's categories, and one row for the list's state: loading at the top or end, or empty. */
public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<String> names = new ArrayList<>();
    public Object state;

    public void bind(CategoriesState categoriesState) {
        names.clear();
        if (categoriesState.categories != null) {
            for (CategoryItem item : categoriesState.categories) {
                names.add(item.name);
            }
        }
        notifyDataSetChanged();
    }

    public void setState(Object state) {
        this.state = state;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The state adds one row, so three names with a state set give four rows.
        return names.size() + (state != null ? 1 : 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Under a header, every name moves down one: position 0 is the state row and name i sits
        // at position i + 1.
        int first = state == HeaderState.INSTANCE ? 1 : 0;
        TextView view = (TextView) holder.itemView;
        if (position - first >= 0 && position - first < names.size()) {
            view.setText(names.get(position - first));
        } else {
            // Only EmptyState shows the empty text; every other state shows loading.
            view.setText(state == EmptyState.INSTANCE ? R.string.newsletter_directory_empty : R.string.newsletter_directory_loading);
        }
    }
}
