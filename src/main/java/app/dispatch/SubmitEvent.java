package app.dispatch;

/** The report to send: the chat (contact), whom it was sent to and from, and how it came about. */
public class SubmitEvent extends SpamReportEvent {
    public Contact contact;
    public Contact recipient;
    public Contact sender;
    public FMessage message;
    public String reportId;
    public boolean blocked;
    public String source;
    public String flow;
    public int reasonCode;
    public Object pendingState;
}
