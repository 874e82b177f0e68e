/*
 * Derives the message store's directories from a root and a separate cache directory, placing
 * messages, export, tmp and backups directly under the root.
 */
package app.dispatch;

import java.io.File;

/** The directories of the message store. */
public class MessageFilePaths {
    public final File messagesDir;
    public final File cacheDir;
    public final File exportDir;
    public final File tempDir;
    public final File backupDir;

    public MessageFilePaths(File root, File cacheDir) {
        this.messagesDir = new File(root, "messages");
        // Unlike the others, the cache directory is taken as given, not placed under root.
        this.cacheDir = cacheDir;
        this.exportDir = new File(root, "export");
        this.tempDir = new File(root, "tmp");
        this.backupDir = new File(root, "backups");
    }
}
