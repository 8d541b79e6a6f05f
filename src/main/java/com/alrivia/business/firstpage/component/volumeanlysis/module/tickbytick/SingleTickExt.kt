/*
 * Turns tick-by-tick payloads into TraceReport objects: each detail entry is a map with string
 * keys that transferToTransactionSnapshot converts into a TraceSample, and the samples are
 * gathered per stock. subTransferTransactionDetailsList merges a push list into one report per
 * market and code, appending to samples already stored under that key. transferTransactionDetails
 * builds a single report from one response body. Values are parsed leniently, so malformed fields
 * become null instead of throwing.
 */
package com.alrivia.business.firstpage.component.volumeanlysis.module.tickbytick

import com.alrivia.idea.Stock
import unnamed.GmsBaseBodyModel4
import unnamed.PushDataList
import unnamed.TraceReport
import unnamed.TraceReport.TraceSample
import java.math.BigDecimal

object SingleTickExt {

    /**
     * Parsing goes through toString, so a null receiver becomes "null" and yields null, as does
     * any non-numeric text.
     */
    private fun Any?.toSafeDouble(): Double? {
        return this.toString().toDoubleOrNull()
    }

    private fun Any?.toSafeInt(): Int? {
        // Fractions are truncated toward zero, so "3.7" gives 3.
        return this.toString().toDoubleOrNull()?.toInt()
    }

    private fun Any?.toSafeLong(): Long? {
        // The value passes through Double and then BigDecimal, so text like "123.9" or "1.7E12"
        // parses; toLong drops the fraction, so "123.9" gives 123.
        return this.toString().toDoubleOrNull()?.let {
            BigDecimal(it.toString()).toLong()
        }
    }

    /**
     * Transfer a single json map into a Sample.
     */
    private fun transferToTransactionSnapshot(map: Map<String, Any>): TraceSample {
        return TraceSample().apply {
            // A missing or unparsable timestamp becomes 0 rather than null.
            timestamp = map["1"].toSafeLong() ?: 0L
            fps = map["10"].toSafeDouble()
            memoryUsage = map["49"].toSafeLong()
            pageName = map["12"]?.toString()
            activityName = map["65541"]?.toString()
            jankCount = map["65558"].toSafeInt()
        }
    }


    /**
     * Transfer the node to stock type map.
     */
    fun PushDataList.subTransferTransactionDetailsList(): Map<Stock.Key, TraceReport> {
        val map = mutableMapOf<Stock.Key, TraceReport>()
        // Missing market or code falls back to an empty string, so such items share a key with
        // others that have the same remaining part.
        items?.forEach { singleTick ->
            val key = Stock.Key.of(singleTick.market ?: "", singleTick.code ?: "")
            val report = (map[key] ?: TraceReport()).apply {
                if (singleTick.details.isEmpty()) {
                    // Items with no details are skipped entirely and add no map entry.
                    return@forEach
                }
                name = singleTick.code
                description = singleTick.market
                // Counts accumulate across items with the same key, so an item with 2 details
                // followed by one with 3 gives 5.
                count += singleTick.details.size
                val list: MutableList<TraceSample> = mutableListOf()
                list.addAll(samples)
                list.addAll(singleTick.details.map { transferToTransactionSnapshot(it) })
                // Start and end come from list order, not from the min or max timestamp; the list
                // cannot be empty here because details was not empty.
                startTimeMillis = list.first().timestamp
                endTimeMillis = list.last().timestamp
                samples = list
            }
            map[key] = report
        }
        return map
    }

    /**
     * Transfer the node into a single TraceReport.
     */
    fun GmsBaseBodyModel4.transferTransactionDetails(): TraceReport {
        return TraceReport().apply {
            // A null result or empty details returns a blank report.
            if (result?.details.isNullOrEmpty()) {
                return@apply
            }
            name = result!!.code
            description = result!!.market
            count = result!!.details.size
            val list =
                result!!.details.map {
                    transferToTransactionSnapshot(it)
                }
            startTimeMillis =
                list.first().timestamp
            endTimeMillis =
                list.last().timestamp
            samples = list
        }
    }
}
