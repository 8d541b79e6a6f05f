/*
 * Adapts WCDB's SQLiteOpenHelper, opened with a password and cipher spec, to the AndroidX
 * SupportSQLiteOpenHelper interface. The outer class forwards each call to a nested
 * WcdbSQLiteOpenHelper. That helper wraps the WCDB SQLiteDatabase in one cached WCDBDatabase kept
 * in a one-slot array. The configure, create, upgrade, downgrade and open hooks, and the
 * corruption handler, pass that same wrapper to the AndroidX callback. close empties the slot, so
 * the next open builds a new wrapper.
 */
package unnamed;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.tencent.wcdb.DatabaseErrorHandler;
import com.tencent.wcdb.database.SQLiteCipherSpec;
import com.tencent.wcdb.database.SQLiteDatabase;
import com.tencent.wcdb.database.SQLiteOpenHelper;
import com.tencent.wcdb.room.db.WCDBDatabase;

public class WcdbOpenHelper implements SupportSQLiteOpenHelper {

    public final WcdbSQLiteOpenHelper delegate;

    public WcdbOpenHelper(Context context, String name, byte[] password, SQLiteCipherSpec cipherSpec,
                          SupportSQLiteOpenHelper.Callback callback) {
        delegate = createDelegate(context, name, password, cipherSpec, callback);
    }

    public final WcdbSQLiteOpenHelper createDelegate(Context context, String name, byte[] password,
                                                SQLiteCipherSpec cipherSpec,
                                                SupportSQLiteOpenHelper.Callback callback) {
        // A one-element array lets the error handler, which is created inside the super
        // constructor call before fields can be assigned, see the wrapper that is stored later.
        final WCDBDatabase[] wDb = {null};
        return new WcdbSQLiteOpenHelper(context, name, wDb, password, cipherSpec, callback);
    }

    @Override
    public void close() {
        delegate.close();
    }

    @Override
    public String getDatabaseName() {
        return delegate.getDatabaseName();
    }

    @Override
    public SupportSQLiteDatabase getReadableDatabase() {
        return delegate.getReadableWcdb();
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        return delegate.getWritableWcdb();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        delegate.setWriteAheadLoggingEnabled(enabled);
    }

    public void setAsyncCheckpointEnabled(boolean enabled) {
        // Read only in onConfigure, so it takes effect only if set before the database is next
        // configured.
        delegate.asyncCheckpointEnabled = enabled;
    }

    public static class WcdbSQLiteOpenHelper extends SQLiteOpenHelper {

        public final WCDBDatabase[] databases;

        public boolean asyncCheckpointEnabled;
        public final SupportSQLiteOpenHelper.Callback callback;

        public WcdbSQLiteOpenHelper(Context context, String name, WCDBDatabase[] databaseHolder,
                             byte[] password, SQLiteCipherSpec cipherSpec,
                             final SupportSQLiteOpenHelper.Callback callback) {
            super(context, name, password, cipherSpec, null, callback.version,
                    new DatabaseErrorHandler() {
                        @Override
                        public void onCorruption(SQLiteDatabase corruptedDatabase) {
                            // Corruption is passed on only once a wrapper exists; if it is
                            // detected before any wrapping, the AndroidX callback is not told.
                            if (databaseHolder[0] != null) {
                                callback.onCorruption(databaseHolder[0]);
                            }
                        }
                    });
            this.callback = callback;
            this.databases = databaseHolder;
            this.asyncCheckpointEnabled = false;
        }

        public SupportSQLiteDatabase getReadableWcdb() {
            return wrapDatabase(getReadableDatabase());
        }

        /**
         * The first database passed in is wrapped and kept; later calls return that same wrapper,
         * whatever their argument, until close clears it.
         */
        public WCDBDatabase wrapDatabase(SQLiteDatabase database) {
            if (databases[0] == null) {
                databases[0] = new WCDBDatabase(database);
            }
            return databases[0];
        }

        public SupportSQLiteDatabase getWritableWcdb() {
            return wrapDatabase(getWritableDatabase());
        }

        @Override // com.tencent.wcdb.database.SQLiteOpenHelper
        public synchronized void close() {
            super.close();
            // Cleared after the underlying close, so a later open or get wraps the newly opened
            // database rather than the closed one.
            databases[0] = null;
        }

        @Override // com.tencent.wcdb.database.SQLiteOpenHelper
        public void onConfigure(SQLiteDatabase database) {
            // Set on the database before the callback sees it, so the callback configures a
            // database that already has the checkpoint mode.
            database.setAsyncCheckpointEnabled(this.asyncCheckpointEnabled);
            this.callback.onConfigure(wrapDatabase(database));
        }

        @Override // com.tencent.wcdb.database.SQLiteOpenHelper
        public void onCreate(SQLiteDatabase database) {
            this.callback.onCreate(wrapDatabase(database));
        }

        @Override // com.tencent.wcdb.database.SQLiteOpenHelper
        public void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion) {
            this.callback.onDowngrade(wrapDatabase(database), oldVersion, newVersion);
        }

        @Override // com.tencent.wcdb.database.SQLiteOpenHelper
        public void onOpen(SQLiteDatabase database) {
            this.callback.onOpen(wrapDatabase(database));
        }

        @Override // com.tencent.wcdb.database.SQLiteOpenHelper
        public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
            this.callback.onUpgrade(wrapDatabase(database), oldVersion, newVersion);
        }
    }
}
