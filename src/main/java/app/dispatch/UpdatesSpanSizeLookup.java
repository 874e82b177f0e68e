/*
 * Span sizes for the updates list: view types 42, 43 and 44 take one span, and every other type
 * takes defaultSpan.
 */
package app.dispatch;

import com.lanvedor.updates.ui.UpdatesFragment;

public final class UpdatesSpanSizeLookup extends SpanSizeLookupBase
{

    public final UpdatesFragment fragment;
    public final int defaultSpan;

    public UpdatesSpanSizeLookup(final UpdatesFragment fragment, final int defaultSpan)
    {
        this.fragment = fragment;
        this.defaultSpan = defaultSpan;
    }

    @Override
    public final int getSpanSize(final int position)
    {
        final UpdatesAdapter adapter = fragment.adapter;
        // With no adapter on the fragment, every position falls back to defaultSpan.
        if (adapter != null)
        {
            switch (adapter.getItemViewType(position))
            {
                case 42:
                case 43:
                case 44:
                    return 1;
            }
        }
        return defaultSpan;
    }
}
