/*
 * Gives subclasses shared SQLite access. Each helper gets the database from the helper returned by
 * the abstract getDatabaseHelper and runs one query or write. Most helpers turn any exception into
 * a neutral result (0, false, null or a possibly partial list) after printing a trace, so callers
 * cannot tell a failure from an empty result. Every helper that reads a cursor closes it before
 * returning, except queryDistinct, which hands its open cursor to the caller. RowConverter is the
 * bridge between domain objects and ContentValues or cursor rows, and the short methods at the end
 * only forward to the longer-named ones.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;

import com.tencent.wcdb.Cursor;
import com.tencent.wcdb.database.SQLiteDatabase;
import com.tencent.wcdb.database.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Subclasses supply only getDatabaseHelper. Each operation calls it afresh and keeps no reference,
 * so this class holds no state of its own.
 */
public abstract class BaseDao {
    /**
     * Runs a full SELECT of every column and takes the cursor's row count, so matching rows are
     * fetched rather than counted in SQL. A null where counts every row. Any failure, including a
     * malformed clause, yields 0, the same as an empty table.
     */
    public int countRows(Context context, String table, String where) {
        int count = 0;
        try {
            Cursor query = getDatabaseHelper(context).getReadableDatabase().query(false, table, null, where, null, null, null, null, null);
            try {
                count = query.getCount();
            } finally {
                // The finally closes the cursor even when getCount throws, and the isClosed check
                // avoids closing twice.
                if (!query.isClosed()) {
                    query.close();
                }
            }
        } catch (Exception e) {
            logError(e);
        }
        return count;
    }

    /**
     * Returns the number of rows removed, as reported by delete. The where string is used as given
     * with no bind arguments, and a null where removes every row. A failure is logged and reported
     * as 0, which matches a delete that hit nothing.
     */
    public int deleteRows(Context context, String table, String where) {
        int deletedRows;
        Exception e;
        try {
            final SQLiteDatabase writableDatabase = getDatabaseHelper(context).getWritableDatabase();
            deletedRows = writableDatabase.delete(table, where, null);
        } catch (Exception ex) {
            int noRows = 0;
            e = ex;
            deletedRows = noRows;
            logError(e);
            return deletedRows;
        }
        return deletedRows;
    }

    /**
     * The result only says whether execSQL threw. This method prints the trace itself instead of
     * calling logError, so a subclass that overrides logError never sees these failures.
     */
    public boolean executeSql(Context context, String sql) {
        boolean success = true;
        try {
            getDatabaseHelper(context).getWritableDatabase().execSQL(sql);
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
        }
        return success;
    }

    /**
     * Works like countRows but on the writable database, and returns true only when at least one
     * row comes back. If the query or getCount throws, count is still 0, so the answer is false
     * and nothing is logged. The inner catch closes the cursor before rethrowing, so the outer
     * catch can swallow the exception.
     */
    public boolean exists(Context context, String table, String where) {
        Cursor query;
        int count = 0;
        boolean found = false;
        try {
            query = getDatabaseHelper(context).getWritableDatabase().query(false, table, null, where, null, null, null, null, null);
            try {
                count = query.getCount();
            } catch (Throwable th) {
                if (!query.isClosed()) {
                    query.close();
                }
                throw th;
            }
        } catch (Exception e) {
            return count > 0 ? true : found;
        }
        // Closing happens only after a successful count, and an error while closing is ignored so
        // it cannot change the answer.
        try {
            if (!query.isClosed()) {
                query.close();
            }
        } catch (Exception e) {
        }
        if (count > 0) {
            found = true;
        }
        return found;
    }

