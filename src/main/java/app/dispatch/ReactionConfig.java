package app.dispatch;

/** The remote config that reactions read. */
public class ReactionConfig extends AbPropsManager {
}
