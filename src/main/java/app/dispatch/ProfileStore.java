package app.dispatch;

/** Keeps the profiles of one scope. */
public class ProfileStore {
}
