/*
 * Wraps a BlockMonitor as a monitoring plugin labelled "hang" and delegates callback, logger,
 * start, stop and reset calls to it. initPlugin checks support and the strategy type, stores the
 * BlockMonitorConfig, posts a block-file upload and hands the strategy to the monitor. Foreground
 * changes that arrive through onResult call start or stop. Going to the background schedules an
 * upload after 500 ms, which a return to the foreground cancels if it is still pending. Once the
 * stored strategy reports isOverBlockSize, reset, startPlugin and stopPlugin return without
 * touching the monitor.
 */
package com.evtanix.android.monitor.block

import com.evtanix.android.monitor.block.monitor.BlockMonitor
import com.evtanix.android.monitor.block.strategy.BlockMonitorStrategy
import com.evtanix.android.monitor.exceptionfile.ExceptionFileSender
import com.evtanix.android.monitor.strategy.bean.StrategyConfigListBean
import unnamed.AggregatorConfig
import unnamed.BlockInfoListener
import unnamed.BlockMonitor2
import unnamed.BlockMonitorConfig
import unnamed.EventBus3
import unnamed.GsonUtil3
import unnamed.LabelProvider
import unnamed.LogWriter2
import unnamed.ManualStartFlag
import unnamed.MonitorPlugin

internal class HXBlockMonitorPlugin(private val launchConfig: ManualStartFlag?) : MonitorPlugin(), BlockMonitor2 {

    /**
     * This is the only initializer, so the cast to BlockMonitor in initPlugin holds.
     */
    private val mBlockMonitor: BlockMonitor2 by lazy {
        BlockMonitor()
    }

    /**
     * A single shared instance lets removeCallbacks cancel a delayed post made earlier.
     */
    private val mBlockUploadRunnable: Runnable by lazy {
        Runnable {
            ExceptionFileSender.send()
        }
    }

    /**
     * Stays null until initPlugin accepts a BlockMonitorConfig. While it is null, the
     * isOverBlockSize guards let every call through.
     */
    private var blockStrategy: BlockMonitorConfig? = null

    /**
     * Starts as true, so startPlugin can run before any foreground callback arrives.
     */
    private var mIsForeground = true


    override fun setBlockCallback(blockCallback: BlockInfoListener?) {
        mBlockMonitor.setBlockCallback(blockCallback)
    }

    /**
     * When the strategy is over the block size, reset neither stops nor resets the monitor.
     */
    override fun reset() {
        blockStrategy?.let {
            if (it.isOverBlockSize) {
                return
            }
        }
        stopPlugin()
        mBlockMonitor.reset()
    }

    override fun setLoggerProvider(loggerProvider: LabelProvider?) {
        mBlockMonitor.setLoggerProvider(loggerProvider)
    }

    override fun onResult(isForeground: Boolean) {
        mIsForeground = isForeground
        if (isForeground) {
            //切换到前台
            start()
            EventBus3.getHandler().removeCallbacks(mBlockUploadRunnable)
        } else {
            //切换到后台
            stop()
            // An upload is scheduled on going to the background only when the plugin is supported.
            if (isSupport()) {
                EventBus3.getHandler().postDelayed(mBlockUploadRunnable, 500)
            }
        }
    }

    override fun initPlugin() {
        if (!isSupport()) {
            LogWriter2.warn("Monitor.Block", "HXBlockMonitorPlugin initPlugin-> isSupport != true")
            return
        }
        if (getStrategy() !is BlockMonitorConfig) {
            LogWriter2.warn("Monitor.Block", "HXBlockMonitorPlugin initPlugin->blockMonitorStrategy")
            return
        }
        val blockMonitorStrategy = getStrategy() as BlockMonitorConfig

        blockStrategy = blockMonitorStrategy

        // The over-size strategy is stored before returning, so the later guards see it, but no
        // upload is posted and the monitor receives no strategy.
        if (blockMonitorStrategy.isOverBlockSize) {
            LogWriter2.warn("Monitor.Block", "HXBlockMonitorPlugin initPlugin->isOverBlockSize")
            return
        }
        EventBus3.getHandler().post(mBlockUploadRunnable)
        (mBlockMonitor as BlockMonitor).updateBlockStrategy(blockMonitorStrategy)

    }

    override fun getLabel(): String {
        return "hang"
    }

    override fun isEventEnable(gatherSwitch: Int): Boolean {
        // Bit 0x8 of the switch enables this plugin. For example, 0x0C and 0x8 gives 0x8, so the
        // result is true, while 0x07 gives 0, so it is false.
        return gatherSwitch and 0x8 > 0
    }

    override fun needDelayInit(): Boolean {
        // A null launch flag means no delayed init.
        return launchConfig?.manualStart == true
    }

    override fun parseMonitorStrategy(bean: StrategyConfigListBean): AggregatorConfig? {
        // A missing config or one that cannot be parsed falls back to a default strategy that is
        // always opened. A parsed config is opened according to its isOpenByRandom value.
        return if (bean.config == null) {
            LogWriter2.warn("Monitor.Block", "HXBlockMonitorPlugin parseMonitorStrategy->bean.config == null")
            BlockMonitorStrategy().also {
                it.setOpenStatus(true)
            }
        } else {
            val configBean: BlockMonitorStrategy? = GsonUtil3.fromJson(
                bean.config,
                BlockMonitorStrategy
                ::class.java
            )
            if (configBean == null) {
                LogWriter2.warn("Monitor.Block", "HXBlockMonitorPlugin parseMonitorStrategy->configBean == null")
                BlockMonitorStrategy().also {
                    it.setOpenStatus(true)
                }
            } else {
                configBean.setOpenStatus(configBean.isOpenByRandom)
                configBean
            }
        }
    }

    override fun startPlugin() {
        blockStrategy?.let {
            if (it.isOverBlockSize) {
                return
            }
        }
        // Even with an acceptable strategy, monitoring starts only while the app is in the
        // foreground.
        if (!mIsForeground) {
            LogWriter2.warn("Monitor.Block", "HXBlockMonitorPlugin startPlugin->!mIsForeground")
            return
        }
        LogWriter2.debug("Monitor.Block", "HXBlockMonitorPlugin startPlugin")
        mBlockMonitor.start()
    }

    override fun stopPlugin() {
        blockStrategy?.let {
            if (it.isOverBlockSize) {
                return
            }
        }
        LogWriter2.debug("Monitor.Block", "HXBlockMonitorPlugin stopPlugin")
        mBlockMonitor.stop()
    }
}
