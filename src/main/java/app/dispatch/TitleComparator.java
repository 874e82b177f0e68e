/*
 * Orders titled items by the titles they report, using a Collator for the provider's locale with
 * canonical decomposition.
 */
package app.dispatch;

import java.text.Collator;
import java.util.Comparator;

public class TitleComparator implements Comparator {
    public final Collator collator;

    public TitleComparator(final LocaleProvider p) {
        this.collator = Collator.getInstance(p.getLocale());
        this.collator.setDecomposition(Collator.CANONICAL_DECOMPOSITION);
    }

    @Override
    public int compare(final Object o, final Object o2) {
        final TitledItem item = (TitledItem)o;
        final TitledItem item2 = (TitledItem)o2;
        return this.collator.compare(item.getTitle(), item2.getTitle());
    }
}
