package app.dispatch;

/** A component's payload, with its scope. */
public class Payload {
    public final ComponentScope scope;

    public Payload(ComponentScope scope) {
        this.scope = scope;
    }
}
