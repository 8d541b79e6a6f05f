/*
 * Lazily builds one encrypted Room database for the app and returns that same instance on later
 * calls. getDatabase is synchronized, so concurrent first calls create the database only once.
 * createDatabase plugs a WCDB open-helper factory, carrying the passphrase and cipher settings,
 * into Room's builder.
 */
package unnamed

import android.app.Application
import androidx.room.Room
import androidx.room.RoomDatabase
import com.zenvivo.hxcbas.database.HxCbasRoomDatabase
import com.tencent.wcdb.database.SQLiteCipherSpec
import com.tencent.wcdb.room.db.WCDBOpenHelperFactory

internal object CbasDatabaseHolder {
    /**
     * Null until the first getDatabase call; after that it is never reset, so the first
     * Application passed in is the one used.
     */
    private var database: HxCbasRoomDatabase? = null

    @Synchronized
    fun getDatabase(application: Application) : HxCbasRoomDatabase {
        if (database == null) database = createDatabase(application)
        return database ?: throw NullPointerException()
    }

    private fun createDatabase(application: Application): HxCbasRoomDatabase {
        // The page size and key-derivation iteration count must match those used when the file was
        // created, or an existing database cannot be opened.
        val cipherSpec = SQLiteCipherSpec().setPageSize(4096).setKDFIteration(64000)
        val factory = WCDBOpenHelperFactory().passphrase("DB_PASSPHRASE_PLACEHOLDER".toByteArray())
            .cipherSpec(cipherSpec)
            .asyncCheckpointEnabled(true)
        // The file name, cipher factory and TRUNCATE journal mode together fix where and how the
        // data is stored on disk.
        return Room.databaseBuilder(
            application,
            HxCbasRoomDatabase::class.java,
            "hx-cabs-capture-db"
        )
            .openHelperFactory(factory)
            .setJournalMode(RoomDatabase.JournalMode.TRUNCATE)
            .build()
    }
}
