/*
 * Supplies the canonical path of the message store's backup directory. The directory is first
 * passed to ensureDirectory with false, then resolved. A failure in either step is rethrown
 * unchanged and ends the call before any path is returned.
 */
package app.dispatch;

import java.io.File;

public final class MessageIoBackupPathProvider extends LambdaBase implements ZeroArgFunction {
    public final MessageFileStore messageIo;

    public MessageIoBackupPathProvider(MessageFileStore messageFileStore) {
        super(0);
        this.messageIo = messageFileStore;
    }

    @Override
    public Object invoke() {
        try {
            File file = this.messageIo.paths().backupDir;
            MessageFileStore.ensureDirectory(file, false);
            return file.getCanonicalPath();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
