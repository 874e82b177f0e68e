package app.dispatch;

/** What the spam report dialog is told. */
public class SpamReportEvent {
}
