package app.dispatch;

/** The report is being made. */
public class LoadingEvent extends SpamReportEvent {
}
