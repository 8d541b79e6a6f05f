/*
 * Tracks fatigue records for each popup, grouped by page, in an in-memory cache and saves changed
 * page maps in the background. recordFatigue looks up the page map by the pop's pageUrl and the
 * record by popId, creating either one when missing. It applies the UI state to the record and
 * then launches a write of that whole page map. getActivePopIds reads the same cache and joins the
 * IDs of records that should still show.
 */
package com.global.oem.biz_advertisement_poplayer.repository

import com.global.oem.biz_advertisement_poplayer.dataSource.fatigue.FatigueRecordLocalDataSource
import unnamed.FatigueModel
import unnamed.Pop
import unnamed.PopupRecord
import unnamed.UiState
import unnamed.CoroutineScopes.createScope
import unnamed.DispatcherProvider.defaultDispatcher
import unnamed.launch
import java.util.concurrent.ConcurrentHashMap

class FatigueRepo {
    internal val localDataSource = FatigueRecordLocalDataSource()
    private val scope = createScope(defaultDispatcher)

    /**
     * Returns null when the page has no records and an empty string when none pass shouldShow;
     * records a and b with only b showable give "b".
     */
    fun getActivePopIds(pageId: String) = getPageRecords(pageId)
        ?.filterValues { it.shouldShow() }
        ?.concatenatePopIds()

    fun getPageRecords(pageId: String): Map<String, PopupRecord>? {
        return localDataSource.getCache()[pageId]
    }

    fun recordFatigue(popConfig: Pop?, operation: UiState) {
        if (popConfig == null) {
            return
        }
        // Page maps are keyed by pageUrl and records within them by popId, so getActivePopIds
        // finds these records only when given the same pageUrl value.
        val cachedPageRecord = localDataSource.getCache()[popConfig.pageUrl]
        if (cachedPageRecord == null) {
            createFatigueRecord(popConfig, operation)
            return
        }
        val fatigueRecord = cachedPageRecord[popConfig.popId]
        if (fatigueRecord == null) {
            createFatigueRecord(popConfig, operation)
            return
        }

        // The record is changed in place inside the cached map, so the launched write saves a page
        // map that already holds the change.
        fatigueRecord.applyOperation(operation)
        scope.launch {
            localDataSource.updateRecordByPageId(popConfig.pageUrl, cachedPageRecord)
        }
    }

    private fun createFatigueRecord(popConfig: Pop, operation: UiState) {
        val fatigueRecord = PopupRecord(
            popConfig.popId,
            popConfig.popModel.endTime,
            popConfig.popModel.fatigueLimit,
            FatigueModel()
        )
        fatigueRecord.applyOperation(operation)
        // If another call already stored a map for this page, the record joins that map instead of
        // replacing it.
        val newPageRecord = ConcurrentHashMap<String, PopupRecord>()
        // putIfAbsent returns null when the new map was the one inserted
        val cachedPageRecord = localDataSource.getCache().putIfAbsent(
            popConfig.pageUrl,
            newPageRecord
        ) ?: newPageRecord
        cachedPageRecord[popConfig.popId] = fatigueRecord
        scope.launch {
            localDataSource.updateRecordByPageId(popConfig.pageUrl, cachedPageRecord)
        }
    }

    private fun Map<String, PopupRecord>.concatenatePopIds() = this.values.joinToString(
        separator = ",",
        transform = { it.getId() }
    )

    /**
     * Empty counts as a dismiss, Loading as a show and Failed as a close click; any other state
     * leaves the record unchanged.
     */
    private fun PopupRecord.applyOperation(operation: UiState) {
        when (operation) {
            UiState.Empty -> recordDismiss()
            UiState.Loading -> recordShow()
            UiState.Failed -> markCloseClicked()
            else -> {}
        }
    }
}
