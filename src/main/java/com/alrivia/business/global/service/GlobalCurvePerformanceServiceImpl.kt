/*
 * Implements CurvePerformanceApi by forwarding page lifecycle timestamps to
 * PageLoadPerformanceMonitor and by turning curve performance reports into ELK entries tagged
 * gmsPerformance. sendCurveELkLog always queues one entry built from the two maps and stamped with
 * the delayed trading state. When the reported stage is the draw stage and the trace id parses as
 * a number, it queues a second entry of stage TOTAL. That entry's time is the milliseconds elapsed
 * since that number.
 */
package com.alrivia.business.global.service

import com.alrivia.business.firstpage.stockrankingpage.firstpagelist.StockStateManager
import com.global.oem.curve.service.curveperformance.StageType
import com.evtanix.router.annotation.RouterService
import com.landevex.elk.ELKEnum
import com.landevex.elk.ELKLogManager
import com.landevex.elk.newelk.entity.ELKBusinessEntity
import unnamed.CurvePerformanceApi
import unnamed.Logger18
import unnamed.PageLoadPerformanceMonitor

@RouterService
class GlobalCurvePerformanceServiceImpl : CurvePerformanceApi {
    private val logger = Logger18.ofDefault()

    companion object {
        const val TAG="GlobalCurvePerformanceService"
    }

    override fun onPageIntent(pageName: String, timestamp: Long) {
        PageLoadPerformanceMonitor.recordPageIntent(pageName, timestamp)
    }

    override fun onPageCreated(pageName: String, timestamp: Long) {
        PageLoadPerformanceMonitor.recordPageCreated(pageName, timestamp)
    }

    override fun onPageContentLoaded(pageName: String, timestamp: Long) {
        // Unlike the other forwards, this one passes a third argument, fixed to true.
        PageLoadPerformanceMonitor.recordPageContentLoaded(pageName, timestamp, true)
    }

    override fun sendCurveELkLog(traceParams: Map<String, String>, extraParams: Map<String, String>) {
        // A missing trace id becomes an empty string, and that later fails to parse, which skips
        // the total entry.
        val traceId = traceParams["proTraceId"] ?: ""
        logger.d(TAG,"sendCurveELkLog traceId=$traceId;\n traceParams=$traceParams \n extraParams=$extraParams ")
        val obj = CurvePerformanceExtObj(traceParams, extraParams)
        obj.marketStatus = StockStateManager.getInstance().delayTradingState.toString()
        val entity = ELKBusinessEntity(0, "gmsPerformance")
        entity.logType(ELKEnum.ELKLogType.I)
        entity.message(obj.toString())
        entity.extObj = obj
        ELKLogManager.addELKLog(entity)
        // Stages other than the draw stage, including a missing stageType, produce only the first
        // entry.
        if (extraParams["stageType"] == StageType.DRAW.value) {
            // the trace id holds the start time in milliseconds
            val startTime = kotlin.runCatching {
                // A trace id that is not a whole number, such as an empty string, throws
                // NumberFormatException. runCatching turns that into null, so no total entry is
                // sent.
                traceId.toLong()
            }.getOrNull()
            startTime?.let {
                val now = System.currentTimeMillis()
                // A fresh object is built because the first one is still referenced by the queued
                // entity's extObj, and changing it would alter that entry. marketStatus is not set
                // on this copy.
                val obj = CurvePerformanceExtObj(traceParams, extraParams)
                // For example, trace id "5000" and a current time of 6250 give a time of "1250".
                obj.time = (now - it).toString()
                logger.d(TAG,"sendCurveELkLog traceId=$traceId;\n TOTAL=${obj.time} ")
                obj.stageType = StageType.TOTAL.value
                val totalEntity = ELKBusinessEntity(0, "gmsPerformance")
                totalEntity.logType(ELKEnum.ELKLogType.I)
                totalEntity.message(obj.toString())
                totalEntity.extObj = obj
                ELKLogManager.addELKLog(totalEntity)
            }
        }
    }

    override fun onDataFetch(pageName: String, timestamp: Long) {
        PageLoadPerformanceMonitor.recordDataFetch(pageName, timestamp)
    }

    override fun onDataReceived(pageName: String, timestamp: Long) {
        PageLoadPerformanceMonitor.recordDataReceive(pageName, timestamp)
    }

    override fun onPageCreate(pageName: String, timestamp: Long) {
        PageLoadPerformanceMonitor.recordPageCreate(pageName, timestamp)
    }
}
