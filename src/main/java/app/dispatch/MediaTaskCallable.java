/*
 * Runs one media request through the owner's dispatcher with this task's index and returns what
 * send returns.
 */
package app.dispatch;

import java.util.concurrent.Callable;

public final class MediaTaskCallable implements Callable {
    public final Owner owner;
    public final int index;
    public final Request request;

    public MediaTaskCallable(final Request request, final Owner owner, final int index) {
        this.owner = owner;
        this.index = index;
        this.request = request;
    }

    @Override
    public final Object call() {
        return owner.dispatcher.send(owner.target, request, owner.callback, this.index, owner.options);
    }
}
