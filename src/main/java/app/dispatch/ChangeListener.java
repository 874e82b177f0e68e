/*
 * Passes each non-null snapshot, cast to StatusSnapshot, to StatusLifecycleObserver.bindPlayback
 * with the held observer, skips null, and returns UnitResult.INSTANCE either way.
 */
package app.dispatch;

/** Binds the observer's playback to each new snapshot. */
public class ChangeListener extends LambdaBase implements UnaryFunction {
    public final StatusLifecycleObserver observer;

    public ChangeListener(StatusLifecycleObserver observer) {
        super(1);
        this.observer = observer;
    }

    @Override
    public Object invoke(Object snapshot) {
        if (snapshot != null) {
            StatusLifecycleObserver.bindPlayback((StatusSnapshot) snapshot, observer);
        }
        return UnitResult.INSTANCE;
    }
}
