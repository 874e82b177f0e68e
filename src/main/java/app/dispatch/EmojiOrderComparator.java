/*
 * Orders emoji by where they appear in the picker categories. On first use, it builds a map from
 * each item to its running position across the first eight categories. A compare call subtracts
 * the two ranks.
 */
package app.dispatch;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class EmojiOrderComparator implements Comparator {
    public HashMap orderMap;
    public final EmojiCategory[] pickers;

    public EmojiOrderComparator(EmojiCategory[] pickers) {
        this.pickers = pickers;
    }

    /**
     * An emoji absent from the map logs a warning and gets rank 0, so it ties with the first
     * indexed item.
     */
    private int rankOf(ColorStop emoji) {
        if (getOrderMap().containsKey(emoji)) {
            return Utils.asInt(getOrderMap().get(emoji));
        }
        ConfigUtils.logWarning(Utils.newStringBuilder().append("EmojiPickerComparator/found an emoji that doesn't exist in emoji picker "), emoji.toString());
        return 0;
    }
    
    /**
     * The map is built once under the instance lock and cached in orderMap; later calls return the
     * cached map.
     */
    private synchronized HashMap getOrderMap() {
        HashMap hashMap;
        hashMap = this.orderMap;
        if (hashMap == null) {
            hashMap = ConfigUtils.newHashMap();
            EmojiCategory[] categories = this.pickers;
            int index = 0;
            // Indexes the items of the first eight categories in picker order
            for (int i = 0; i < 8; i++) {
                for(Object o : (List) categories[i].items.get()) {
                    // The index is not reset per category, so ranks continue across categories,
                    // e.g. after a first category of 10 items the next category starts at 10.
                    ConfigReader.putIndexed(o, hashMap, index++);
                }
            }
            this.orderMap = hashMap;
        }
        return hashMap;
    }
    
    @Override
    public int compare(Object obj, Object obj2) {
        // A negative difference puts the first emoji earlier in picker order.
        return rankOf((ColorStop) obj) - rankOf((ColorStop) obj2);
    }
}
