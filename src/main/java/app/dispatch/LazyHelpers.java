package app.dispatch;

public final class LazyHelpers {
    private LazyHelpers() {
    }

    /** Kind 30: the runner of the controller's background work on its worker pool, made on first use. */
    public static LazyValue lazyOf(StatusFeedController controller, int kind) {
        return LazyFactory.lazy(() -> new StateFlowWrapper(AbProviderHolder.executorOf(controller.workerPool)));
    }

    public static Object getValue(LazyValue lazy) {
        return lazy.getValue();
    }
}
