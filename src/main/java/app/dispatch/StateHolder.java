package app.dispatch;

/** Holds the updater of a toggle's state, made on first use. */
public class StateHolder {
    public final LazyValue stateLazy;

    public StateHolder(LazyValue stateLazy) {
        this.stateLazy = stateLazy;
    }
}
