package app.dispatch;

/** Filters contact lists. */
public class ContactFilter {
}
