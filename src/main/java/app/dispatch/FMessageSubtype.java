package app.dispatch;

/** A message that a content row shows. */
public class FMessageSubtype extends FMessage {
}
