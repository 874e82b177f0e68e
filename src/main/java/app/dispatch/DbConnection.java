package app.dispatch;

/** A connection to the app's database; close it when done. */
public interface DbConnection {
    void close();
}
