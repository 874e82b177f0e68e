/*
 * Returns StateFlowWrapper.wrap applied to the held waWorkers provider, wrapping it again on each
 * invoke.
 */
package app.dispatch;

public final class WaWorkersFetcher extends LambdaBase implements ZeroArgFunction {
    public final ExecutorProvider waWorkers;

    public WaWorkersFetcher(ExecutorProvider waWorkers) {
        super(0);
        this.waWorkers = waWorkers;
    }

    @Override
    public Object invoke() {
        return StateFlowWrapper.wrap(this.waWorkers);
    }
}
