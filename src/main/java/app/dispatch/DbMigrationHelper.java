package app.dispatch;

/** A database migration; its name keys its progress. */
public abstract class DbMigrationHelper {
    public final LazyValue name = LazyFactory.lazy(new SimpleDbMigrationNameProvider(this));

    public abstract String getMigrationKey();
}
