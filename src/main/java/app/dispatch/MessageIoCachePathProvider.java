/*
 * Supplies the canonical path of the message store's cache directory. Unlike the backup and temp
 * providers, it makes no ensureDirectory call first, and failures pass through unwrapped.
 */
package app.dispatch;

public final class MessageIoCachePathProvider extends LambdaBase implements ZeroArgFunction {
    public final MessageFileStore messageIo;

    public MessageIoCachePathProvider(MessageFileStore messageFileStore) {
        super(0);
        this.messageIo = messageFileStore;
    }

    @Override
    public Object invoke() {
        try {
            return this.messageIo.paths().cacheDir.getCanonicalPath();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
