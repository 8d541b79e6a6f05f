/*
 * Context that separates storage under a name: preference files get a "prefix:" name prefix, and
 * cache, files, external and database locations get a directoryName subdirectory. Everything else
 * delegates to the base context.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

public class SubDirContextWrapper extends ContextWrapper {

    public final String prefix;
    public final String directoryName;

    public SubDirContextWrapper(Context base, String prefix, String directoryName) {
        super(base);
        this.prefix = prefix;
        this.directoryName = directoryName;
    }

    @Override
    public SharedPreferences getSharedPreferences(String name, int mode) {
        // For example, prefix "acct" and name "settings" open the preferences named
        // "acct:settings".
        return super.getSharedPreferences(this.prefix + ":" + name, mode);
    }

    @Override
    public File getCacheDir() {
        // Only builds the path; no directory is created here.
        return new File(super.getCacheDir(), this.directoryName);
    }

    @Override
    public File getExternalCacheDir() {
        File base = super.getExternalCacheDir();
        // A null base stays null instead of becoming a relative path built from directoryName
        // alone.
        return base == null ? null : new File(base, this.directoryName);
    }

    @Override
    public File getFilesDir() {
        return new File(super.getFilesDir(), this.directoryName);
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory) {
        // The mode argument is not used; the path comes from getDatabasePath, so databases land in
        // the subdirectory.
        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), factory);
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory, DatabaseErrorHandler errorHandler) {
        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name).getPath(), factory, errorHandler);
    }

    @Override
    public File getExternalFilesDir(String type) {
        File base = super.getExternalFilesDir(type);
        return base == null ? null : new File(base, this.directoryName);
    }

    @Override
    public File getDatabasePath(String name) {
        // Name "app.db" maps to the databases directory, then directoryName, then "app.db", and
        // the middle directory is created on each call.
        File databasePath = new File(super.getDatabasePath(name).getParentFile(), this.directoryName);
        databasePath.mkdirs();
        return new File(databasePath, name);
    }
}
