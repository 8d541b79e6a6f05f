package unnamed

import android.app.Application
import com.evtanix.android.monitor.strategy.bean.StrategyConfigListBean

/**
 * Base of the monitor plugins that HxMonitor initialises, starts, stops and destroys, and that
 * StrategyManager finds by module name. Subclasses override either hook set: initPlugin,
 * startPlugin, stopPlugin, isEventEnable, parseMonitorStrategy, or onInit, onStart, onStop,
 * isEventEnabled, createStrategy. Each plugin hears foreground switches through onResult.
 */
abstract class MonitorPlugin : BooleanCallback {
    var appId: String? = null
        private set
    var application: Application? = null
        private set
    var appConfig: AppConfig? = null
        private set

    @Volatile
    var isStarted = false
        private set

    /** Delayed plugins are not started by HxMonitor.startAllPlugins. */
    val isDelayed: Boolean
        get() = needDelayInit()

    fun init(appId: String, application: Application, appConfig: AppConfig) {
        this.appId = appId
        this.application = application
        this.appConfig = appConfig
        ProcessLifecycleMonitor.getInstance().addListener(this)
        onInit()
    }

    fun start() {
        if (isStarted) {
            return
        }
        isStarted = true
        onStart()
    }

    open fun stop() {
        if (!isStarted) {
            return
        }
        isStarted = false
        onStop()
    }

    fun destroy() {
        stop()
        ProcessLifecycleMonitor.getInstance().removeListener(this)
        reset()
    }

    /** The module name StrategyManager's configs use for this plugin. */
    fun getModuleName(): String = getLabel()

    abstract fun getLabel(): String

    /** The strategy StrategyManager holds for this plugin's module; null until one is parsed. */
    fun getStrategy(): AggregatorConfig? = StrategyManager.getModule(getModuleName())

    /** Supported while the strategy of this plugin's module is open. */
    fun isSupport(): Boolean = getStrategy()?.isOpen == true

    open fun onInit() = initPlugin()

    open fun onStart() = startPlugin()

    open fun onStop() = stopPlugin()

    open fun initPlugin() {}

    open fun startPlugin() {}

    open fun stopPlugin() {}

    open fun needDelayInit(): Boolean = false

    open fun isEventEnabled(gatherSwitch: Int): Boolean = isEventEnable(gatherSwitch)

    open fun isEventEnable(gatherSwitch: Int): Boolean = true

    open fun createStrategy(bean: StrategyConfigListBean): AggregatorConfig? = parseMonitorStrategy(bean)

    open fun parseMonitorStrategy(bean: StrategyConfigListBean): AggregatorConfig? = null

    open fun isPluginActive(): Boolean = isStarted

    /** Called on destroy, after stop, to drop what the plugin has gathered. */
    open fun reset() {}

    override fun onResult(isForeground: Boolean) {
        if (isForeground) {
            onForeground(true)
        } else {
            onBackground()
        }
    }

    open fun onForeground(isForeground: Boolean) {}

    open fun onBackground() {}
}
