package app.dispatch;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The newsletter directory: its categories, the category it filters by (null for none), the one it
 * opened with, and the events of its list and of the category chips.
 */
public class NewsletterDirectoryViewModel extends ViewModel {
    public final Filter filter = new Filter();
    public String defaultFilter;
    public final MutableLiveData<CategoriesState> categories = new MutableLiveData<>();
    public final MutableLiveData<Object> listEvents = new MutableLiveData<>();
    public final MutableLiveData<CategoryEvent> categoryEvents = new MutableLiveData<>();

    /** Asks the directory server for its categories, naming the one the screen opened with; none shows the list as empty. */
    public void loadCategories(NewsletterDirectoryServer server) {
        CategoriesState state = server.fetchCategories(defaultFilter);
        categories.setValue(state);
        if (state.categories.isEmpty()) {
            listEvents.setValue(EmptyState.INSTANCE);
        }
    }

    /** Filters by the category, or stops filtering by it. */
    public void selectCategory(String categoryId, boolean select, boolean fromCategoriesScreen) {
        if (select) {
            filter.setValue(categoryId);
        } else if (categoryId.equals(filter.get())) {
            filter.setValue(null);
        }
    }

    public static class Filter extends MutableLiveData<String> {
        public String get() {
            return getValue();
        }
    }
}
