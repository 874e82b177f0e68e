package app.dispatch;

/** How an interactive message's button was used, for its flow. */
public interface InteractionBehavior {
}
