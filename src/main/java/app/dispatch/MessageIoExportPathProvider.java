/*
 * Supplies the canonical path of the message store's export directory. It makes no ensureDirectory
 * call first, and any failure during resolution is rethrown to the caller unchanged.
 */
package app.dispatch;

public final class MessageIoExportPathProvider extends LambdaBase implements ZeroArgFunction {
    public final MessageFileStore messageIo;

    public MessageIoExportPathProvider(MessageFileStore messageFileStore) {
        super(0);
        this.messageIo = messageFileStore;
    }

    @Override
    public Object invoke() {
        try {
            return this.messageIo.paths().exportDir.getCanonicalPath();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
