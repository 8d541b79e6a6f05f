/*
 * Watchlist-group settings are read from the WatchlistGroupConfig2 service registered under
 * "default" and exposed as plain properties. The app name, the hosts and the timeout are captured
 * once when the object initializes, while headers are fetched again on every access. Query errors
 * are forwarded to that same service.
 */
package unnamed

import com.evtanix.android.biz_watchlist_group_data_provider_model.RequestContent
import com.evtanix.android.biz_watchlist_group_data_provider_model.RequestException
import com.zenvivo.android.ugc_api.model.OperationType

object WatchlistGroupConfig {
    /**
     * If no implementation is registered, object initialization fails with an error, so the first
     * access to any member throws.
     */
    private val appConfig = ServiceLocator.getService(WatchlistGroupConfig2::class.java, "default")
        ?: error("need implement AppConfig interface!!")

    val appName = appConfig.getAppName()

    private val defaultHost = appConfig.getDefaultWatchlistGroupUrlHost()

    private val testDefaultHost = appConfig.getTestDefaultWatchlistGroupUrlHost()

    private val host = appConfig.getWatchlistGroupUrlHost()

    private val testHost = appConfig.getTestWatchlistGroupUrlHost()

    val timeoutMillis = appConfig.getTimeoutMills()

    /**
     * The service is looked up again on every call instead of being cached.
     */
    fun getWatchlistService(): GroupProviderRegistry =
        ServiceLocator.getService(GroupProviderRegistry::class.java, "default")

    fun getDefaultHost() = defaultHost // 默认host

    fun getTestDefaultHost() = testDefaultHost // 默认测试host

    fun getHost() = host

    fun getTestHost() = testHost

    val headers: Map<String, String> get() = appConfig.getHeaders()

    /**
     * 错误上报
     */
    fun reportQueryException(
        requestContent: RequestContent,
        exception: RequestException,
        operationType: OperationType

    ) = appConfig.monitorQueryException(requestContent, exception, operationType)
}
