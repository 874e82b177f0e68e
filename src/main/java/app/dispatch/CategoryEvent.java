package app.dispatch;

/** A category chip's event: type 3 selects the category, 2 clears it. */
public class CategoryEvent {
    public final Integer type;
    public final String categoryId;

    public CategoryEvent(Integer type, String categoryId) {
        this.type = type;
        this.categoryId = categoryId;
    }
}
