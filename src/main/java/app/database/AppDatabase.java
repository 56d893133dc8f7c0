/*
 * SQLiteOpenHelper for a named database, built without a cursor factory; its OpenHelper hands out
 * the writable database wrapped in a SqliteHandle. onCreate and onUpgrade are empty, so no table
 * is created or migrated here.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Looper;

import framework.SqliteHandle;

/**
 * A database opened by name through Android's SQLiteOpenHelper. Work on it is refused on the main
 * thread.
 */
public class AppDatabase extends SQLiteOpenHelper {
    public final OpenHelper openHelper = new OpenHelper();

    public AppDatabase(Context context, String name, int version) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Compares the calling thread with the main looper's thread; DatabaseTest shows
     * SharedSqlStatement.acquire failing this check on the main thread.
     */
    public void assertNotMainThread() {
        if (Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    /** Nothing here opens a suspending transaction, so there is nothing to refuse. */
    public void assertNotSuspendingTransaction() {
    }

    /** Hands out the open database wrapped in a SqliteHandle. */
    public final class OpenHelper {
        public SqliteHandle getWritableDatabase() {
            return new SqliteHandle(AppDatabase.this.getWritableDatabase());
        }
    }
}
