package app.dispatch;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A small participant slot of the strip; it keeps the participant's last level. */
public class CallSlot extends RecyclerView.ViewHolder {
    public int level;

    public CallSlot(View itemView) {
        super(itemView);
    }
}
