package app.dispatch;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row of the lists screen. */
public class ListItemHolder extends RecyclerView.ViewHolder {
    public ListItemHolder(View itemView) {
        super(itemView);
    }
}
