package app.database;

import android.database.sqlite.SQLiteProgram;

import java.io.Closeable;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import framework.SqliteHandle;
import sqlite.SqlQuery;

/**
 * Uma implementação de {@link SqlQuery} que guarda os argumentos a serem vinculados à consulta.
 * <p>
 * As instâncias são reaproveitadas por um pool estático: obtenha uma com obtain() e chame
 * release() depois de usá-la para permitir a reutilização.
 * Nunca inspecione o conteúdo da consulta após soltá-la porque ela pode estar sendo reutilizada.
 */
public final class SqliteQuery implements SqlQuery, Closeable {
    public static final TreeMap pool = new TreeMap();
    public volatile String sql;
    public final int capacity;
    public final int[] types;
    public final long[] longs;
    public final double[] doubles;
    public final String[] strings;
    public final byte[][] blobs;
    public int count;

    /**
     * The arrays get capacity + 1 slots because bind indices start at 1, and slot 0 is never used.
     */
    public SqliteQuery(int capacity) {
        this.capacity = capacity;
        int size = capacity + 1;
        this.types = new int[size];
        this.longs = new long[size];
        this.doubles = new double[size];
        this.strings = new String[size];
        this.blobs = new byte[size][];
    }

    /**
     * Tenta adquirir um elemento do pool estático com um número de argumentos maior ou igual ao
     * requisitado. Se não houver um elemento no pool, uma nova instância é criada.
     */
    public static SqliteQuery obtain(String query, int capacity) {
        synchronized(pool) {
            // ceilingEntry picks the smallest pooled capacity at least as large as requested:
            // asking for 3 with 2 and 5 pooled takes the 5.
            Map.Entry entry = pool.ceilingEntry(capacity);
            if (entry != null) {
                pool.remove(entry.getKey());
                SqliteQuery sqliteQuery = (SqliteQuery) entry.getValue();
                sqliteQuery.sql = query;
                // count is the requested size, not the instance capacity, so bindTo binds only
                // that many slots.
                sqliteQuery.count = capacity;
                return sqliteQuery;
            }
        }

        // A new instance is not in the pool yet, so creating it needs no lock.
        SqliteQuery sqLiteQuery = new SqliteQuery(capacity);
        sqLiteQuery.sql = query;
        sqLiteQuery.count = capacity;
        return sqLiteQuery;
    }

    @Override
    public final void bindTo(SqliteHandle statement) {
        for(int i = 1; i <= this.count; ++i) {
            // Type codes are 1 null, 2 long, 3 double, 4 string and 5 blob, and any other code
            // binds nothing.
            switch (this.types[i]) {
                case 1:
                    statement.bindNull(i);
                    break;
                case 2:
                    statement.bindLong(i, this.longs[i]);
                    break;
                case 3:
                    ((SQLiteProgram) statement.delegate).bindDouble(i, this.doubles[i]);
                    break;
                case 4:
                    statement.bindString(this.strings[i], i);
                    break;
                case 5:
                    statement.bindBlob(i, this.blobs[i]);
            }
        }

    }

    @Override
    public final void close() {
    }

    @Override
    public final String getSql() {
        return this.sql;
    }

    public final void bindLong(int index, long value) {
        this.types[index] = 2;
        this.longs[index] = value;
    }

    public final void bindNull(int index) {
        this.types[index] = 1;
    }

    public final void bindString(String str, int index) {
        this.types[index] = 4;
        this.strings[index] = str;
    }

    public final void release() {
        synchronized(pool) {
            pool.put(this.capacity, this);
            // Above 15 entries, the largest capacities are dropped until 10 remain: 16 entries
            // lose 6.
            if (pool.size() > 15) {
                int count = pool.size() - 10;
                Iterator iterator = pool.descendingKeySet().iterator();

                while(count-- > 0) {
                    iterator.next();
                    iterator.remove();
                }
            }

        }
    }
}
