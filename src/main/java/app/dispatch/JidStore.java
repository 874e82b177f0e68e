/*
 * Looks up a jid's raw string in the jid table and returns its _id. When no row exists it inserts
 * one and returns the new id. The connection is closed in every case.
 */
package app.dispatch;

import android.content.ContentValues;
import android.database.Cursor;

import com.lanvedor.jid.Jid;

/** Gives each jid a row id in the database, the first time it is asked for. */
public class JidStore {
    public final DatabaseManager databaseManager;

    public JidStore(DatabaseManager databaseManager) {
        this.databaseManager = databaseManager;
    }

    public long getRowId(Jid jid) {
        DbConnectionImpl connection = (DbConnectionImpl) databaseManager.getWritable();
        try (Cursor cursor = connection.database.db.rawQuery("SELECT _id FROM jid WHERE raw_string = ?", new String[]{jid.rawString})) {
            if (cursor.moveToFirst()) {
                // When a row is found, its id is returned and nothing is written.
                return cursor.getLong(0);
            }
            ContentValues values = new ContentValues();
            values.put("raw_string", jid.rawString);
            // insertOrThrow throws on failure instead of returning -1.
            return connection.database.db.insertOrThrow("jid", null, values);
        } finally {
            connection.close();
        }
    }
}
