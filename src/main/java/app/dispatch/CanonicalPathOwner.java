package app.dispatch;

import java.io.File;

/** Gives the canonical path of a directory, worked out on first use. */
public class CanonicalPathOwner {
    public interface DirectoryHolder {
        File getDirectory();
    }

    public final DirectoryHolder holder;
    public final LazyValue path = LazyFactory.lazy(new CanonicalPathProvider(this));

    public CanonicalPathOwner(DirectoryHolder holder) {
        this.holder = holder;
    }
}
