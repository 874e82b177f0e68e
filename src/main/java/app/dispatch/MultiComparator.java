/*
 * Compares objects in one of several ways chosen by the mode. The data field is read as a
 * different type for each mode: a Spanned, a Collator, a Coordinate, a ViewGroup, or a comparison
 * function.
 */
package app.dispatch;

import android.text.Spanned;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;

import java.text.Collator;
import java.util.Comparator;

public class MultiComparator implements Comparator {
    public final int mode;
    public final Object data;

    public MultiComparator(final Object data, final int mode) {
        this.mode = mode;
        this.data = data;
    }

    @Override
    public int compare(final Object o, final Object o2) {
        switch (this.mode) {
            default: {
                // Any mode without its own case treats data as a comparison function and converts
                // its result to an int.
                final ComparisonFunction comparisonFunction = (ComparisonFunction) this.data;
                NullCheckHelper.checkParam(comparisonFunction, 0);
                return Utils.asInt(comparisonFunction.invoke(o, o2));
            }
            case 7: {
                final Spanned spanned = (Spanned)this.data;
                // Spans sort by start position ascending.
                if (spanned.getSpanStart(o) < spanned.getSpanStart(o2))
                    return -1;
                if (spanned.getSpanStart(o) > spanned.getSpanStart(o2))
                    return 1;
                // At the same start, the arguments are swapped so the span with the larger end
                // comes first, e.g. [2,10) before [2,5), putting outer spans ahead of inner ones.
                return Integer.compare(spanned.getSpanEnd(o2), spanned.getSpanEnd(o));
            }
            case 2: {
                return ((Collator) this.data).compare(((ListItem) o).text, ((ListItem) o2).text);
            }
            case 1: {
                // Items are ordered by distance from the coordinate in data, nearest first.
                return Comparisons.compare(GeoMath.distance(((MapItem) o).getCoordinate(), (Coordinate) this.data), GeoMath.distance(((MapItem) o2).getCoordinate(), (Coordinate) this.data));
            }
            case 0: {
                final MaterialButton materialButton = (MaterialButton)o;
                final MaterialButton materialButton2 = (MaterialButton)o2;
                // Boolean ordering puts false before true, so unchecked buttons come before
                // checked ones, and then unpressed before pressed.
                int compareTo2 = Boolean.valueOf(materialButton.isChecked()).compareTo(Boolean.valueOf(materialButton2.isChecked()));
                if (compareTo2 == 0) {
                    compareTo2 = Boolean.valueOf(materialButton.isPressed()).compareTo(Boolean.valueOf(materialButton2.isPressed()));
                    if (compareTo2 == 0) {
                        final ViewGroup viewGroup = (ViewGroup)this.data;
                        // Buttons that tie on checked and pressed keep their child order in the
                        // group.
                        return Integer.valueOf(viewGroup.indexOfChild(materialButton)).compareTo(Integer.valueOf(viewGroup.indexOfChild(materialButton2)));
                    }
                }
                return compareTo2;
            }
        }
    }
}
