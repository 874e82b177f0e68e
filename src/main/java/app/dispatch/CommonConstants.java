package app.dispatch;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/** Shared constants; as a type, a list row (its view is rootView). */
public class CommonConstants extends RecyclerView.ViewHolder {
    public static final List DEFAULT_LIST = Collections.emptyList();

    public static final List DEFAULT_PAYLOADS = Collections.emptyList();
    public final View rootView;

    public CommonConstants(View itemView) {
        super(itemView);
        rootView = itemView;
    }
}
