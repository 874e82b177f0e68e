/*
 * Builds a new list on each invoke from the entries of the lazily obtained InfoHolder. The entries
 * are copied into a list and passed through ChunkedListUtils.transform with 40, and then each
 * element goes to ConfigReader.addUnless together with the result list.
 */
package app.dispatch;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FilteredPairListProvider extends LambdaBase implements ZeroArgFunction {
    public final ConversationHolder holder;

    public FilteredPairListProvider(ConversationHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        // getValue on infoLazy yields the held value, and the cast requires it to be an
        // InfoHolder.
        InfoHolder info = (InfoHolder) this.holder.infoLazy.getValue();
        List entries = ChunkedListUtils.transform(ListUtils.toList(info.getEntries()), 40);
        ArrayList result = Utils.newArrayList();
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            // Each element is cast to ItemPair, so any element of another type throws
            // ClassCastException.
            Object next = it.next();
            // The flag tells whether the pair's second value is a SpecialItemType.
            ConfigReader.addUnless(next, result, ((ItemPair) next).second instanceof SpecialItemType ? 1 : 0);
        }
        return result;
    }
}
