/*
 * Watches the main thread for hangs by installing a BlockDetector as the main Looper's message
 * logger and turning each reported time span into a background BlockMonitorTask.
 * updateBlockStrategy must run before start, since it builds the detector that start installs, and
 * a strategy change while running swaps the new detector in directly. onTimeRange posts the task
 * to the EventBus3 handler with this monitor as its listener, and onBlockInfo forwards each result
 * to the external callback and writes it as JSON. The started flag, the current strategy and
 * recordingStack are shared across these calls.
 */
package com.evtanix.android.monitor.block.monitor

import android.os.Looper

import com.evtanix.android.monitor.block.api.BlockInfo
import com.evtanix.android.monitor.block.monitor.dump.StackRecordHandler
import com.evtanix.android.monitor.exceptionfile.ExceptionFileWriter
import com.evtanix.android.monitor.uploads.buffer.message.MonitorMappedLogMessage

import java.util.concurrent.atomic.AtomicBoolean

import unnamed.BlockDetector
import unnamed.BlockInfoListener
import unnamed.BlockInfoListener2
import unnamed.BlockCounter
import unnamed.BlockMonitor2
import unnamed.BlockMonitorConfig
import unnamed.BlockMonitorTask
import unnamed.EventBus3
import unnamed.HeaderRequestBuilder
import unnamed.LabelProvider
import unnamed.MonitorGson
import unnamed.LogManager
import unnamed.LogWriter2
import unnamed.RecordStackAware
import unnamed.StackSamplerHolder
import unnamed.TimeRangeListener
import unnamed.TimestampProvider

/**
 * Monitor 卡顿相关监控.
 */
class BlockMonitor : BlockMonitor2, TimeRangeListener, BlockInfoListener2 {

    //卡顿策略，包括卡顿检测、卡顿堆栈抓取间隔
    private var blockStrategy: BlockMonitorConfig? = null
    private var loggerProvider: LabelProvider? = null

    //监控启动标记
    private var started = AtomicBoolean(false)

    //监控启动次数
    private val mCountAggregation by lazy {
        // Built on first use; each start adds 1, then polls the aggregate and pushes it to the
        // performance logger only if its count is positive.
        HeaderRequestBuilder().setName("apm_client_block_start_count").build()
    }

    //卡顿检测 - 获取Message信息
    private var blockDetector: BlockDetector? = null

    //获取卡顿间隔耗时的时间戳
    private var blockListener: TimestampProvider? = null

    //卡顿信息回调
    private var blockCallback: BlockInfoListener? = null

    //堆栈记录配置
    private var recordConfig: RecordStackAware? = null
    /**
     * Set in updateBlockStrategy; tells the detector whether to record stacks and whether
     * onTimeRange passes the shared sampler or null to the task.
     */
    private var recordingStack = false

    override fun setBlockCallback(callback: BlockInfoListener?) {
        this.blockCallback = callback
    }

    override fun setLoggerProvider(loggerProvider: LabelProvider?) {
        this.loggerProvider = loggerProvider
    }

    override fun onTimeRange(startTime: Long, endTime: Long) {
        if (blockStrategy == null) {
            LogWriter2.debug(
                TAG,
                "onBlock-> mBlockStrategy == null"
            )
            return
        }
        //根据卡顿次数判断是否继续记录
        if (BlockCounter.blockCount < blockStrategy!!.detectCount) {
            //当可以采集卡顿堆栈时，获取堆栈采样源
            val stackSource = if (recordingStack) {
                StackSamplerHolder.delegate
            } else {
                null
            }
            EventBus3.getHandler().post(
                BlockMonitorTask(
                    startTime,
                    endTime,
                    blockListener,
                    blockStrategy!!,
                    loggerProvider,
                    stackSource,
                    this
                )
            )
        } else {
            // Once BlockCounter.blockCount reaches detectCount, for example 5 of 5, detection ends
            // until start is called again.
            stop()
        }
    }

    /**
     * The callback runs first, and the JSON file is written even when no callback is set.
     */
    override fun onBlockInfo(info: BlockInfo) {
        blockCallback?.onBlockInfo(info)
        val blockJson = MonitorGson.toJson(info)
        ExceptionFileWriter.saveBlockInfo(blockJson)
    }

    /**
     * Unlike stop, this clears the flag without logging and also stops sampling; the sampler is
     * only initialized again in updateBlockStrategy.
     */
    override fun reset() {
        started.set(false)
        Looper.getMainLooper().setMessageLogging(null)
        //结束采样
        StackSamplerHolder.stop()
        StackRecordHandler.quit()
    }

    /**
     * A recordConfig that reports isRecordStack wins; otherwise the strategy decides, and a null
     * strategy means false.
     */
    fun shouldRecordStack(blockStrategy: BlockMonitorConfig?): Boolean {
        val block = recordConfig
        if (block != null && block.isRecordStack()) {
            return true
        }
        return blockStrategy?.isRecordStack ?: false
    }

    fun updateBlockStrategy(blockStrategy: BlockMonitorConfig) {
        StackSamplerHolder.init(blockStrategy.stackInterval)
        this.blockStrategy = blockStrategy
        recordingStack = shouldRecordStack(blockStrategy)
        val detection = BlockDetector(
            this,
            blockStrategy.blockThreshold,
            recordingStack,
            blockStrategy.detectInterval
        )
        detection.updateThreshold(blockListener)
        blockDetector = detection
        if (started.get()) {
            Looper.getMainLooper().setMessageLogging(detection)
        }
    }

    /**
     * Without an earlier updateBlockStrategy, blockDetector is null and the Looper gets no logger.
     */
    override fun start() {
        if (started.getAndSet(true)) {
            LogWriter2.error(
                TAG,
                "BlockMonitor startMonitor->Monitor is already started"
            )
            return
        }
        mCountAggregation.add(1)
        mCountAggregation.poll()?.let {
            if (it.count <= 0) {
                return@let
            }
            LogManager.getPerformanceLogger()?.push(MonitorMappedLogMessage.create(it))
        }
        Looper.getMainLooper().setMessageLogging(blockDetector)
    }

    /**
     * Only detaches the logger, so the sampler and StackRecordHandler keep running, unlike in
     * reset.
     */
    override fun stop() {
        if (!started.getAndSet(false)) {
            LogWriter2.error(
                TAG,
                "BlockMonitor stopPlugin->Monitor is already stopped"
            )
            return
        }
        Looper.getMainLooper().setMessageLogging(null)
    }

    companion object {
        const val TAG = "Monitor.Block"
    }
}
