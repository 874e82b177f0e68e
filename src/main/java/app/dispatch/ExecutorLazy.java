package app.dispatch;

/** Makes the runner of the worker's background work. */
public class ExecutorLazy extends LambdaBase implements ZeroArgFunction {
    public final ExecutorProvider executors;

    public ExecutorLazy(ExecutorProvider executors) {
        super(0);
        this.executors = executors;
    }

    @Override
    public Object invoke() {
        return new StateFlowWrapper(executors.executor);
    }
}
