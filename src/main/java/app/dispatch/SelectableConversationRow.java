package app.dispatch;

/** A conversation row with its own long-press action. */
public interface SelectableConversationRow {
    void onRowLongClick();
}
