/*
 * Orders labeled items by their label text using a Collator for the provider's locale, with
 * canonical decomposition so composed and decomposed accents collate alike.
 */
package app.dispatch;

import java.text.Collator;
import java.util.Comparator;

public final class CollatorComparator implements Comparator {
    public final Collator collator;

    public CollatorComparator(final LocaleProvider p) {
        final Collator instance = Collator.getInstance(p.getLocale());
        instance.setDecomposition(Collator.CANONICAL_DECOMPOSITION);
        this.collator = instance;
    }

    @Override
    public int compare(final Object o, final Object o2) {
        final LabeledItem item = (LabeledItem)o;
        final LabeledItem item2 = (LabeledItem)o2;
        // Both items are checked for null before their labels are read.
        NullCheckHelper.checkParams(item, item2);
        return this.collator.compare(item.label, item2.label);
    }
}
