package app.dispatch;

import java.util.List;

/** The business intents that one fetch gave. */
public class BizIntentBatch {
    public final List<BizIntentEntry> entries;

    public BizIntentBatch(List<BizIntentEntry> entries) {
        this.entries = entries;
    }
}
