/*
 * Asks FileIdProvider for a new id on each invoke, gets the matching file from the message file
 * store and returns its absolute path as a String.
 */
package app.dispatch;

public final class FileAbsolutePathProvider extends LambdaBase implements ZeroArgFunction {
    public final MessageFileStore messageFileStore;

    public FileAbsolutePathProvider(MessageFileStore messageFileStore) {
        super(0);
        this.messageFileStore = messageFileStore;
    }

    @Override
    public Object invoke() {
        return this.messageFileStore.getFile(FileIdProvider.newId()).getAbsolutePath();
    }
}
