package app.dispatch;

/** A connection of its own to the database file, closed with it. */
public class DbConnectionImpl implements DbConnection {
    public final DatabaseWrapper database;

    public DbConnectionImpl(DatabaseWrapper database) {
        this.database = database;
    }

    @Override
    public void close() {
        database.db.close();
    }
}
