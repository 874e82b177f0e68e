/*
 * Supplies the canonical path of the owner's holder directory from a function that cannot declare
 * checked exceptions.
 */
package app.dispatch;

public final class CanonicalPathProvider extends LambdaBase implements ZeroArgFunction {
    public final CanonicalPathOwner owner;

    public CanonicalPathProvider(CanonicalPathOwner canonicalPathOwner) {
        super(0);
        this.owner = canonicalPathOwner;
    }

    @Override
    public Object invoke() {
        try {
            // Any Throwable from this chain reaches the caller as the same object, not wrapped.
            return this.owner.holder.getDirectory().getCanonicalPath();
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. The throw keyword here only lets the compiler
            // see that invoke ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
