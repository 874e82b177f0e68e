package app.dispatch;

/** Keeps business profiles. */
public class BusinessStore {
}
