package app.dispatch;

/** A component's observer, with its scope. */
public class Observer {
    public final ComponentScope scope;

    public Observer(ComponentScope scope) {
        this.scope = scope;
    }
}
