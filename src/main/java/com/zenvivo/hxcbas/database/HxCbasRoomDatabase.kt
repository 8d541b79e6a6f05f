package com.zenvivo.hxcbas.database

import androidx.room.Database
import androidx.room.RoomDatabase
import unnamed.CbasDataDao
import unnamed.ContentEntity

/**
 * Room database for storing event content locally.
 */
@Database(
    entities = [ContentEntity::class],
    version = 1,
    exportSchema = false
)
/**
 * Room refuses to open an existing file whose schema changed without a version bump and migration.
 */
abstract class HxCbasRoomDatabase : RoomDatabase() {

    /**
     * Returns the data access object for event records.
     */
    abstract fun getEventDao(): CbasDataDao

}
