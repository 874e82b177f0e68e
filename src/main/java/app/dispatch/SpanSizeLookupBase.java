package app.dispatch;

import androidx.recyclerview.widget.GridLayoutManager;

/** The app's grid span lookups. */
public abstract class SpanSizeLookupBase extends GridLayoutManager.SpanSizeLookup {
}
