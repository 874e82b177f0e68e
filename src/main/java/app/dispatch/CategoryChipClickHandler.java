package app.dispatch;

import com.google.android.material.chip.Chip;
import com.lanvedor.newsletter.ui.directory.NewsletterDirectoryCategoriesActivity;

/** A chip click selects its category, or clears it when it is the one selected. */
public class CategoryChipClickHandler {
    public final NewsletterDirectoryCategoriesActivity owner;

    public CategoryChipClickHandler(NewsletterDirectoryCategoriesActivity owner) {
        this.owner = owner;
    }

    public void onChipClick(Chip chip, CategoryItem category) {
        NewsletterDirectoryViewModel viewModel = owner.getViewModel();
        boolean selected = category.id.equals(viewModel.filter.get());
        viewModel.categoryEvents.setValue(new CategoryEvent(selected ? 2 : 3, category.id));
    }
}
