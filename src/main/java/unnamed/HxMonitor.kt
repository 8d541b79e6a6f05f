/*
 * Sets up and drives a list of monitoring plugins for an Android app. Construction makes the new
 * object the shared instance and installs the event logger delegate. In the main process only, it
 * then queues plugin setup on a single-thread executor. Later start, stop and destroy requests go
 * to that same executor, so they run after setup, in the order they were called. Setup and start
 * both stop early unless the "main" strategy module exists and is open, and the Builder supplies
 * default configs before constructing.
 */
package unnamed

import android.app.Application
import com.evtanix.android.monitor.exceptionfile.ExceptionFileWriter
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

class HxMonitor(
    val application: Application,
    private val appId: String,
    val plugins: MutableList<MonitorPlugin>,
    private val mappedUploadConfig: ExceptionLogConfig,
    private val fileUploadConfig: ExceptionLogConfig,
    private val appConfig: AppConfig,
    private val elkService: EventLogger2,
    private val defaultSwitch: String?
) {

    companion object {
        private const val TAG = "Monitor.HXMonitor"

        fun setTestEnv(testEnv: Boolean) {
            ApmUrls.getInstance().setDebug(testEnv)
        }

        fun setLogEnabled(logEnable: Boolean) {
            LogWriter2.setEnabled(logEnable)
        }

        /**
         * Set in initMonitorAsync before any checks, so isInitialized only means an object was
         * constructed, not that its plugins were set up.
         */
        @Volatile
        @JvmField
        var instance: HxMonitor? = null

        val instanceOrNull: HxMonitor?
            get() = instance

        fun isInitialized(): Boolean {
            return instance != null
        }
    }

    /**
     * One worker runs setup and each lifecycle batch one at a time, so a start queued right after
     * construction sees plugins that setup has already initialized.
     */
    private val threadExecutor = Executors.newSingleThreadExecutor()

    init {
        LogWriter2.debug(TAG, "HXMonitor create")
        initMonitorAsync()
    }

    fun initMonitorAsync() {
        LogWriter2.debug(TAG, "HXMonitor initMonitorAsynchronous")
        instance = this
        LogServiceProxy.setDelegate(elkService)
        // Outside the main process no setup is queued, although instance and the logger delegate
        // are already set above.
        if (!ProcessUtils2.isMainProcess(application)) {
            LogWriter2.error(TAG, "HXMonitor init error! not in MainProcess")
            return
        }
        if (threadExecutor.isShutdown) {
            LogWriter2.error(TAG, "HXMonitor init initThreadExecutor isShutdown!!")
            return
        }
        threadExecutor.execute { initPlugins() }
    }

    fun initPlugins() {
        LogWriter2.debug(TAG, "HXMonitor initPlugin start!!")
        // StrategyManager must be initialized before getModule is read below. A missing or closed
        // main module skips all remaining setup.
        StrategyManager.init(application, appId, defaultSwitch, appConfig)
        val strategy = StrategyManager.getModule("main")
        if (strategy == null || !strategy.isOpen) {
            LogWriter2.error(TAG, "HXMonitor init end-> strategy == null || !strategy.isOpen()")
            return
        }
        BaseInfoUploader.init(appId, application, appConfig)
        LogManager.init(fileUploadConfig, mappedUploadConfig, appConfig)
        ProcessLifecycleMonitor.getInstance().init(application)
        // 加入内置的MonitorSupervisor，放在插件列表最前面
        val cacheConfig = CacheConfig()
        val monitorSupervisor = MonitorSupervisor(cacheConfig)
        // Index 0 makes the supervisor the first plugin to be initialized, started, stopped and
        // destroyed.
        plugins.add(0, monitorSupervisor)
        // 初始化ExceptionFileWriter
        ExceptionFileWriter.init(application, appConfig, appId)
        // Plugins are initialized only after the shared services above exist.
        for (monitorPlugin in plugins) {
            monitorPlugin.init(appId, application, appConfig)
        }
        LogWriter2.debug(TAG, "HXMonitor init end!!")
    }

    /**
     * Matches the exact runtime class name, so an instance of a subclass of pluginClass is not
     * returned. The first match wins.
     */
    fun <T : MonitorPlugin> getPluginByClass(pluginClass: Class<T>): T? {
        val className = pluginClass.name
        for (plugin in plugins) {
            if (plugin.javaClass.name == className) {
                return plugin as T
            }
        }
        return null
    }

    fun getPluginByModule(module: String): MonitorPlugin? {
        for (plugin in plugins) {
            // Returns the first plugin whose module name equals module, or null if none does.
            if (plugin.getModuleName() == module) {
                return plugin
            }
        }
        return null
    }

    fun start() {
        startAllPlugins(null)
    }

    // 结果码：0 成功，1 失败
    fun startAllPlugins(listener: ResultCodeListener?) {
        // With a shut-down executor, failure (1) is reported at once on the calling thread.
        // Otherwise the result code comes later from the worker thread.
        if (threadExecutor.isShutdown) {
            LogWriter2.error(TAG, "startAllPlugins error! initThreadExecutor.isShutdown")
            listener?.onResultCode(1)
            return
        }
        LogWriter2.debug(TAG, "startAllPlugins")
        threadExecutor.execute {
            LogWriter2.debug(TAG, "startAllPlugins start")
            val strategy = StrategyManager.getModule("main")
            if (strategy == null || !strategy.isOpen) {
                listener?.onResultCode(1)
            } else {
                for (plugin in plugins) {
                    // Delayed plugins are left unstarted by this call, yet the listener still gets
                    // 0.
                    if (!plugin.isDelayed) {
                        plugin.start()
                    }
                }
                LogWriter2.debug(TAG, "startAllPlugins end")
                listener?.onResultCode(0)
            }
        }
    }

    /**
     * Stops every plugin, delayed ones included, with no strategy check.
     */
    fun stopAllPlugins() {
        if (threadExecutor.isShutdown) {
            LogWriter2.error(TAG, "stopAllPlugins error! initThreadExecutor.isShutdown")
            return
        }
        LogWriter2.debug(TAG, "stopAllPlugins")
        threadExecutor.execute {
            LogWriter2.debug(TAG, "stopAllPlugins start")
            for (plugin in plugins) {
                plugin.stop()
            }
            LogWriter2.debug(TAG, "stopAllPlugins end")
        }
    }

    /**
     * Destroys every plugin on the worker thread, after any work queued earlier.
     */
    fun destroyAllPlugins() {
        if (threadExecutor.isShutdown) {
            LogWriter2.error(TAG, "destroyAllPlugins error! initThreadExecutor.isShutdown")
            return
        }
        threadExecutor.execute {
            LogWriter2.debug(TAG, "stopAllPlugins start")
            for (plugin in plugins) {
                plugin.destroy()
            }
            LogWriter2.debug(TAG, "stopAllPlugins end")
        }
    }

    /**
     * Collects settings for HxMonitor. appId and the app config are required, and everything else
     * gets a default in build.
     */
    class Builder(application: Application) {
        private val application: Application = application
        private var appId: String? = null
        private var appInfoConfig: AppConfig? = null
        /**
         * Becomes HxMonitor's plugin list. CopyOnWriteArrayList lets the worker thread iterate a
         * snapshot while another thread adds to it.
         */
        private val plugins = CopyOnWriteArrayList<MonitorPlugin>()
        private var mappedUploadConfig: ExceptionLogConfig? = null
        private var fileUploadConfig: ExceptionLogConfig? = null
        private var elkService: EventLogger2? = null
        /**
         * Passed to StrategyManager.init as its default switch.
         */
        private var defaultSwitch: String? = "default_apm_switch.json"

        fun setAppId(appId: String): Builder {
            this.appId = appId
            return this
        }

        fun setAppInfoConfig(parameter: AppConfig): Builder {
            this.appInfoConfig = parameter
            return this
        }

        fun setElkService(service: EventLogger2?): Builder {
            this.elkService = service
            return this
        }

        fun addPlugin(plugin: MonitorPlugin): Builder {
            this.plugins.add(plugin)
            return this
        }

        fun build(): HxMonitor {
            // Throws IllegalArgumentException with these messages when either required value was
            // never set.
            val appId = requireNotNull(appId) { "matrix init, appId is null" }
            val appInfoConfig =
                requireNotNull(appInfoConfig) { "matrix init, appInfoConfig is null" }
            // The two upload configs have no setters here, so build always creates them through
            // LogManager. elkService falls back to DefaultElkService only when it was not set.
            if (this.mappedUploadConfig == null) {
                this.mappedUploadConfig = LogManager.createPerformanceConfig(application, appId)
            }
            if (this.fileUploadConfig == null) {
                this.fileUploadConfig = LogManager.createExceptionConfig(application, appId)
            }
            if (this.elkService == null) {
                this.elkService = DefaultElkService(application, appInfoConfig, appId)
            }
            // Constructing runs init, so the returned monitor is already the shared instance with
            // setup queued.
            return HxMonitor(
                application,
                appId,
                plugins,
                mappedUploadConfig!!, fileUploadConfig!!, appInfoConfig, elkService!!,
                defaultSwitch
            )
        }
    }

}
