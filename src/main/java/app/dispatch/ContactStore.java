package app.dispatch;

/** Keeps the contacts. */
public class ContactStore {
}
