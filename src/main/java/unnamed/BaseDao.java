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
 * Base for table access through the helper a subclass supplies. Most methods catch every
 * exception, log it and return a neutral value (0, false, null or an empty list), so a failure
 * looks like "nothing matched". Where-clauses are passed with null args, so they must carry their
 * values inline.
 */
public abstract class BaseDao {
    /**
     * Counts by fetching all matching rows with every column. Returns 0 when the query fails.
     */
    public int countRows(Context context, String str, String str2) {
        int i = 0;
        try {
            Cursor query = getDatabaseHelper(context).getReadableDatabase().query(false, str, null, str2, null, null, null, null, null);
            try {
                i = query.getCount();
            } finally {
                if (!query.isClosed()) {
                    query.close();
                }
            }
        } catch (Exception e) {
            logError(e);
        }
        return i;
    }

    /**
     * A null where-clause deletes every row in the table. Returns 0 on failure, the same as when
     * nothing matched.
     */
    public int deleteRows(Context context, String str, String str2) {
        int i;
        Exception e;
        try {
            final SQLiteDatabase writableDatabase = getDatabaseHelper(context).getWritableDatabase();
            i = writableDatabase.delete(str, str2, null);
        } catch (Exception e2) {
            int i2 = 0;
            e = e2;
            i = i2;
            logError(e);
            return i;
        }
        return i;
    }

    /**
     * Reports failure as false and prints the trace itself, so an override of logError never sees
     * these errors.
     */
    public boolean executeSql(Context context, String str) {
        boolean z = true;
        try {
            getDatabaseHelper(context).getWritableDatabase().execSQL(str);
        } catch (Exception e) {
            e.printStackTrace();
            z = false;
        }
        return z;
    }

    /**
     * Any failure to open or count is reported as false. Unlike countRows, this uses the writable
     * database.
     */
    public boolean exists(Context context, String str, String str2) {
        Cursor query;
        int i = 0;
        boolean z = false;
        try {
            query = getDatabaseHelper(context).getWritableDatabase().query(false, str, null, str2, null, null, null, null, null);
            try {
                i = query.getCount();
            } catch (Throwable th) {
                if (!query.isClosed()) {
                    query.close();
                }
                throw th;
            }
        } catch (Exception e) {
            // Only reached before a count was read, so this is always false.
            return i > 0 ? true : z;
        }
        try {
            if (!query.isClosed()) {
                query.close();
            }
        } catch (Exception e) {
        }
        if (i > 0) {
            z = true;
        }
        return z;
    }

