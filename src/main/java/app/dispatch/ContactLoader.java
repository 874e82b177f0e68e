package app.dispatch;

/** Loads contacts. */
public class ContactLoader {
}
