package app.dispatch;

import com.lanvedor.actionfeedback.view.ActionFeedbackViewGroup;

/** Work posted to the recording host's finder, as its kind says. */
public final class RecordingPostAction implements Runnable {
    public final RecordingHost host;
    public final int dimenRes;
    public final int kind;

    public RecordingPostAction(RecordingHost host, int dimenRes, int kind) {
        this.host = host;
        this.dimenRes = dimenRes;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                // The finder's container gets the margin once the finder can be laid out.
                ViewFinder finder = ((RecordingHostImpl) host).finder;
                RecordingHost.applyMargin((ActionFeedbackViewGroup) ViewFinder.getContainer(finder), dimenRes);
                break;
            default:
                break;
        }
    }
}
