/*
 * Hands back the object held by the crosspost migration manager LazyProvider, calling get on it
 * each time invoke runs instead of storing the result.
 */
package app.dispatch;

public final class CrosspostMigrationManagerProvider extends LambdaBase implements ZeroArgFunction {
    public final LazyProvider crosspostMigrationManagerLazy;

    public CrosspostMigrationManagerProvider(LazyProvider crosspostMigrationManagerLazy) {
        super(0);
        this.crosspostMigrationManagerLazy = crosspostMigrationManagerLazy;
    }

    @Override
    public Object invoke() {
        return this.crosspostMigrationManagerLazy.get();
    }
}
