package app.dispatch;

/** A rounded sheet that can take the component behaviour (see ComponentBehaviorDelegate). */
public interface SupportsComponentBehavior {
}
