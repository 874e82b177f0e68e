/*
 * Stand-in for the server behind the newsletter directory, which this slice cannot reach: it keeps
 * a few categories in memory and answers a categories request with them, naming the asked-for
 * category as the selected one when the directory has it.
 */
package app.dispatch;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NewsletterDirectoryServer {
    public final List<CategoryItem> categories = new ArrayList<>(Arrays.asList(
            new CategoryItem("news", "News"), new CategoryItem("sports", "Sports"), new CategoryItem("entertainment", "Entertainment")));

    public CategoriesState fetchCategories(String selectedCategory) {
        CategoriesState state = new CategoriesState();
        state.categories = new ArrayList<>(categories);
        for (CategoryItem category : categories) {
            if (category.id.equals(selectedCategory)) {
                state.selectedCategory = category.id;
            }
        }
        return state;
    }
}
