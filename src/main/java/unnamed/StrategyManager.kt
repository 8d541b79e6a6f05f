/*
 * Holds the monitor's switch and strategy config. init loads both from file caches, sets keys when
 * present and, if the main switch is 1, fills modules with a config for each module; it then
 * fetches the switch remotely. A fetched switch is applied to running plugins at once, and an "on"
 * switch triggers a strategy fetch, at most once per five minutes. Fetched data is only written to
 * the caches and is read into the beans by loadConfig, which runs from init.
 */
package unnamed

import android.app.Application
import com.evtanix.android.monitor.strategy.bean.StrategyBean
import com.evtanix.android.monitor.strategy.bean.StrategyConfigListBean
import com.evtanix.android.monitor.strategy.bean.SwitchBean
import com.evtanix.android.monitor.uploads.client.bean.BaseResponseBean
import java.util.concurrent.ConcurrentHashMap

/**
 * 应用静态配置缓存类
 */
object StrategyManager {

    private var strategyRequest: SwitchFetcher? = null
    private var strategyCache: Storage<String>? = null
    private var switchCache: Storage<String>? = null
    private var strategyBean: StrategyBean? = null
    /**属性配置*/
    private var switchBean: SwitchBean? = null

    /**
     * Keyed by module name, plus "main" for the main switch flag; read through getModule.
     */
    val modules = ConcurrentHashMap<String, AggregatorConfig>()

    /**
     * Order matters here. Cached config is loaded first so modules are ready before any network
     * reply, and requestSwitchConfig creates strategyRequest, which requestStrategyIfDue depends
     * on.
     */
    fun init(application: Application, appId: String, defaultSwitch: String?, appConfig: AppConfig) {
        val strategyName = "monitor_strategy"
        strategyCache = MonitorFileStore(application, strategyName, defaultSwitch)
        val switchName = "monitor_switch"
        switchCache = MonitorFileStore(application, switchName, defaultSwitch)
        loadConfig()

        requestSwitchConfig(application, appId, appConfig)
    }

    @Synchronized
    fun updateMainSwitch() {
        switchBean?.let {
            // "main" is written whether the switch is on or off; module configs are built only
            // when it is 1.
            modules["main"] = FixedSwitchConfig(it.mainSwitch == 1)
            if (it.mainSwitch == 1) {
                startModules()
            }
        }
    }

    private fun loadConfig() {

        LogWriter2.debug("Monitor.Strategy", "load plugin config")

        val switchDataStr = switchCache?.load(null)
        if (switchDataStr != null) {
            switchBean = GsonUtil3.fromJson(switchDataStr, SwitchBean::class.java)
        }

        // A missing cache, or a parse that yields null, falls back to a default SwitchBean, so
        // switchBean is non-null after this step.
        if (switchBean == null) {
            switchBean = SwitchBean()
        }

        val strategyDataStr = strategyCache?.load(null)
        if (strategyDataStr != null) {
            strategyBean = GsonUtil3.fromJson(strategyDataStr, StrategyBean::class.java)
        }
        // Keys are set only when both pubKey and keyId are non-empty.
        if (strategyBean?.pubKey?.isNotEmpty() == true && strategyBean?.keyId?.isNotEmpty() == true) {
            AppKeys.instance.setKeys(strategyBean?.pubKey, strategyBean?.keyId)
        }

        updateMainSwitch()

    }

    private fun loadEventStrategy(config: StrategyConfigListBean?) {

        val event = HxMonitor.instanceOrNull?.getPluginByModule("event")
        val aggregatorConfig = config?.let { event?.createStrategy(it) }
        // A config is stored only when it was created and is open.
        if (aggregatorConfig != null && aggregatorConfig.isOpen) {
            modules["event"] = aggregatorConfig
        }

    }

    private fun applySwitchBean(swithcBean: SwitchBean?) {

        if (swithcBean != null) {
            // Any main switch value other than 1 stops and destroys every plugin. Otherwise only
            // plugins not enabled by gatherSwitch are stopped and destroyed.
            if (swithcBean.mainSwitch != 1) {
                //主开关关闭,销毁插件
                HxMonitor.instanceOrNull?.stopAllPlugins()
                HxMonitor.instanceOrNull?.destroyAllPlugins()

            } else {
                //关闭未开启的
                HxMonitor.instanceOrNull?.plugins?.forEach {
                    if (!it.isEventEnabled(swithcBean.gatherSwitch)) {
                        it.stop()
                        it.destroy()
                    }

                }
            }
        }
    }