    /**
     * Returns an open cursor over the distinct values of one column across all rows, and the
     * caller must close it. It returns null on failure, so callers must check before use.
     */
    public Cursor queryDistinct(Context context, String table, String column) {
        try {
            return getDatabaseHelper(context).getWritableDatabase().query(true, table, new String[]{column}, null, null, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * The converter builds ContentValues from the object, then insert returns the new row id. A
     * thrown exception, including one from the converter, is logged and gives 0, so a 0 result
     * means no row was added.
     */
    public <D> long insertRow(Context context, String table, D d, RowConverter<ContentValues, D> rowConverter) {
        long rowId;
        Exception e;
        try {
            final SQLiteDatabase writableDatabase = getDatabaseHelper(context).getWritableDatabase();
            rowId = writableDatabase.insert(table, null, rowConverter.convert(d));
        } catch (Exception ex) {
            long noRowId = 0;
            e = ex;
            rowId = noRowId;
            logError(e);
            return rowId;
        }
        return rowId;
    }

    /**
     * Looks the column up by name on the cursor's current row. If it cannot be read, for example
     * because the name is not in the cursor, the catch returns 0.
     */
    public int getIntColumn(String column, Cursor cursor) {
        int value;
        int fallback = 0;
        try {
            value = cursor.getInt(cursor.getColumnIndex(column));
        } catch (Exception e) {
            value = fallback;
        }
        return value;
    }

    /**
     * Same lookup as getIntColumn, but reads a long and falls back to 0.
     */
    public long getLongColumn(String column, Cursor cursor) {
        long value;
        long fallback = 0;
        try {
            value = cursor.getLong(cursor.getColumnIndex(column));
        } catch (Exception e) {
            value = fallback;
        }
        return value;
    }

    /**
     * Called at the start of every operation; each operation then picks the readable or writable
     * database from the returned helper.
     */
    public abstract SQLiteOpenHelper getDatabaseHelper(Context context);

    /**
     * A read failure yields an empty string rather than null, so callers can tell a failed read
     * apart from a stored SQL NULL.
     */
    public String getStringColumn(String column, Cursor cursor) {
        String value;
        String fallback = "";
        try {
            value = cursor.getString(cursor.getColumnIndex(column));
        } catch (Exception e) {
            value = fallback;
        }
        return value;
    }

    /**
     * The first type parameter is the output and the second the input. RowConverter<ContentValues,
     * D> builds values from an object for writes, and RowConverter<D, Cursor> builds an object
     * from the current cursor row for reads.
     */
    public interface RowConverter<D, T> {
        D convert(T t);
    }

    /**
     * Returns the number of rows changed, and a null where applies the values to every row. A
     * failure is logged and reported as 0, the same as matching nothing.
     */
    public int updateRows(Context context, String table, ContentValues contentValues, String where) {
        int updatedRows;
        Exception e;
        try {
            final SQLiteDatabase writableDatabase = getDatabaseHelper(context).getWritableDatabase();
            updatedRows = writableDatabase.update(table, contentValues, where, null);
        } catch (Exception ex) {
            int noRows = 0;
            e = ex;
            updatedRows = noRows;
            logError(e);
            return updatedRows;
        }
        return updatedRows;
    }

    /**
     * Differs from updateRows only in taking its ContentValues from the converter. The converter
     * runs inside the try, so an exception it throws also becomes a logged 0.
     */
    public <D> int updateRowsFromObject(Context context, String table, D d, RowConverter<ContentValues, D> rowConverter, String where) {
        int updatedRows;
        Exception e;
        try {
            final SQLiteDatabase writableDatabase = getDatabaseHelper(context).getWritableDatabase();
            updatedRows = writableDatabase.update(table, rowConverter.convert(d), where, null);
        } catch (Exception ex) {
            int noRows = 0;
            e = ex;
            updatedRows = noRows;
            logError(e);
            return updatedRows;
        }
        return updatedRows;
    }

    /**
     * Reads only the first row of the result, ordered by orderBy. Null means either no row or a
     * failure.
     */
    public <D> D queryOne(Context context, String table, String where, String orderBy, RowConverter<D, Cursor> rowConverter) {
        D result = null;
        try {
            Cursor query = getDatabaseHelper(context).getReadableDatabase().query(false, table, null, where, null, null, null, orderBy, null);
            try {
                // The query passes no limit, so any other matching rows are still selected, though
                // they are never read.
                if (query.moveToNext()) {
                    result = rowConverter.convert(query);
                }
            } finally {
                if (!query.isClosed()) {
                    query.close();
                }
            }
        } catch (Exception e) {
            logError(e);
        }
        return result;
    }

    /**
     * Rows the converter maps to null are dropped.
     */
    public <D> List<D> queryList(Context context, String table, String where, String orderBy, String limit, RowConverter<D, Cursor> rowConverter) {
        // limit is SQL LIMIT text such as "20", or null for no limit. If the query fails partway,
        // for instance because the converter throws on the fifth row, the four rows already
        // converted are returned, so a partial list looks complete.
        List<D> list;
        List<D> arrayList = new ArrayList<>();
        try {
            Cursor query = getDatabaseHelper(context).getReadableDatabase().query(false, table, null, where, null, null, null, orderBy, limit);
            try {
                while (query.moveToNext()) {
                    D convert = rowConverter.convert(query);
                    if (convert != null) {
                        arrayList.add(convert);
                    }
                }
                list = arrayList;
            } finally {
                if (!query.isClosed()) {
                    query.close();
                }
                list = arrayList;
            }
        } catch (Exception e) {
            list = arrayList;
            logError(e);
        }
        return list;
    }

    /**
     * countRows, deleteRows, insertRow, both update methods, queryOne, queryList and
     * handleException report through here. The other methods print or drop their errors
     * themselves, so overriding this method does not reach them.
     */
    public void logError(Exception exc) {
        exc.printStackTrace();
    }

    /**
     * Reads every table name from sqlite_master into a set. Unlike the other helpers it lets
     * failures reach the caller: the catch only closes the cursor and rethrows.
     */
    public Set<String> getTableNames(Context context) {
        Cursor cursor = null;
        HashSet<String> hashSet = new HashSet<>();
        try {
            cursor = getDatabaseHelper(context).getWritableDatabase().rawQuery("SELECT name FROM sqlite_master WHERE type = 'table'", null);
            while (cursor.moveToNext()) {
                hashSet.add(cursor.getString(0));
            }
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
        cursor.close();
        return hashSet;
    }

    // The names MessageStore and ConversationDao call these by.
    public int getInt(String column, Cursor cursor) { return getIntColumn(column, cursor); }
    public long getLong(String column, Cursor cursor) { return getLongColumn(column, cursor); }
    public String getString(String column, Cursor cursor) { return getStringColumn(column, cursor); }
    public int count(Context context, String table, String where) { return countRows(context, table, where); }
    public boolean hasRecord(Context context, String table, String where) { return exists(context, table, where); }
    public Cursor queryColumn(Context context, String table, String column) { return queryDistinct(context, table, column); }
    public boolean execSql(Context context, String sql) { return executeSql(context, sql); }
    public int delete(Context context, String table, String where) { return deleteRows(context, table, where); }
    public int update(Context context, String table, ContentValues values, String where) { return updateRows(context, table, values, where); }
    /**
     * insert and insertItem are two names for the same call, as are updateEntity and updateItem;
     * each only forwards its arguments.
     */
    public <D> long insert(Context context, String table, D d, RowConverter<ContentValues, D> converter) { return insertRow(context, table, d, converter); }
    public <D> long insertItem(Context context, String table, D d, RowConverter<ContentValues, D> converter) { return insertRow(context, table, d, converter); }
    public <D> int updateEntity(Context context, String table, D d, RowConverter<ContentValues, D> converter, String where) { return updateRowsFromObject(context, table, d, converter, where); }
    public <D> int updateItem(Context context, String table, D d, RowConverter<ContentValues, D> converter, String where) { return updateRowsFromObject(context, table, d, converter, where); }
    /**
     * Gives callers a second name for logError, so an override of logError also covers these
     * calls.
     */
    public void handleException(Exception e) { logError(e); }
}
