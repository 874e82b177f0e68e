/*
 * Pairs a menu row entry with its item, which carries only an id.
 */
package app.dispatch;

public class MenuRowEntry {
    public final Item item;

    public MenuRowEntry(Item item) {
        this.item = item;
    }

    public static class Item {
        public final Object id;

        public Item(Object id) {
            this.id = id;
        }
    }
}
