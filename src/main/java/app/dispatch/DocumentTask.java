package app.dispatch;

/** A task on a document that the document preview enqueues, with the document's file name. */
public class DocumentTask implements Runnable {
    public final int kind;
    public final String fileName;
    public final Object target;

    public DocumentTask(int kind, String fileName, Object target) {
        this.kind = kind;
        this.fileName = fileName;
        this.target = target;
    }

    @Override
    public void run() {
        // The callers that enqueue this task add their kinds as cases.
        switch (kind) {
            default:
                break;
        }
    }
}
