/*
 * Span size lookup that serves three grids, with kind choosing the branch and deciding what source
 * and layoutManager actually hold. Kind 0 reads a RecyclerView whose adapter is a SpanLookupHelper
 * and makes marked rows full width. Kind 1 reads a Context and a SearchGridLayoutManager and maps
 * view types to fixed span counts. Any other kind reads a GridLayoutManager and a GridSectionInfo
 * and widens items at stride positions. Passing objects of the wrong types for a kind throws
 * ClassCastException on the first lookup.
 */
package app.dispatch;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.search.SearchGridLayoutManager;

public class GridSpanSizeLookup extends SpanSizeLookupBase
{

    /**
     * Selects the getSpanSize branch, and with it how the two Object fields are cast.
     */
    public final int kind;
    public final Object layoutManager;
    public final Object source;

    public GridSpanSizeLookup(Object source, Object layoutManager, int kind)
    {
        this.kind = kind;
        this.layoutManager = layoutManager;
        this.source = source;
    }

    @Override
    public int getSpanSize(final int position)
    {
        switch (kind)
        {
            case 0:
                // The helper returns a packed long. All 32 low bits set marks a row that spans the
                // whole grid; any other value gives a single span.
                final long packedPosition = SpanLookupHelper.findSpanIndex((SpanLookupHelper) ((RecyclerView) source).getAdapter(), position);
                // All low 32 bits set marks a full-width row
                if ((packedPosition & 0xffffffffL) == 0xffffffffL)
                {
                    // A full-width row takes every span the grid currently has.
                    return ((GridLayoutManager) layoutManager).getSpanCount();
                }
                else
                {
                    return 1;
                }

            case 1:
                final SearchGridLayoutManager mgr = (SearchGridLayoutManager) layoutManager;
                final Context context = (Context) source;

                // Display mode 1 doubles each of the smaller sizes returned below.
                final int displayMode = ActivityIntentHelper.getDisplayMode(context);
                final int itemType = mgr.adapter.getItemViewType(position);

                // Types 8, 9, 10, 50 and 52 break out to the sized cases after this switch. Types
                // -1 through 53 outside that group, and 99 to 101, take 24 spans. Any other type
                // throws.
                switch (itemType)
                {
                    case 8:
                    case 9:
                    case 10:
                    case 50:
                    case 52:
                        break;

                    default:
                        switch (itemType)
                        {
                            case 99:
                            case 100:
                            case 101:
                                return 24;

                            default:
                                // An unknown view type throws instead of getting a default, so
                                // each new view type must be added to one of these lists.
                                throw ViewModelProviderFactory.newException(
                                        Strings.concat("Invalid viewType: ", Utils.getEmptyString(), itemType));

                            case -1:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 6:
                            case 7:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 18:
                            case 19:
                            case 20:
                            case 21:
                            case 22:
                            case 23:
                            case 24:
                            case 25:
                            case 26:
                            case 27:
                            case 28:
                            case 29:
                            case 30:
                            case 31:
                            case 32:
                            case 33:
                            case 34:
                            case 35:
                            case 36:
                            case 37:
                            case 38:
                            case 39:
                            case 40:
                            case 41:
                            case 42:
                            case 43:
                            case 44:
                            case 45:
                            case 46:
                            case 47:
                            case 48:
                            case 49:
                            case 51:
                            case 53:
                                return 24;
                        }
                }

                switch (itemType)
                {
                    case 9:
                    case 10:
                        // Example: view type 9 takes 8 spans in display mode 1 and 4 spans
                        // otherwise.
                        return (displayMode == 1 ? 8 : 4);

                    case 50:
                    case 52:
                        // View types 50 and 52 take 6 spans in display mode 1 and 3 spans
                        // otherwise.
                        return (displayMode == 1 ? 6 : 3);
                }

                // Only view type 8 reaches here: it takes 12 spans in display mode 1 and 8 spans
                // otherwise.
                if (displayMode == 1)
                {
                    return 12;
                }
                return 8;

            default:
                final GridLayoutManager gridLayoutManager = (GridLayoutManager) source;
                final int itemCount = gridLayoutManager.getItemCount();

                final GridSectionInfo info = (GridSectionInfo) layoutManager;

                int stride = info.provider
                        .getCount().count;

                // Items stay one span wide unless the list holds more items than the provider
                // count and the position is a multiple of getStride, which must not be 0. Example:
                // provider count 5, ten items and stride 3 give all spans to positions 0, 3, 6 and
                // 9.
                if (itemCount <= stride || position % GridSectionInfo.getStride(info) != 0)
                {
                    stride = 1;
                }
                else
                {
                    stride = gridLayoutManager.getSpanCount();
                }
                return stride;
        }
    }
}
