/*
 * Stand-in for WCDB's Room module (com.tencent.wcdb:room): the served 1.0.8 implements the old
 * android.arch.persistence SupportSQLiteOpenHelper.Factory, which androidx Room 2.4 does not take.
 * This one is an androidx factory with only the members the CBAS store calls, handing on to
 * androidx.sqlite's framework SQLite. Passphrase and cipher settings have no host equivalent: they
 * are kept but the database is written unencrypted; asynchronous checkpointing is left to SQLite.
 */
package com.tencent.wcdb.room.db

import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.tencent.wcdb.database.SQLiteCipherSpec

class WCDBOpenHelperFactory : SupportSQLiteOpenHelper.Factory {

    private var passphrase: ByteArray? = null
    private var cipherSpec: SQLiteCipherSpec? = null
    private var asyncCheckpoint = false

    fun passphrase(passphrase: ByteArray?): WCDBOpenHelperFactory = apply { this.passphrase = passphrase }

    fun cipherSpec(cipherSpec: SQLiteCipherSpec?): WCDBOpenHelperFactory = apply { this.cipherSpec = cipherSpec }

    fun asyncCheckpointEnabled(enabled: Boolean): WCDBOpenHelperFactory = apply { this.asyncCheckpoint = enabled }

    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper =
        FrameworkSQLiteOpenHelperFactory().create(configuration)
}
