/*
 * A category: id is compared with the filter, name is shown.
 */
package app.dispatch;

public class CategoryItem {
    public final String id;
    public final String name;

    public CategoryItem(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
