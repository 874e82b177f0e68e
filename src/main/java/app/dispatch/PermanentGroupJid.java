package app.dispatch;

/** The address of a group. */
public class PermanentGroupJid {
}
