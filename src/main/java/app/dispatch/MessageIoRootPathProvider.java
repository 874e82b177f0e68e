/*
 * Supplies the canonical path of the message store's root, read through getRootPath rather than
 * paths(). Any failure while resolving it is rethrown to the caller unchanged.
 */
package app.dispatch;

public final class MessageIoRootPathProvider extends LambdaBase implements ZeroArgFunction {
    public final MessageFileStore messageIo;

    public MessageIoRootPathProvider(MessageFileStore messageFileStore) {
        super(0);
        this.messageIo = messageFileStore;
    }

    @Override
    public Object invoke() {
        try {
            return this.messageIo.getRootPath().getCanonicalPath();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
