package app.dispatch;

import java.util.List;

/** What the composer was opened with: the recipients' jids. */
public class ComposerConfig {
    public final List jids;

    public ComposerConfig(List jids) {
        this.jids = jids;
    }
}
