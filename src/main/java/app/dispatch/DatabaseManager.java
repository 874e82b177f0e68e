/*
 * Opens the participants database and makes sure its two tables exist before handing out a
 * connection. Each call opens a new SQLiteDatabase, which the returned connection's close()
 * closes.
 */
package app.dispatch;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

/** The app's database of jids and group participants. */
public class DatabaseManager {
    public final File file;

    public DatabaseManager(Context context) {
        file = context.getDatabasePath("participants.db");
    }

    public DbConnection getWritable() {
        // openOrCreateDatabase fails if the databases directory is missing, so it is created
        // first.
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS jid (_id INTEGER PRIMARY KEY AUTOINCREMENT, raw_string TEXT UNIQUE NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS group_participant_user (group_jid_row_id INTEGER NOT NULL, user_jid_row_id INTEGER NOT NULL)");
        return new DbConnectionImpl(new DatabaseWrapper(db));
    }
}
