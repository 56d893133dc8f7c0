/*
 * bindTo writes the query's arguments into a statement prepared from getSql.
 */
package sqlite;

import framework.SqliteHandle;

/** A query with its SQL text and the arguments it binds to a statement. */
public interface SqlQuery {
    void bindTo(SqliteHandle statement);

    String getSql();
}
