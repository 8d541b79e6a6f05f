/*
 * Wraps the Room event DAO: inserts are launched on the shared SDK coroutine scope, while deletes
 * and queries are called directly on the caller's thread, and the count is exposed as a Flow.
 */
package com.zenvivo.hxcbas.database

import unnamed.ContentEntity
import unnamed.CoroutineHolder
import kotlinx.coroutines.flow.Flow
import unnamed.DebugLogger2
import unnamed.LogSinkHolder
import unnamed.SdkCoroutineScope

/**
 * Central manager that encapsulates access to the [HxCbasRoomDatabase]
 * and delegates queries/inserts through the configured coroutine scope.
 */
class DatabaseManager(
    private val database: HxCbasRoomDatabase,
) {

    private val scope: CoroutineHolder = SdkCoroutineScope.scope

    fun deleteByTimeRange(begin: Long, end: Long, configCode: Int) {
        // A failing delete is logged and sent to the secondary sink instead of being thrown, so
        // callers cannot tell whether any rows were removed.
        try {
            database.getEventDao().deleteInRange(begin, end, configCode)
        } catch (e: Exception) {
            DebugLogger2.logInfo("HX_CBAS", e.message)
            LogSinkHolder.sendToSecondary(e.message)
        }
    }

    fun countByType(configCode: Int): Flow<Int> {
        return database.getEventDao().countByType(configCode)
    }

    fun queryByTime(currentTime: Long, configCode: Int, limit: Int): List<ContentEntity> {
        return database.getEventDao().queryRecent(currentTime, configCode, limit)
    }

    fun insertData(entity: ContentEntity) {
        // Returns at once, so the row may not be stored yet when a query runs right after.
        unnamed.launch(scope) {
            database.getEventDao().insert(entity)
        }
    }
}
