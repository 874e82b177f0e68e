/*
 * Predicate callback that returns true when a newsletter item's raw JID string is in the captured
 * list. The list is held by reference, so later changes to it affect the results. A null item
 * fails the parameter check.
 */
package app.dispatch;

import java.util.List;

public final class NewsletterJidExclusionFilter extends LambdaBase implements UnaryFunction {

    public final List newslettersJidsToBeRemoved;

    public NewsletterJidExclusionFilter(List list) {
        super(1);
        this.newslettersJidsToBeRemoved = list;
    }

    @Override
    public Object invoke(Object obj) {
        NewsletterItem item = (NewsletterItem) obj;
        NullCheckHelper.checkParam(item, 0);
        return Boolean.valueOf(this.newslettersJidsToBeRemoved.contains(item.jid.getRawString()));
    }
}
