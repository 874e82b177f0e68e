package app.dispatch;

/** Looks contacts up by name. */
public class ContactIndex {
}
