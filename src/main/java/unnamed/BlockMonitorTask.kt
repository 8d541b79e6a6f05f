/*
 * Builds one block report from a start and an end timestamp and hands it to the listener, then
 * bumps a global block count. The report holds the cost, threshold, two labels, capture time, the
 * stack logs recorded in that interval and heap figures.
 */
package unnamed

import com.evtanix.android.monitor.block.api.BlockInfo

/**
 * 卡顿信息采集任务
 */
internal class BlockMonitorTask(
    private val mStartTime: Long,
    private val mEndTime: Long,
    private val mCustomThresholdProvider: TimestampProvider?,
    private val mStrategy: BlockMonitorConfig,
    private val mLoggerProvider: LabelProvider?,
    private val mStackRecorder: TimeRangeLogSource?,
    private val mListener: BlockInfoListener2,
) : Runnable {

    override fun run() {
        val blockInfo = BlockInfo()
        blockInfo.blockCost = mEndTime - mStartTime
        blockInfo.blockThreshold = getBlockThreshold()
        blockInfo.cbasInfo = mLoggerProvider?.getTitle()
        blockInfo.page = mLoggerProvider?.getSubtitle()
        blockInfo.exceptionTime = System.currentTimeMillis()
        blockInfo.blockStack = getBlockStackCanByOverload()

        // If reading memory fails, the failure is logged and the report is still delivered without
        // memory figures set here.
        try {
            blockInfo.totalMemory = Runtime.getRuntime().totalMemory()
            blockInfo.freeMemory = Runtime.getRuntime().freeMemory()
        } catch (throwable: Throwable) {
            LogWriter2.errorWithThrowable("Monitor.Block", throwable, throwable.message)
        }

        mListener.onBlockInfo(blockInfo)
        BlockCounter.incrementBlockCount()
    }

    private fun getBlockStackCanByOverload(): String {
        if (mStackRecorder == null) {
            return ""
        }
        // Stack text is empty when there is no recorder, no log list or an empty list. Otherwise
        // each entry is followed by a newline and a tab.
        val stacks = mStackRecorder.getLogsBetween(mStartTime, mEndTime) ?: return ""
        val size = stacks.size
        if (size == 0) {
            return ""
        }
        val stringBuilder = StringBuilder()
        stringBuilder.append("Catch a block cost ").append((mEndTime - mStartTime))
        (0 until size).forEach { i ->
            stringBuilder.append(stacks[i]).append("\n\t")
        }
        return stringBuilder
            .getTrimmedStringByUtf8ByteLimit(20000)
    }

    /**
     * 阈值
     */
    private fun getBlockThreshold(): Long {
        // A threshold from the custom provider wins. A missing provider or a null value falls back
        // to the strategy's blockThreshold.
        val extValue = mCustomThresholdProvider?.getTimeMillis()
        return if (extValue == null) mStrategy.blockThreshold else extValue
    }

    private fun StringBuilder.getTrimmedStringByUtf8ByteLimit(limit: Int): String {
        val str = this.toString()
        val bytes = str.toByteArray(Charsets.UTF_8)
        return if (bytes.size > limit) {
            var end = limit
            // Steps back over UTF-8 continuation bytes (10xxxxxx) so the cut falls on a character
            // start. A three-byte character straddling byte 20000 is dropped whole.
            while (end > 0 && (bytes[end].toInt() and 0xC0) == 0x80) end--
            String(bytes, 0, end, Charsets.UTF_8)
        } else {
            str
        }
    }
}
