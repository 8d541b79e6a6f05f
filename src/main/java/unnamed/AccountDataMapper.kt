/*
 * Converts raw account payloads into TraceReport objects. Each record is a map with string keys
 * whose values are parsed into one TraceSample by parseRecord. buildGroupedMap folds many items
 * into one report per stock key and appends samples across items. buildFromItem turns a single
 * result into one report.
 */
package unnamed

/**
 * 账户数据映射工具类
 * 负责将原始数据转换为数据模型
 */
object AccountDataMapper {
    
    /**
     * 将推送数据列表转换为按股票分组的事件映射
     */
    fun PushDataList.buildGroupedMap(): MutableMap<String, TraceReport> {
        val grouped = mutableMapOf<String, TraceReport>()
        // A null items list returns an empty map. Items whose key matches an earlier item update
        // that same report.
        items?.forEach { item ->
            val stockCode = item.code.orEmpty()
            val market = item.market.orEmpty()
            val key = StockModel(stockCode, market).getMarketCode()
            // The existing report for this key is reused, so its earlier samples and count are
            // kept and new ones are added to them.
            val traceEvent = grouped[key] ?: TraceReport()
            
            // 只处理非空的记录
            if (item.records.isNotEmpty()) {
                traceEvent.apply {
                    name = item.code
                    description = item.market
                    // 更新计数
                    count += item.records.size
                    // 合并已有记录和新记录
                    val samples = mutableListOf<TraceReport.TraceSample>()
                    samples.addAll(traceEvent.samples)
                    samples.addAll(item.records.map { parseRecord(it) })
                    // The isNotEmpty check guarantees at least one sample, so first() and last()
                    // cannot throw. The start and end times come from list order, with no sorting.
                    startTimeMillis = samples.first().timestamp
                    endTimeMillis = samples.last().timestamp
                    this.samples = samples
                }
                // 更新映射
                grouped[key] = traceEvent
            }
        }
        return grouped
    }
    
    /**
     * 将原始数据项转换为事件模型
     */
    fun GmsBaseBodyModel4.buildFromItem(): TraceReport {
        val traceEvent = TraceReport()
        // A null result or an empty records list returns a blank TraceReport instead of throwing.
        if (result?.records?.isNotEmpty() != true) return traceEvent
        traceEvent.apply {
            name = result!!.code
            description = result!!.market
            // 更新计数
            count = result!!.records.size
            val samples = mutableListOf<TraceReport.TraceSample>()
            result!!.records.forEach { record ->
                samples.add(parseRecord(record))
            }
            startTimeMillis = samples.first().timestamp
            endTimeMillis = samples.last().timestamp
            this.samples = samples
        }
        return traceEvent
    }

    private fun parseRecord(data: Map<String, Any?>): TraceReport.TraceSample {
        val traceSample = TraceReport.TraceSample()
        // A missing or unparsable timestamp becomes 0. The other numeric fields stay null in that
        // case.
        traceSample.timestamp = data["1"]?.toLong() ?: 0L
        traceSample.fps = data["10"]?.toDouble()
        traceSample.memoryUsage = data["49"]?.toLong()
        data["12"]?.let { traceSample.pageName = it.toString() }
        data["65541"]?.let { traceSample.activityName = it.toString() }
        traceSample.jankCount = data["65558"]?.toInteger()
        return traceSample
    }
    
    private fun Any.toDouble(): Double? {
        return this.toString().toDoubleOrNull()
    }

    private fun Any.toInteger(): Int? {
        // The value goes through Double and is truncated, so "3.9" gives 3.
        return toDouble()?.toInt()
    }

    private fun Any.toLong(): Long? {
        // The value goes through Double and then BigDecimal, so "1.5E3" gives 1500 and "12.7"
        // gives 12.
        return toDouble()?.toBigDecimal()?.toLong()
    }
}
