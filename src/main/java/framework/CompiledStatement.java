/*
 * Immutable wrapper of one SQLiteStatement, which SharedSqlStatement lends out and takes back.
 */
package framework;

import android.database.sqlite.SQLiteStatement;

/** A compiled SQL statement. */
public final class CompiledStatement {
    public final SQLiteStatement statement;

    public CompiledStatement(SQLiteStatement statement) {
        this.statement = statement;
    }
}
