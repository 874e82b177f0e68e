package app.dispatch;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/** Sends a batch of media requests to one target, each as its own task on the executor. */
public class Owner {
    public interface Dispatcher {
        Object send(Object target, Request request, Object callback, int index, Object options);
    }

    public final Dispatcher dispatcher;
    public final Object target;
    public final Object callback;
    public final Object options;

    public Owner(Dispatcher dispatcher, Object target, Object callback, Object options) {
        this.dispatcher = dispatcher;
        this.target = target;
        this.callback = callback;
        this.options = options;
    }

    /** The dispatcher's results, in the order of the requests. */
    public List<Future> sendAll(List<Request> requests, ExecutorService executor) {
        List<Future> results = new ArrayList<>();
        for (int i = 0; i < requests.size(); i++) {
            results.add(executor.submit(new MediaTaskCallable(requests.get(i), this, i)));
        }
        return results;
    }
}
