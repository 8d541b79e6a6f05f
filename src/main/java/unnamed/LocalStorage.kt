/*
 * Stores string values by key in an SQLite table whose key column is the primary key. initialize
 * must run first: until then helper is null, so getItem returns null and setItem returns false
 * without touching storage. Both calls are synchronized on the object, and each one opens the
 * writable database and closes it through use. Any Throwable is logged and gives null or false.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

object LocalStorage {

    private var helper: LocalStorageHelper? = null

    fun initialize(context: Context) {
        helper = LocalStorageHelper(context)
    }

    @Synchronized
    fun getItem(key: String): String? {
        return try {
            helper?.writableDatabase?.use {
                // Queries by key, so at most one row can match.
                it.query(
                    LocalStorageHelper.CATALYST_LOCAL_STORAGE_TABLE_NAME,
                    arrayOf(
                        LocalStorageHelper.name,
                        LocalStorageHelper.VALUE
                    ),
                    "key=?",
                    arrayOf(key),
                    null,
                    null,
                    null
                )?.use {
                    it.moveToFirst()
                    val index = it.getColumnIndex(LocalStorageHelper.VALUE)
                    if (index >= 0) it.getString(index) else null
                }
            }
        } catch (t: Throwable) {
            VoiceAssistantLogger.error(msg = t.message, throwable = t)
            null
        }
    }

    @Synchronized
    fun setItem(key: String, value: String?): Boolean {
        return try {
            helper?.writableDatabase?.use {
                val values = ContentValues()
                values.put(LocalStorageHelper.name, key)
                values.put(LocalStorageHelper.VALUE, value)
                // replace inserts or overwrites the row for this key and returns -1 on error. A
                // null value breaks the NOT NULL constraint on the value column, so replace
                // returns -1 and setItem gives false.
                return it.replace(LocalStorageHelper.CATALYST_LOCAL_STORAGE_TABLE_NAME, null, values) >= 0
            }
            // Reached only when helper is null, because the use block otherwise returns from
            // setItem directly.
            false
        } catch (t: Throwable) {
            VoiceAssistantLogger.error(msg = t.message, throwable = t)
            false
        }
    }

    class LocalStorageHelper(context: Context) : SQLiteOpenHelper(
        context,
        LOCAL_STORAGE_NAME,
        null,
        VERSION
    ) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL(CREATE_LOCAL_STORAGE_TABLE)
            // Caps the database at 6 MiB (6 * 1024 * 1024 bytes), which SQLite may round to a
            // multiple of its page size.
            db.setMaximumSize(MAX_SQL_CACHE_SIZE)
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            onCreate(db)
        }

        companion object {
            private const val VERSION = 1
            private const val LOCAL_STORAGE_NAME = "RKStorage"
            const val CATALYST_LOCAL_STORAGE_TABLE_NAME = "catalystLocalStorage"
            const val name = "key"
            const val VALUE = "value"
            private const val CREATE_LOCAL_STORAGE_TABLE =
                "CREATE TABLE $CATALYST_LOCAL_STORAGE_TABLE_NAME " +
                        "($name TEXT PRIMARY KEY, $VALUE TEXT NOT NULL)"
            private const val MAX_SQL_CACHE_SIZE = (6 * 1024 * 1024).toLong()
        }
    }
}
