package app.dispatch;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/** A row of a list; its constants are shared lists. */
public class CommonConstants extends RecyclerView.ViewHolder {
    public static final List DEFAULT_LIST = Collections.emptyList();

    public CommonConstants(View itemView) {
        super(itemView);
    }
}
