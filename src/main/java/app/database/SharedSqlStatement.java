package app.database;

import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

import framework.CompiledStatement;
import framework.SqliteHandle;

/**
 * Reaproveita uma instrução SQL compilada. Enquanto ela estiver em uso, quem pedir outra recebe
 * uma instrução nova.
 */
public abstract class SharedSqlStatement {
    public volatile CompiledStatement stmt;
    public final AtomicBoolean inUse = new AtomicBoolean(false);
    public final AppDatabase database;

    public SharedSqlStatement(AppDatabase database) {
        this.database = database;
    }

    /**
     * Cria a consulta SQL e retorna o texto. Esse método deve sempre retornar a mesma string.
     *
     * @return a consulta SQL a ser compilada.
     */
    public abstract String createQuery();

    /**
     * Cria uma nova consulta, se necessário, e retorna o objeto de consulta.
     *
     * @return objeto que representa esta consulta.
     */
    public final CompiledStatement acquire() {
        this.database.assertNotMainThread();
        CompiledStatement statement;
        // Only the caller that flips inUse from false to true gets the cached statement.
        // Concurrent callers get a freshly compiled one that is never cached.
        if (this.inUse.compareAndSet(false, true)) {
            // The shared statement is compiled on first use and kept afterwards.
            if (this.stmt == null) {
                String query = this.createQuery();
                AppDatabase database = this.database;
                database.assertNotMainThread();
                database.assertNotSuspendingTransaction();
                SqliteHandle connection = database.openHelper.getWritableDatabase();
                this.stmt = new CompiledStatement(((SQLiteDatabase) connection.delegate).compileStatement(query));
            }

            statement = this.stmt;
        } else {
            String query = this.createQuery();
            AppDatabase database = this.database;
            database.assertNotMainThread();
            database.assertNotSuspendingTransaction();
            SqliteHandle connection = database.openHelper.getWritableDatabase();
            statement = new CompiledStatement(((SQLiteDatabase) connection.delegate).compileStatement(query));
        }

        return statement;
    }

    /**
     * Este método deve ser chamado quando o objeto de consulta não for mais usado.
     *
     * @param statement The query object that was returned by {@link #acquire()}.
     */
    public final void release(CompiledStatement statement) {
        // Only releasing the cached statement clears inUse. Releasing an uncached one leaves the
        // flag as it is.
        if (statement == this.stmt) {
            this.inUse.set(false);
        }

    }
}