    /**
     * The returned cursor stays open and the caller must close it. Returns null on failure.
     */
    public Cursor queryDistinct(Context context, String str, String str2) {
        try {
            return getDatabaseHelper(context).getWritableDatabase().query(true, str, new String[]{str2}, null, null, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * An exception, including one from the converter, yields 0.
     */
    public <D> long insertRow(Context context, String str, D d, RowConverter<ContentValues, D> rowConverter) {
        long j;
        Exception e;
        try {
            final SQLiteDatabase writableDatabase = getDatabaseHelper(context).getWritableDatabase();
            j = writableDatabase.insert(str, null, rowConverter.convert(d));
        } catch (Exception e2) {
            long j2 = 0;
            e = e2;
            j = j2;
            logError(e);
            return j;
        }
        return j;
    }

    /**
     * A missing column or a failed read yields 0 instead of an exception.
     */
    public int getIntColumn(String str, Cursor cursor) {
        int i;
        int i2 = 0;
        try {
            i = cursor.getInt(cursor.getColumnIndex(str));
        } catch (Exception e) {
            i = i2;
        }
        return i;
    }

    public long getLongColumn(String str, Cursor cursor) {
        long j;
        long j2 = 0;
        try {
            j = cursor.getLong(cursor.getColumnIndex(str));
        } catch (Exception e) {
            j = j2;
        }
        return j;
    }

    public abstract SQLiteOpenHelper getDatabaseHelper(Context context);

    /**
     * Only a failure yields ""; a NULL stored value comes back as returned by getString.
     */
    public String getStringColumn(String str, Cursor cursor) {
        String str2;
        String str3 = "";
        try {
            str2 = cursor.getString(cursor.getColumnIndex(str));
        } catch (Exception e) {
            str2 = str3;
        }
        return str2;
    }

    /**
     * The first type parameter is the result and the second is the input, e.g.
     * RowConverter<ContentValues, D> turns a D into ContentValues.
     */
    public interface RowConverter<D, T> {
        D convert(T t);
    }

    /**
     * A null where-clause updates every row. Returns 0 on failure.
     */
    public int updateRows(Context context, String str, ContentValues contentValues, String str2) {
        int i;
        Exception e;
        try {
            final SQLiteDatabase writableDatabase = getDatabaseHelper(context).getWritableDatabase();
            i = writableDatabase.update(str, contentValues, str2, null);
        } catch (Exception e2) {
            int i2 = 0;
            e = e2;
            i = i2;
            logError(e);
            return i;
        }
        return i;
    }

    public <D> int updateRowsFromObject(Context context, String str, D d, RowConverter<ContentValues, D> rowConverter, String str2) {
        int i;
        Exception e;
        try {
            final SQLiteDatabase writableDatabase = getDatabaseHelper(context).getWritableDatabase();
            i = writableDatabase.update(str, rowConverter.convert(d), str2, null);
        } catch (Exception e2) {
            int i2 = 0;
            e = e2;
            i = i2;
            logError(e);
            return i;
        }
        return i;
    }

    /**
     * Reads only the first row of the result, ordered by str3. Null means either no row or a
     * failure.
     */
    public <D> D queryOne(Context context, String str, String str2, String str3, RowConverter<D, Cursor> rowConverter) {
        D d = null;
        try {
            Cursor query = getDatabaseHelper(context).getReadableDatabase().query(false, str, null, str2, null, null, null, str3, null);
            try {
                // The cursor is closed whether or not the converter throws.
                if (query.moveToNext()) {
                    d = rowConverter.convert(query);
                }
            } finally {
                if (!query.isClosed()) {
                    query.close();
                }
            }
        } catch (Exception e) {
            logError(e);
        }
        return d;
    }

    /**
     * str3 is the order-by and str4 the limit. Rows the converter maps to null are dropped.
     */
    public <D> List<D> queryList(Context context, String str, String str2, String str3, String str4, RowConverter<D, Cursor> rowConverter) {
        List<D> list;
        List<D> arrayList = new ArrayList<>();
        try {
            Cursor query = getDatabaseHelper(context).getReadableDatabase().query(false, str, null, str2, null, null, null, str3, str4);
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
            // Rows converted before the failure are kept, so the list can be partial.
            list = arrayList;
            logError(e);
        }
        return list;
    }

    /**
     * Single logging hook for most methods here; subclasses can override it.
     */
    public void logError(Exception exc) {
        exc.printStackTrace();
    }

    /**
     * Unlike the other methods, this one lets exceptions propagate, after closing the cursor.
     * SQLite's own tables of type 'table', such as sqlite_sequence when present, are included.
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
    public <D> long insert(Context context, String table, D d, RowConverter<ContentValues, D> converter) { return insertRow(context, table, d, converter); }
    public <D> long insertItem(Context context, String table, D d, RowConverter<ContentValues, D> converter) { return insertRow(context, table, d, converter); }
    public <D> int updateEntity(Context context, String table, D d, RowConverter<ContentValues, D> converter, String where) { return updateRowsFromObject(context, table, d, converter, where); }
    public <D> int updateItem(Context context, String table, D d, RowConverter<ContentValues, D> converter, String where) { return updateRowsFromObject(context, table, d, converter, where); }
    public void handleException(Exception e) { logError(e); }
}
