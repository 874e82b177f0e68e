/*
 * Starts a new builder holding simple_db_migration_ and passes it, with the helper's migration key
 * fetched again on each invoke, to Utils.appendAndBuild, returning that result.
 */
package app.dispatch;

public final class SimpleDbMigrationNameProvider extends LambdaBase implements ZeroArgFunction {
    public final DbMigrationHelper helper;

    public SimpleDbMigrationNameProvider(DbMigrationHelper helper) {
        super(0);
        this.helper = helper;
    }

    @Override
    public Object invoke() {
        StringBuilder builder = Utils.newStringBuilder().append("simple_db_migration_");
        return Utils.appendAndBuild(this.helper.getMigrationKey(), builder);
    }
}
