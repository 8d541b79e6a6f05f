/*
 * Adds HTTP monitoring to the MonitorPlugin lifecycle. onInit builds an HttpAggregator and
 * registers it. createStrategy turns the config JSON into a MonitorConfig2 and records whether
 * monitoring should run, and onStart and onStop copy on or off onto the current strategy. Moving
 * to background flushes the aggregator. The data provider and URL filter are handed straight to
 * it.
 */
package unnamed

import com.evtanix.android.monitor.http.strategy.HttpStrategyBean
import com.evtanix.android.monitor.strategy.bean.StrategyConfigListBean
import org.json.JSONObject

open class HttpMonitorPlugin @JvmOverloads constructor(private val monitorConfig: TimeoutConfig = TimeoutConfig()) : MonitorPlugin() {

    companion object {
        private const val TAG = "Monitor.HttpPlugin"
    }

    private var monitor: HttpAggregator? = null

    /**
     * Result of the last parsed config, copied onto the strategy by onStart; false until a config
     * has been parsed.
     */
    private var open = false

    override fun reset() {
        monitor = null
    }

    override fun onResult(isForeground: Boolean) {
        super.onResult(isForeground)
        // Only a move to background flushes pending aggregation.
        if (isForeground) {
            return
        }
        monitor?.flushAggregation()
    }

    override fun onInit() {
        LogWriter2.debug(TAG, "HXHttpMonitorPlugin initPlugin")
        // appId must already be set, or the !! throws; the aggregator receives whatever strategy
        // object strategy2 yields at this moment.
        HttpAggregator(appId!!, monitorConfig, strategy2).also {
            monitor = it
            HttpMonitorRegistry.register(it)
        }
    }

    override fun createStrategy(configListBean: StrategyConfigListBean): AggregatorConfig? {
        // A missing config yields no strategy; an unparsable one still yields a default
        // MonitorConfig2(true) and leaves open unchanged.
        val config = configListBean.config ?: return null
        val strategy = MonitorConfig2(true)
        val bean = GsonUtil3.fromJson(config, HttpStrategyBean::class.java)
        if (bean != null) {
            // Monitoring is on when either kind is watched; e.g. fail false and slow true gives
            // open true.
            strategy.setOpen(bean.isMonitorFailRequest() || bean.isMonitorSlowRequest())
            strategy.setAggregatorInterval(bean.aggregatorInterval)
            strategy.setAggregatorThreshold(bean.aggregatorThreshold)
            strategy.setSlowRequestThreshold(bean.slowRequestThreshold)
            strategy.setMonitorSlowRequest(bean.isMonitorSlowRequest())
            strategy.setMonitorFailRequest(bean.isMonitorFailRequest())
            // changeSwitch may alter the open flag, so open is read only after this step.
            if (strategy.isEnabled()) {
                strategy.changeSwitch(bean.isOpenByRandom)
            }
            this.open = strategy.isOpen()
        }
        return strategy
    }

    override fun onStart() {
        LogWriter2.debug(TAG, "HXHttpMonitorPlugin startPlugin")
        strategy2.isOpen = open
    }

    override fun onStop() {
        LogWriter2.debug(TAG, "HXHttpMonitorPlugin stopPlugin")
        strategy2.isOpen = false
    }

    override fun getLabel() = "http"

    /**
     * Re-fetched on every read; when the current strategy is not a MonitorConfig2, each access
     * builds a new MonitorConfig2(false).
     */
    private val strategy2: MonitorConfig2
        get() = getStrategy() as? MonitorConfig2
                ?: MonitorConfig2(false)

    override fun isEventEnabled(gatherSwitch: Int): Boolean {
        // Bit 0x20 of the gather switch enables this plugin; e.g. 0x21 has it set, 0x1F does not.
        return (gatherSwitch and 0x20) > 0
    }

    /**
     * Has no effect before onInit or after reset, since no aggregator is held then.
     */
    open fun setDataProvider(provider: ((JSONObject, String?) -> Unit)?) {
        monitor?.extraDataCallback = provider
    }

    open fun setFilter(filter: ((String?) -> Boolean?)?) {
        monitor?.urlFilter = filter
    }
}
