/*
 * Manages web page monitoring per business key. It reads three switches from the strategy on init
 * and caches one performance reporter and one page monitor per business. It applies the switches
 * to cached monitors on start, clears them on stop, and flushes aggregated performance data when
 * the app moves to the background. Reporters and monitors are created lazily, and a monitor's
 * reporter is fetched or created first so both share the same business key.
 */
package unnamed

import com.evtanix.android.monitor.strategy.bean.StrategyConfigListBean
import com.evtanix.android.monitor.web.monitor.PerformDataPacker
import com.evtanix.android.monitor.web.monitor.WebPageMonitor
import com.evtanix.android.monitor.web.strategy.WebStrategyBean

open class WebMonitorPlugin(config: IntervalConfig = IntervalConfig()) : MonitorPlugin() {
    /**
     * 性能监控开关
     */
    var performanceEnabled = false
        private set

    /**
     * 异常监控开关
     */
    var abnormalEnabled = false
        private set

    /**
     * 卡顿监控开关
     */
    var jamEnabled = false
        private set

    /**
     * 性能上传配置
     */
    var monitorConfig: IntervalConfig

    /**
     * 不同业务网页监控器
     */
    private val monitors: MutableMap<String, WebMonitor> = LinkedHashMap()

    /**
     * 不同业务性能采集器
     */
    private val businessReporters: MutableMap<String, WebPerformanceMonitor> = LinkedHashMap()

    /**
     * 获取网页性能监控策略
     */
    private val webStrategy: MonitorInfo
        get() = if (getStrategy() is MonitorInfo) {
            (getStrategy() as MonitorInfo)
        } else {
            MonitorConfig(false)
        }

    override fun getLabel(): String {
        return "web"
    }

    override fun reset() {
        LogWriter2.debug("Monitor.Web", "HXWebMonitorPlugin destroy.")
        monitors.clear()
    }

    override fun onResult(isForeground: Boolean) {
        super.onResult(isForeground)
        // Only a move to the background flushes each reporter's aggregated data.
        if (isForeground) {
            return
        }
        for ((_, value) in businessReporters) {
            value.pushAggregated()
        }
    }

    public override fun onInit() {
        LogWriter2.debug("Monitor.Web", "HXWebMonitorPlugin init.")
        // Throws if appId is null. The default reporter exists before the switches are read.
        getOrCreateReporter(appId!!)
        abnormalEnabled = webStrategy.isMonitorAbnormal()
        performanceEnabled = webStrategy.isMonitorPerformance()
        jamEnabled = webStrategy.isJamMonitor()
    }

    /**
     * 网页性能监控策略
     */
    override fun createStrategy(bean: StrategyConfigListBean): AggregatorConfig? {
        val configBean = bean.getConfig()
        // A missing config or one that fails to parse gives no strategy. Otherwise every field is
        // copied and changeSwitch receives the random-open result.
        if (configBean != null) {
            val webStrategyBean = GsonUtil3.fromJson(configBean, WebStrategyBean::class.java)
            if (webStrategyBean != null) {
                val webMonitorStrategy = MonitorConfig(true)
                webMonitorStrategy.setAggregatorTime(webStrategyBean.getAggregatorInterval()).setAggregatorSize(webStrategyBean.getAggregatorThreshold()).setSlowLoadThreshold(webStrategyBean.slowLoadThreshold).setWhiteScreenThreshold(webStrategyBean.whiteScreenThreshold).setPantInterval(webStrategyBean.pantInterval).setJamCount(webStrategyBean.jamCount).setDetectDelayTime(webStrategyBean.detectDelayTime)
                    .setMonitorAbnormal(webStrategyBean.isMonitorAbnormal)
                    .setMonitorPerformance(webStrategyBean.isMonitorPerformance)
                    .setJamMonitor(webStrategyBean.isJamMonitor)
                    .changeSwitch(webStrategyBean.isOpenByRandom())
                return webMonitorStrategy
            }
        }
        return null
    }

    override fun onStart() {
        LogWriter2.debug("Monitor.Web", "HXWebMonitorPlugin start.")
        // Only monitors already cached are updated; monitors built later take the switch values at
        // creation.
        for (monitor in monitors.values) {
            monitor.setExceptionSwitch(abnormalEnabled)
            monitor.setPerformanceSwitch(performanceEnabled)
            monitor.setJamMonitorSwitch(jamEnabled)
        }
    }

    override fun onStop() {
        LogWriter2.debug("Monitor.Web", "HXWebMonitorPlugin end.")
        abnormalEnabled = false
        performanceEnabled = false
        jamEnabled = false
        for (monitor in monitors.values) {
            monitor.setExceptionSwitch(false)
            monitor.setPerformanceSwitch(false)
            monitor.setJamMonitorSwitch(false)
        }
    }

    /**
     * 根据业务获取上报器
     */
    private fun getOrCreateReporter(business: String): WebPerformanceMonitor {
        var reporter = businessReporters[business]
        if (reporter == null) {
            // The reporter is given the webStrategy and monitorConfig current at creation.
            reporter = WebPerformanceMonitor(
                webStrategy,
                monitorConfig,
                LogManager.getPerformanceLogger(),
                LogManager.getExceptionLogger(),
                business
            )
            businessReporters[business] = reporter
        }
        return reporter
    }

    open val defaultMonitor: WebMonitor
        /**
         * 以 appId 为业务的网页监控器，appId 为空时返回空实现
         */
        get() {
            // A null appId yields a fresh NoopWebMonitor on every call, which is not cached.
            val business = appId
            if (business != null) {
                val webPageMonitor = monitors[business]
                if (webPageMonitor != null) {
                    return webPageMonitor
                }
                val reporter = getOrCreateReporter(business)
                var monitor = monitors[business]
                if (monitor == null) {
                    // Passes the current switches and the strategy's delay, jam, frame, level and
                    // abnormal limits, with frameCount widened to Long.
                    monitor = WebPageMonitor.FACTORY.create(
                        application,
                        PerformDataPacker(business, reporter),
                        performanceEnabled,
                        abnormalEnabled,
                        jamEnabled,
                        webStrategy.averageDelay,
                        webStrategy.jamCount,
                        webStrategy.frameCount.toLong(),
                        webStrategy.performanceLevel,
                        webStrategy.abnormalCount
                    )
                    monitors[business] = monitor
                }
                return monitor
            } else {
                return NoopWebMonitor()
            }
        }

    /**
     * Same creation path as defaultMonitor but for any business key, creating and caching the
     * monitor on first request.
     */
    open fun getMonitor(business: String): WebMonitor {
        val monitor = monitors[business]
        if (monitor != null) {
            return monitor
        }
        val reporter = getOrCreateReporter(business)
        val webPageMonitor = WebPageMonitor.FACTORY.create(
            application,
            PerformDataPacker(business, reporter),
            performanceEnabled,
            abnormalEnabled,
            jamEnabled,
            webStrategy.averageDelay,
            webStrategy.jamCount,
            webStrategy.frameCount.toLong(),
            webStrategy.performanceLevel,
            webStrategy.abnormalCount
        )
        monitors[business] = webPageMonitor
        return webPageMonitor
    }

    override fun isEventEnabled(gatherSwitch: Int): Boolean {
        // Tests bit 0x10 of the gather mask: 0x13 gives true, 0x0F gives false.
        return (gatherSwitch and 0x10) > 0
    }

    init {
        // Runs after the property initializers above and sets the upload config that reporters
        // receive.
        monitorConfig = config
    }
}
