/*
 * Callback that maps a non-null event to an adapter state: a HeaderEvent sets the header state, a
 * FooterEvent the footer state, and any other object the empty state. A null event is ignored.
 */
package app.dispatch;

import com.lanvedor.newsletter.ui.directory.NewsletterDirectoryCategoriesActivity;

public final class NewsletterCategoryAdapterHandler extends LambdaBase implements UnaryFunction {

    public final NewsletterDirectoryCategoriesActivity owner;

    public NewsletterCategoryAdapterHandler(NewsletterDirectoryCategoriesActivity activity) {
        super(1);
        this.owner = activity;
    }

    @Override
    public Object invoke(Object obj) {
        if (obj != null) {
            CategoryAdapter adapter = this.owner.adapter;
            if (adapter != null) {
                adapter.setState(obj instanceof HeaderEvent ? HeaderState.INSTANCE
                        : obj instanceof FooterEvent ? FooterState.INSTANCE
                        : EmptyState.INSTANCE);
            } else {
                // The adapter must be set before events arrive; otherwise the uninitialized
                // property is reported and throw null ends the path.
                Checks.throwUninitialized("newsletterDirectoryCategoriesAdapter");
                throw null;
            }
        }
        return UnitResult.INSTANCE;
    }
}
