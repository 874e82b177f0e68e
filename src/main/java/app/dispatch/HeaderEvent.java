package app.dispatch;

/** The directory list loads at its top. */
public class HeaderEvent {
}
