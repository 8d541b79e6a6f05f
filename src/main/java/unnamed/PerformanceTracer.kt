/*
 * Times the REQUEST, DRAW and INIT stages of loading one stock chart for one period, and sends
 * each valid duration through CurvePerformanceProvider. Callers pair startStage and endStage for a
 * StageType. Ending REQUEST starts DRAW itself and ends it on the next Choreographer frame. Each
 * StageRecord reports only once, after which its starts and reports are ignored. The trace
 * property, set from outside, supplies extra parameters to every report.
 */
package unnamed

import android.view.Choreographer
import com.global.oem.curve.feature.quotecurve.ChartPeriod
import com.global.oem.curve.service.curveperformance.CurvePerformanceProvider
import com.global.oem.curve.service.curveperformance.StageType

// 每个Tracer实例 对应 一个股票和对应的分时/k线类型

class PerformanceTracer(
    val stockModel: StockModel,
    val period: ChartPeriod?
) {
    /**
     * Read at report time, so a value set before endStage is what gets sent. Null sends no trace
     * parameters and a duration of "0".
     */
    var trace: PerformanceTraceObj? = null

    // 以 StageType 为键的各阶段记录
    private val stageRecords: Map<StageType, StageRecord> =
        mapOf(
            StageType.REQUEST to StageRecord(StageType.REQUEST, stockModel.code, period?.toString()),
            StageType.DRAW to StageRecord(StageType.DRAW, stockModel.code, period?.toString()),
            StageType.INIT to StageRecord(StageType.INIT, stockModel.code, period?.toString()),
        )

    // 结束某个阶段的计时，记录阶段结束时间，并上报时长
    fun endStage(recordType: StageType, endTime: Long = System.currentTimeMillis()) {
        // StageTypes not in stageRecords are ignored.
        stageRecords[recordType]?.let { record ->
            record.report(endTime, trace)
            if (recordType == StageType.REQUEST) {
                // 绘制帧监听
                beginFrameTracking()
            }
        }
    }

    // 开始绘制阶段的计时，并在下一帧绘制时结束该阶段
    fun beginFrameTracking() {
        // Uses the System.nanoTime timebase in milliseconds because Choreographer frame times use
        // that clock. Example: 5_000_000_000 ns becomes 5000 ms.
        val startTime = (System.nanoTime() / 1000 / 1000)
        startStage(StageType.DRAW, startTime)

        val callback = Choreographer.getInstance()
        // Runs once, on the next frame. Choreographer.getInstance needs a thread with a Looper.
        callback.postFrameCallback { frameTimeNanos ->
            onFrameDrawn(frameTimeNanos)
        }
    }

    // Choreographer 帧回调：帧时间换算为毫秒后结束绘制阶段
    private fun onFrameDrawn(frameTimeNanos: Long) {
        // Example: a frame at 5_016_000_000 ns becomes 5016 ms, giving DRAW a time of 16 ms
        // against the start above.
        val endTime = (frameTimeNanos / 1000 / 1000)
        endStage(StageType.DRAW, endTime)
    }

    // 开始某个阶段的计时，记录阶段开始时间
    fun startStage(recordType: StageType, startTime: Long = System.currentTimeMillis()) {
        stageRecords[recordType]?.start(startTime)
    }

    /**
     * One timing slot per StageType. startTime -1 means not started, and reported makes the slot
     * one-shot.
     */
    class StageRecord(val type: StageType, val stockCode: String, val period: String?) {
        var startTime: Long = -1L
            private set
        var reported = false

        fun start(startTime: Long) {
            if (!reported) {
                this.startTime = startTime
            }
        }

        /**
         * reported is set even when times are invalid or elapsed time is not positive, so a bad
         * measurement still consumes the slot.
         */
        fun report(endTime: Long, trace: PerformanceTraceObj?) {
            if (!reported) {
                // 上报；时间无效时不上报，只是兜底
                if (startTime > 0 && endTime > 0) {
                    val elapsedTime = endTime - startTime
                    if (elapsedTime > 0) {
                        val traceParams = trace?.toMap() ?: emptyMap()
                        var proDuration = "0"
                        // proTraceId is parsed as a start time in milliseconds. Example: "1000"
                        // with the current time at 1500 gives "500". A non-numeric value leaves
                        // "0".
                        trace?.proTraceId?.let { proStartTime ->
                            runCatching { proStartTime.toLong() }.getOrNull()?.let {
                                proDuration = (System.currentTimeMillis() - it).toString()
                            }
                        }
                        val params = mapOf(
                            "stockCode" to stockCode,
                            "kLineType" to (period ?: ""),
                            "time" to elapsedTime.toString(),
                            "packageSize" to "0",
                            "stageType" to type.value,
                            "duration" to proDuration
                        )
                        CurvePerformanceProvider.sendCurveELkLog(traceParams, params)
                    }
                }
                reported = true
            }
        }

    }
}
