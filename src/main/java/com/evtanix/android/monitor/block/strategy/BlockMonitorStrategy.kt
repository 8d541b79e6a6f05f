/*
 * Holds the block (lag) detection settings that Gson reads from the serialized keys below, and
 * serves them through BlockMonitorConfig. Intervals and queue limits are raised to minimum floors,
 * and second-based floats are turned into milliseconds. The open switch is in-memory state written
 * by changeSwitch or setOpenStatus. isOverBlockSize compares the shared BlockCounter tally with
 * the configured maximum, and blockThreshold picks one of four levels by device memory.
 */
package com.evtanix.android.monitor.block.strategy

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.evtanix.android.monitor.strategy.bean.StrategyConfigBean
import unnamed.BlockCounter
import unnamed.BlockMonitorConfig
import unnamed.MemoryMonitor
import unnamed.RandomUtil

/**
 * 卡顿检测策略
 */
@Keep
class BlockMonitorStrategy : StrategyConfigBean(), BlockMonitorConfig {
    companion object {
        private const val MILLISECONDS = 1000
        private const val DEFAULT_BLOCK_MONITOR_COUNT = 8
        private const val DEFAULT_BLOCK_THRESHOLD = 1f
        private const val DEFAULT_BLOCK_MONITOR_INTERVAL = 2f
        private const val MIN_RECORD_STACK_INTERVAL = 0.3f

        /**
         * 接口队列大小阈值，最低100
         */
        private const  val MIN_AGGREGATOR_SIZE = 100

        /**
         * 接口队列最长等待时间阈值，最低60s
         */
        private const val MIN_AGGREGATOR_INTERVAL = 60 * 1000

        private const val GIGABYTE = 1024 * 1024
        private const val MEMORY_HIGH = 16
        private const val MEMORY_NORMAL = 8
        private const val MEMORY_LOW = 4
    }

    private var mOpenStatus = false

    /**
     * 上报策略
     */
    override fun aggregatorSizeThreshold(): Int {
        // Floor of 100: a configured 20 returns 100, while 250 is kept.
        return if (aggregatorThreshold < MIN_AGGREGATOR_SIZE) {
            MIN_AGGREGATOR_SIZE
        } else {
            aggregatorThreshold
        }
    }

    override fun aggregatorTimeThreshold(): Int {
        // Floor of 60000, the 60 s noted above: a configured 30000 returns 60000.
        return if (aggregatorInterval < MIN_AGGREGATOR_INTERVAL) {
            (MIN_AGGREGATOR_INTERVAL)
        } else {
            aggregatorInterval
        }
    }

    override fun changeSwitch(isOpen: Boolean) {
        // Writes the same flag as setOpenStatus; it starts false, so isOpen stays false until one
        // of them is called.
        mOpenStatus = isOpen
    }

    override fun isOpen(): Boolean = mOpenStatus

    /**
     * 是否超过卡顿上报最大次数
     */
    override val isOverBlockSize: Boolean get() {
        // The comparison is inclusive: with the default maximum of 8, the result is already true
        // once the counter reaches 8.
        return BlockCounter.blockCount >= mMaxDetectCount
    }

    /**
     * 是否允许进行主线程栈信息记录
     */
    override val isRecordStack: Boolean get() {
        return when {
            // Sampling applies only for values 1 through 999. A value of 0, a negative value, or
            // 1000 and above records every time. With the default of 10, a stack is recorded when
            // randomInt() returns at most 10.
            !mRecordStack -> false
            mRecordStackSampling in 1..999 -> RandomUtil.randomInt() <= mRecordStackSampling
            else -> true
        }
    }

    /**
     * 获取记录主线程栈信息的时间间隔
     */
    override val stackInterval: Long get() {
        // Floor of 0.3 s, so the result is never below 300 ms: 0.1 gives 300 and 1.5 gives 1500.
        return (if (mRecordStackInterval <= MIN_RECORD_STACK_INTERVAL) {
            MIN_RECORD_STACK_INTERVAL
        } else {
            mRecordStackInterval
        } * MILLISECONDS).toLong()
    }

    /**
     * 卡顿策略列表
     * @field mRecordStack 是否记录主线程栈信息
     * @field mRecordStackSampling 进行记录主线程栈信息的采样率 1~999，如果设置为0或者非法指，则默认全量
     * @field mRecordStackInterval 记录主线程栈信息的时间间隔
     * @field mBlockThreshold 卡顿检测的阈值
     * @field mBlockMonitorInterval 卡顿检测轮训间隔
     * @field mMaxDetectCount 最大卡顿检测的数据量，
     */
    @SerializedName("max_record_times")
    private var mMaxDetectCount: Int = DEFAULT_BLOCK_MONITOR_COUNT

    /**
     * Seconds; detectInterval converts it to milliseconds without a floor.
     */
    @SerializedName("detect_interval")
    private var mBlockMonitorInterval: Float = DEFAULT_BLOCK_MONITOR_INTERVAL

    /**
     * Used only when it holds exactly four entries, ordered from the highest-memory tier down.
     */
    @SerializedName("lag_threshold_level")
    private var mBlockThresholdLevels: Array<Float>? = null

    /**
     * Seconds; used whenever the level array is missing or does not have exactly four entries.
     */
    @SerializedName("lag_threshold")
    private var mBlockThreshold: Float = DEFAULT_BLOCK_THRESHOLD


    @SerializedName("collect_stack_interval")
    private var mRecordStackInterval: Float =  MIN_RECORD_STACK_INTERVAL

    @SerializedName("stack_collect_rate")
    private var mRecordStackSampling: Int = 10

    @SerializedName("is_record_stack")
    private var mRecordStack:Boolean =  false

    /**
     *  移动端根据手机内存大小选择卡顿阈值
     *  如果手机内存在16G及其以上 则取第一档阈值
     *  如果手机内存在8G-16G 则取第二档阈值
     *  如果手机内存在4G-8G 则取第三档阈值
     *  如果手机内存在4G以下 则取第四档阈值
     *
     *  未配置四档阈值时使用 mBlockThreshold
     */
    override val blockThreshold: Long get() {
        var config = mBlockThreshold
        mBlockThresholdLevels?.run {
            if (size == 4) {
                // Example: getTotalMemory() of 8388608 gives 8, selecting the second
                // level get(1).
                val mem = MemoryMonitor.getTotalMemory() / GIGABYTE
                // The bounds are inclusive: a value of exactly 4 picks get(2), while 3 falls
                // through to get(3).
                config = when {
                    mem >= MEMORY_HIGH -> {
                        get(0)
                    }
                    mem >= MEMORY_NORMAL -> {
                        get(1)

                    }
                    mem >= MEMORY_LOW -> {
                        get(2)
                    }
                    else -> {
                        get(3)
                    }
                }
            }
        }
        // Truncates after scaling: 1.5 gives 1500 and the default 1 gives 1000.
        return (config * MILLISECONDS).toLong()
    }

    override val detectCount get() = mMaxDetectCount

    override val detectInterval get() = (mBlockMonitorInterval * MILLISECONDS).toLong()

    override fun monitorInterval() = getGatherInterval()

    fun setOpenStatus(status: Boolean) {
        mOpenStatus = status
    }

}