    fun startModules() {
        strategyBean?.configs?.forEach {

            val plugin = HxMonitor.instanceOrNull?.getPluginByModule(it.module)
            if (plugin != null) {
                // gatherSwitch defaults to 0 when no switch bean is set. A null from
                // createStrategy leaves the module unset.
                if (plugin.isEventEnabled(switchBean?.gatherSwitch ?: 0)) {
                    plugin.createStrategy(it)?.let { s ->
                        modules[it.module] = s
                    }
                }
            } else {
                // When no plugin handles the module, the event plugin builds its strategy, but
                // only if ModuleWhitelist.isNotWhitelisted returns true.
                if (ModuleWhitelist.isNotWhitelisted(it.module)) {        //模块未采集，但需要上报事件的，走事件采集
                    loadEventStrategy(it)
                }
            }

        }
    }

    private fun resolveVersion(context: Application, appConfig: AppConfig): String {
        // A null or empty version in appConfig falls back to the installed app version.
        return appConfig.version?.takeIf { it.isNotEmpty() } ?: DeviceInfo3.getAppVersion(context)
    }

    private fun requestStrategyIfDue(context: Application) {
        val minRequestStrategyInterval = 5 * 60 * 1000L
        val lastRequestTime = PreferenceUtils.getLong(context, "lastRequestStrategyTime", 0L)

        // The gap is 300000 ms: a call 299999 ms, or exactly 300000 ms, after the last recorded
        // fetch is skipped.
        if (System.currentTimeMillis() - lastRequestTime <= minRequestStrategyInterval) {
            LogWriter2.debug("Monitor.Strategy", "System.currentTimeMillis() - lastRequestTime <= MIN_REQUEST_STRATEGY_INTERVAL")
            return
        }

        val configUrl = ApmUrls.getInstance().thresholdConfigUrl
        strategyRequest?.fetch(configUrl, object : HttpCallback2<BaseResponseBean<StrategyBean>>() {
            override fun onSuccess(bean: BaseResponseBean<StrategyBean>?) {
                if (bean != null && bean.isSuccess) {
                    strategyCache?.save(GsonUtil3.toJson(bean.data))
                }
                // The time is recorded on every success callback, even when the bean reports
                // failure, but not on error, so an error allows an immediate retry.
                PreferenceUtils.putLong(context, "lastRequestStrategyTime", System.currentTimeMillis())
            }

            override fun onError(e: Exception) {
                LogWriter2.errorWithThrowable("Monitor.Strategy", e, e.message)
            }
        })
    }

    private fun requestSwitchConfig(context: Application, appId: String, appConfig: AppConfig) {
        val configUrl = ApmUrls.getInstance().switchConfigUrl

        // strategyRequest is created only here, so a strategy fetch can only follow a switch
        // fetch.
        strategyRequest = RemoteSwitchFetcher(
                appId, resolveVersion(context, appConfig), "1.2.2", appConfig.deviceUuid)
        strategyRequest?.fetch(configUrl, object : HttpCallback2<BaseResponseBean<SwitchBean>>() {
            override fun onSuccess(bean: BaseResponseBean<SwitchBean>?) {
                if (bean == null || !bean.isSuccess) {
                    return
                }
                // Only the cache is written; the in-memory switchBean keeps its loaded value.
                switchCache?.save(GsonUtil3.toJson(bean.data))
                bean.data?.let {
                    //服务器开关为开启状态时 请求更新监控策略
                    if (1 == it.mainSwitch) {
                        requestStrategyIfDue(context)
                    }
                    // Applied whether the main switch is on or off, so an "off" switch tears down
                    // the plugins.
                    applySwitchBean(bean.data)
                }
            }

            override fun onError(e: Exception) {
                LogWriter2.errorWithThrowable("Monitor.Strategy", e, e.message)
            }
        })
    }

    fun getModule(moduleName: String): AggregatorConfig? {
        return modules.get(moduleName)
    }
}
