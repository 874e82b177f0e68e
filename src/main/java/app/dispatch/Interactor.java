package app.dispatch;

/** A use case: runs on a request's payload and label with its params and gives the result. */
public interface Interactor {
    Object execute(Object payload, String label, Params params);
}
