/*
 * Runs one of two actions synchronously on the calling thread, chosen by kind.
 */
package app.dispatch;

/** Kind 5 refreshes the controller's statuses here and now; kind 6 runs the function. */
public class StatusTask implements Runnable {
    public final Object target;
    public final int kind;

    public StatusTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Every kind other than 5 treats target as a function, not only 6.
        if (kind == 5) {
            StatusFeedController controller = (StatusFeedController) target;
            StatusDependencies deps = (StatusDependencies) controller.viewModelProvider.get();
            // The snapshot goes straight to onUpdate, with no pause or cancel check.
            controller.onUpdate(deps.statusRepository.snapshot(deps.blockList, StatusFeedController.shouldRegenerateInfo(controller)));
        } else {
            ((ZeroArgFunction) target).invoke();
        }
    }
}
