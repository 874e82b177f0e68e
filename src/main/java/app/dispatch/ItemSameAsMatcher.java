/*
 * Predicate that is true when the given list item has the same id as the stored item. Ids are
 * compared with areEqual after a null check on the input.
 */
package app.dispatch;

public final class ItemSameAsMatcher extends LambdaBase implements UnaryFunction {
    public final ListItem item;

    public ItemSameAsMatcher(ListItem listItem) {
        super(1);
        this.item = listItem;
    }

    @Override
    public final Object invoke(Object obj) {
        ListItem listItem = (ListItem) obj;
        NullCheckHelper.checkParam(listItem, 0);
        return Boolean.valueOf(NullCheckHelper.areEqual(listItem.id, this.item.id));
    }
}
