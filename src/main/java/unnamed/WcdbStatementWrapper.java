/*
 * Every method passes its arguments straight to the wrapped statement and returns that call's
 * result unchanged. The wrapper adds no checks or state of its own, so behaviour on bad indices,
 * nulls or failed execution is whatever the wrapped statement does.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.tencent.wcdb.database.SQLiteStatement;

import java.io.IOException;

/**
 * Exposes a WCDB {@link SQLiteStatement} as a {@link SupportSQLiteStatement}.
 *
 */
public class WcdbStatementWrapper implements SupportSQLiteStatement {

    /**
     * The only state; close() closes this statement, so it cannot be reused afterwards.
     */
    public final SQLiteStatement statement;
    public WcdbStatementWrapper(SQLiteStatement statement) {
        this.statement = statement;
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        // Bind indices follow SQLite's convention and start at 1.
        statement.bindBlob(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        statement.bindDouble(index, value);
    }

    @Override
    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    @Override
    public void bindNull(int index) {
        statement.bindNull(index);
    }

    @Override
    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    @Override
    public void clearBindings() {
        statement.clearBindings();
    }

    @Override
    public void close() throws IOException {
        statement.close();
    }

    @Override
    public void execute() {
        statement.execute();
    }

    @Override
    public long executeInsert() {
        return statement.executeInsert();
    }

    @Override
    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    @Override
    public long simpleQueryForLong() {
        return statement.simpleQueryForLong();
    }

    @Override
    public String simpleQueryForString() {
        return statement.simpleQueryForString();
    }

}
