package app.dispatch;

/** A divider between rows. */
public class DividerRow extends ListRow {
}
