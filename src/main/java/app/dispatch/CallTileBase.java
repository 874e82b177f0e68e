package app.dispatch;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A participant tile; it follows its participant's audio level with the dispatcher kind given. */
public abstract class CallTileBase extends RecyclerView.ViewHolder {
    public CallTileState tileState;
    public boolean speaking;
    public int strokeWidth;

    public CallTileBase(View itemView) {
        super(itemView);
        strokeWidth = (int) (2 * itemView.getResources().getDisplayMetrics().density);
    }
}
