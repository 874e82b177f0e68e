package app.dispatch;

import com.lanvedor.documentpicker.DocumentPreviewActivity;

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
        switch (kind) {
            case 16:
                // The document preview shows the picked document's name.
                ((DocumentPreviewActivity) target).fileNameView.setText(fileName);
                break;
            default:
                break;
        }
    }
}
