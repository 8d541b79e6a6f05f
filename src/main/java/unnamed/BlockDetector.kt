/*
 * Detects slow main-thread messages by acting as the Printer for the Looper's dispatch log. A line
 * starting with '>' records the start time and may start stack sampling. Any other line stops
 * sampling and measures the cost. The first line decides, once only, whether the format is
 * recognized; if it is not, every later line is ignored. A cost above the threshold, taken from
 * the provider or from the default, is sent to the listener as a start/end range.
 */
package unnamed

import android.util.Printer

/**
 * description：主线程阻塞检测
 */
class BlockDetector(
    private val blockListener: TimeRangeListener,
    private val defaultBlockThresholdMillis: Long,
    private val isRecordStack: Boolean,
    private val detectInterval: Long,
) : Printer {

    private var isValid = false
    private var validMessage = false
    private var startTime: Long = 0
    private var lastBlockTime: Long = 0
    private var thresholdProvider: TimestampProvider? = null
    private var blockThresholdMillis: Long = defaultBlockThresholdMillis

    init {
        updateThreshold(thresholdProvider)
    }

    /**
     * Costs over 10 s are logged and rejected. Below that, with a threshold of 500, a cost of 700
     * counts as a block.
     */
    private fun isBlock(cost: Long): Boolean {
        if (cost > 10000) {
            LogWriter2.error("Monitor.Block", "isBlock-> cost > 10000")
            return false
        }
        return cost > blockThresholdMillis
    }

    private fun checkBlock() {
        val endTime = System.currentTimeMillis()
        stopTracing()
        //同一次阻塞不能重复上报
        if (endTime - lastBlockTime <= detectInterval) return
        // With detectInterval 3000 and a block reported at 10000, an end at 12000 is dropped
        // before its cost is checked. Sampling has already stopped by then.
        if (isBlock(endTime - startTime)) {
            lastBlockTime = endTime
            blockListener.onTimeRange(startTime, endTime)
        }
    }

    private fun onMessageStart() {
        startTime = System.currentTimeMillis()
        startTracing()
    }

    fun updateThreshold(thresholdProvider: TimestampProvider?) {
        this.thresholdProvider = thresholdProvider
        blockThresholdMillis = thresholdProvider?.getTimeMillis() ?: defaultBlockThresholdMillis
    }

    private fun startTracing() {
        if (!isRecordStack) return
        StackSamplerHolder.start()
    }

    private fun stopTracing() {
        if (!isRecordStack) return
        StackSamplerHolder.stop()
    }

    override fun println(x: String?) {
        if (!isValid) {
            //prima log is ">>>>> Dispatching to " or "<<<<< Finished to "
            validMessage = x?.first() == '>' || x?.first() == '<'
            isValid = true
            if (!validMessage) {
                LogWriter2.error("Monitor.Block", "mIsValid: x:$x")
            }
        }
        if (!validMessage) {
            return
        }
        if (x?.first() == '>') {
            onMessageStart()
        } else {
            checkBlock()
        }
    }
}
