/*
 * Supplies the canonical path of the message store's temp directory. The directory is first passed
 * to ensureDirectory with false, then resolved. A failure in either step is rethrown unchanged, so
 * no path is returned after a failed directory step.
 */
package app.dispatch;

import java.io.File;

public final class MessageIoTempPathProvider extends LambdaBase implements ZeroArgFunction {
    public final MessageFileStore messageIo;

    public MessageIoTempPathProvider(MessageFileStore messageFileStore) {
        super(0);
        this.messageIo = messageFileStore;
    }

    @Override
    public Object invoke() {
        try {
            File tempDir = this.messageIo.paths().tempDir;
            MessageFileStore.ensureDirectory(tempDir, false);
            return tempDir.getCanonicalPath();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
