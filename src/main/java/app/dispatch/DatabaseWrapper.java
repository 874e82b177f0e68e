package app.dispatch;

import android.database.sqlite.SQLiteDatabase;

/** The statements of the app's database, each under a label that names it. */
public class DatabaseWrapper {
    public final SQLiteDatabase db;

    public DatabaseWrapper(SQLiteDatabase db) {
        this.db = db;
    }

    public int delete(String table, String whereClause, String label, String[] whereArgs) {
        return db.delete(table, whereClause, whereArgs);
    }
}
