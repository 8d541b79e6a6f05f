/*
 * Adapts a WCDB SQLiteProgram to the AndroidX SupportSQLiteProgram interface by forwarding each
 * bind call, clearBindings and close to the wrapped program unchanged, with the same parameter
 * indexes.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteProgram;

import com.tencent.wcdb.database.SQLiteProgram;

import java.io.IOException;

public class SqliteProgramWrapper implements SupportSQLiteProgram {
    public final SQLiteProgram delegate;

    public SqliteProgramWrapper(SQLiteProgram delegate) {
        this.delegate = delegate;
    }

    @Override
    public void bindNull(int index) {
        delegate.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        delegate.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        delegate.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        delegate.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        delegate.bindBlob(index, value);
    }

    @Override
    public void clearBindings() {
        delegate.clearBindings();
    }

    /**
     * Declares IOException to match the Closeable contract that SupportSQLiteProgram inherits.
     */
    @Override
    public void close() throws IOException {
        delegate.close();
    }
}
