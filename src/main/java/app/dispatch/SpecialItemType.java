package app.dispatch;

/** Marks info values that are not listed with the plain entries. */
public interface SpecialItemType {
}
