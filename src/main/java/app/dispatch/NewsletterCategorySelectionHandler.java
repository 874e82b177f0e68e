/*
 * Callback for category events. It posts a CategoryRunnable for the event on the activity's
 * handler, then selects the event's category in the view model, passing true for type 3 and false
 * for type 2. Any other type only posts the runnable.
 */
package app.dispatch;

import com.lanvedor.newsletter.ui.directory.NewsletterDirectoryCategoriesActivity;

public final class NewsletterCategorySelectionHandler extends LambdaBase implements UnaryFunction {

    public final NewsletterBaseActivity owner;

    public NewsletterCategorySelectionHandler(NewsletterBaseActivity owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object obj) {
        CategoryEvent event = (CategoryEvent) obj;
        NewsletterBaseActivity activity = this.owner;
        NullCheckHelper.checkNotNull(event);
        // The runnable is posted rather than run, so it executes later on the handler's looper
        // instead of inside this call.
        activity.handler.post(new CategoryRunnable(this.owner, event, 45));
        int t = event.type.intValue();
        if (t == 3) {
            NewsletterDirectoryViewModel viewModel = activity.getViewModel();
            // The last argument is true only when the owner is the categories activity.
            viewModel.selectCategory(event.categoryId, true, activity instanceof NewsletterDirectoryCategoriesActivity);
        } else if (t == 2) {
            NewsletterDirectoryViewModel viewModel = activity.getViewModel();
            viewModel.selectCategory(event.categoryId, false, activity instanceof NewsletterDirectoryCategoriesActivity);
        }

        return UnitResult.INSTANCE;
    }
}
