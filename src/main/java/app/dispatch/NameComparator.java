/*
 * Orders named items with a locale Collator, placing items with a null name after every named
 * item; two null names compare equal.
 */
package app.dispatch;

import java.text.Collator;
import java.util.Comparator;

public class NameComparator implements Comparator {
    public final Collator collator;

    public NameComparator(final LocaleProvider p) {
        this.collator = Collator.getInstance(p.getLocale());
        // Precomposed and combining-accent spellings collate alike.
        this.collator.setDecomposition(Collator.CANONICAL_DECOMPOSITION);
    }

    @Override
    public int compare(final Object o, final Object o2) {
        final NamedItem namedItem = (NamedItem)o;
        final NamedItem namedItem2 = (NamedItem)o2;
        if (namedItem.name == null) {
            return (namedItem2.name == null) ? 0 : 1;
        }
        if (namedItem2.name == null) {
            return -1;
        }
        return this.collator.compare(namedItem.name, namedItem2.name);
    }
}
