package app.dispatch;

/** Edits a group's description. */
public class GroupDescriptionEditor {
}
