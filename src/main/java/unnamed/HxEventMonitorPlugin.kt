/*
 * Event-monitoring plugin: createStrategy parses each config JSON into an EventStrategyBean and
 * registers it under the config's module, and the plugin counts as active only while
 * EventStrategyRegistry holds at least one strategy. Foreground and stop events fan out to the
 * delegate of every module in ModuleRegistry. Going to background first stops those delegates and
 * then empties that registry, so a later onForeground reaches only modules registered after that
 * point.
 */
package unnamed

import com.evtanix.android.monitor.customize.stragety.EventStrategyBean
import com.evtanix.android.monitor.strategy.bean.StrategyConfigListBean

class HxEventMonitorPlugin : MonitorPlugin() {

    override fun onForeground(isForeground: Boolean) {
        LogWriter2.debug("Monitor.Event", "plugin onForeground")
        ModuleRegistry.getModules().values
            .forEach { it.getDelegate().onForeground() }
    }

    override fun onBackground() {
        stop()
        LogWriter2.debug("Monitor.Event", "HXEventMonitorPlugin destroyPlugin")
        ModuleRegistry.getModules().clear()
    }

    override fun initPlugin() {
        // event 初始化
        AnalyticsTracker.initSink()
        LogWriter2.debug("Monitor.Event", "HXEventMonitorPlugin initPlugin")
    }

    override fun startPlugin() {
        LogWriter2.debug("Monitor.Event", "HXEventMonitorPlugin startPlugin")
    }

    override fun isPluginActive(): Boolean {
        return EventStrategyRegistry.count() > 0
    }

    override fun createStrategy(configListBean: StrategyConfigListBean): AggregatorConfig? {
        var info: EventStrategyBean? = null
        val config = configListBean.config
        if (config != null) {
            // A null config or a parse that yields null returns null and registers nothing.
            info = GsonUtil3.fromJson(
                config, EventStrategyBean::class.java)
            if (info != null) {
                EventStrategyRegistry.putStrategy(configListBean.module, info)
            }
        }
        return info
    }

    override fun getLabel(): String = "event"

    /**
     * Every gather switch value enables events here.
     */
    override fun isEventEnabled(gatherSwitch: Int): Boolean = true

    override fun stop() {
        LogWriter2.debug("Monitor.Event", "HXEventMonitorPlugin stop")
        ModuleRegistry.getModules().values
            .forEach { it.getDelegate().stop() }
    }
}
