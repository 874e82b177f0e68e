package app.dispatch;

import androidx.recyclerview.widget.GridLayoutManager;

/** GridLayoutManager.SpanSizeLookup under the app's name. */
public abstract class SpanSizeLookupBase extends GridLayoutManager.SpanSizeLookup {
}
