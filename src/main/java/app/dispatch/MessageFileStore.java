package app.dispatch;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/** The files of messages, under the app's own directories; each path is worked out on first use. */
public class MessageFileStore {
    private final File root;
    private final MessageFilePaths paths;
    public final LazyValue rootPath = LazyFactory.lazy(new MessageIoRootPathProvider(this));
    public final LazyValue messagesPath = LazyFactory.lazy(new MessageIoPathProvider(this));
    public final LazyValue cachePath = LazyFactory.lazy(new MessageIoCachePathProvider(this));
    public final LazyValue exportPath = LazyFactory.lazy(new MessageIoExportPathProvider(this));
    public final LazyValue tempPath = LazyFactory.lazy(new MessageIoTempPathProvider(this));
    public final LazyValue backupPath = LazyFactory.lazy(new MessageIoBackupPathProvider(this));
    // A new file path on each call.
    public final ZeroArgFunction newFilePath = new FileAbsolutePathProvider(this);

    public MessageFileStore(Context context) {
        this.root = new File(context.getFilesDir(), "message_store");
        this.paths = new MessageFilePaths(root, new File(context.getCacheDir(), "message_store"));
    }

    public MessageFilePaths paths() {
        return paths;
    }

    public File getRootPath() {
        return root;
    }

    public File getFile(String id) {
        return new File(paths.messagesDir, id);
    }

    /** Makes the directory if it is missing; noMedia also hides it from media scanners. */
    public static void ensureDirectory(File dir, boolean noMedia) throws IOException {
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot make directory " + dir);
        }
        if (noMedia) {
            new File(dir, ".nomedia").createNewFile();
        }
    }
}
