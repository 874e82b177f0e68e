package app.dispatch;

import android.content.Context;

import java.io.File;

public final class FilePathBuilder {
    private FilePathBuilder() {
    }

    public static File buildFile(String path) {
        return new File(path);
    }

    public static Context getContext(ContextSource source) {
        return source.context;
    }
}
