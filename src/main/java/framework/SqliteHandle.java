/*
 * Thin adapter over an SQLite closable. The bind methods cast the delegate to SQLiteProgram, so
 * they need a statement handle and throw ClassCastException on a database handle.
 */
package framework;

import android.database.sqlite.SQLiteClosable;
import android.database.sqlite.SQLiteProgram;

/** Wraps an Android SQLiteDatabase or SQLiteProgram; the bind calls go to the wrapped program. */
public final class SqliteHandle {
    public final SQLiteClosable delegate;

    public SqliteHandle(SQLiteClosable delegate) {
        this.delegate = delegate;
    }

    public void bindNull(int index) {
        ((SQLiteProgram) this.delegate).bindNull(index);
    }

    public void bindLong(int index, long value) {
        ((SQLiteProgram) this.delegate).bindLong(index, value);
    }

    /**
     * Takes the value before the index, the reverse of SQLiteProgram.bindString.
     */
    public void bindString(String value, int index) {
        ((SQLiteProgram) this.delegate).bindString(index, value);
    }

    public void bindBlob(int index, byte[] value) {
        ((SQLiteProgram) this.delegate).bindBlob(index, value);
    }
}
