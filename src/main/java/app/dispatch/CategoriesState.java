package app.dispatch;

import java.util.List;

/** The directory's categories, when loaded, and the selected one. */
public class CategoriesState {
    public String selectedCategory;
    public List<CategoryItem> categories;
}
