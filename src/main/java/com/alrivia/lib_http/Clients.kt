/*
 * Builds and caches the OkHttp clients the app uses, and picks one per caller. Every client is
 * derived via newBuilder from baseHttpClient, so all share its connection pool and OkHttpDns. The
 * app-default and JS-default layers add timeouts and interceptors, and each proxy variant copies
 * its layer and adds the proxy and authenticator from ProxyManager. Each client is a lazy property
 * built once on first read, so the proxy settings or log level read then stay fixed afterwards.
 */
package com.alrivia.lib_http

import com.alrivia.lib_http.dns.OkHttpDns
import com.alrivia.lib_http.interceptor.AnnotationInterceptor
import com.alrivia.lib_http.interceptor.EncryptInterceptor
import com.alrivia.lib_http.interceptor.HeadInterceptor
import com.alrivia.lib_http.interceptor.IconLogInterceptor
import com.alrivia.lib_http.interceptor.InitializerInterceptor
import com.alrivia.lib_http.interceptor.LogInterceptor
import com.alrivia.lib_http.interceptor.UrlInterceptor
import com.alrivia.lib_http.work.HttpEventListenerFactory
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.Protocol
import unnamed.AppContext
import unnamed.Logger18
import unnamed.RegionUtils
import unnamed.SharedPrefs

/**
 * Clients 类是一个用于管理和获取 OkHttpClient 实例的工具类。
 *
 * 主要功能：
 * 1. 提供不同环境和用户类型的 OkHttpClient 实例
 * 2. 支持 HTTP 和代理配置
 * 3. 管理连接池
 *
 * 使用场景：
 * - 普通用户使用普通代理
 * - VIP 用户使用 VIP 代理
 * - 非中国地区使用不带代理的客户端
 *
 * 优点：
 * - 提供统一的客户端管理方式
 * - 支持动态配置代理
 */
object Clients {

    const val TAG = "Clients"

    /**
     * 可配置连接池
     * 最多保持10个空闲连接，空闲连接存活1分钟
     */
    @JvmStatic
    val connectionPool = ConnectionPool(10, 1L, TimeUnit.MINUTES)

    /**
     * 获取基础HTTP客户端配置
     * 懒加载初始化基础配置，采用HTTP/2和HTTP/1.1协议
     */
    @JvmStatic
    val baseHttpClient: OkHttpClient by lazy {
        // Root of every client here; the pool and DNS set on it are inherited by each newBuilder
        // copy.
        OkHttpClient.Builder()
            .protocols(listOf(Protocol.HTTP_2, Protocol.HTTP_1_1))
            .connectionPool(connectionPool)
            .dns(OkHttpDns())
            .build()
    }

    /**
     * 图片加载客户端
     * 懒加载初始化图片加载客户端，日志级别大于1时添加图标日志拦截器
     *
     * @getter 获取配置的客户端实例
     */
    val imageLoadHttpClient: OkHttpClient by lazy {
        // Reads the stored log level once; a missing value gives -1.
        val currentLevel = SharedPrefs.getInt(AppContext.get(), "log_off_on_state_info", "log_key_level", -1)
        // Logging is on only above level 1: level 2 adds the interceptor, while 1, 0 or the
        // default -1 do not.
        val isLogOpen = !(currentLevel <= 1)
        val builder = baseHttpClient.newBuilder()
            .connectTimeout(5L, TimeUnit.SECONDS)
            .readTimeout(5L, TimeUnit.SECONDS)
        if (isLogOpen) {
            builder.addInterceptor(IconLogInterceptor())
        }
        builder.build()
    }

    /**
     * App默认HTTP客户端配置
     * 懒加载初始化默认客户端，包含超时设置和拦截器
     * 
     * 主要功能：
     * 1. 设置连接超时为5秒
     * 2. 设置读取超时为5秒
     * 3. 添加拦截器和事件监听
     *
     * 使用场景：
     * - App默认网络请求
     * - 普通API调用
     *
     */
    @JvmStatic
    val appDefaultHttpClient: OkHttpClient by lazy {
        // Application interceptors run in the order added, so each request passes
        // AnnotationInterceptor first and EncryptInterceptor last before going out.
        baseHttpClient.newBuilder()
            .connectTimeout(5L, TimeUnit.SECONDS)
            .readTimeout(5L, TimeUnit.SECONDS)
            .addInterceptor(AnnotationInterceptor())
            .addInterceptor(InitializerInterceptor())
            .addInterceptor(UrlInterceptor())
            .addInterceptor(HeadInterceptor())
            .addInterceptor(LogInterceptor())
            .addInterceptor(EncryptInterceptor())
            .eventListenerFactory(HttpEventListenerFactory())
            .build()
    }

    /**
     * 获取App VIP代理HTTP客户端
     * 懒加载初始化VIP代理客户端，支持VIP代理配置
     *
     * 使用场景：
     * - VIP用户使用VIP代理
     *
     * @getter 获取配置的客户端实例
     */
    @JvmStatic
    val appVipProxyHttpClient: OkHttpClient by lazy {
        // newBuilder copies the default client's timeouts, interceptors and listener, so this
        // client behaves the same apart from the proxy.
        val builder = appDefaultHttpClient.newBuilder()
        // Read once at first access; a null proxy leaves a plain copy of appDefaultHttpClient, and
        // a conversion that returns null leaves that setting unset.
        val proxy = ProxyManager.vipProxy

        proxy?.toProxy()?.let {
            builder.proxy(it)
        }
        proxy?.toAuthenticator()?.let {
            builder.proxyAuthenticator(it)
        }
        builder.build()
    }

    /**
     * 获取App普通代理HTTP客户端
     * 懒加载初始化普通代理客户端，支持普通代理配置
     *
     * 使用场景：
     * - 普通用户使用普通代理
     * - 普通网络请求
     *
     * @getter 获取配置的客户端实例
     */
    @JvmStatic
    val appNormalProxyHttpClient: OkHttpClient by lazy {
        // Same as the VIP variant but with ProxyManager.normalProxy, also read once at first
        // access.
        val builder = appDefaultHttpClient.newBuilder()
        val proxy = ProxyManager.normalProxy

        proxy?.toProxy()?.let {
            builder.proxy(it)
        }
        proxy?.toAuthenticator()?.let {
            builder.proxyAuthenticator(it)
        }
        builder.build()
    }

    @JvmStatic
    private val jsDefaultHttpClient: OkHttpClient by lazy {
        // Built from baseHttpClient, not appDefaultHttpClient, so it has only the header, log and
        // encrypt interceptors, with 15-second timeouts.
        baseHttpClient.newBuilder()
            .protocols(listOf(Protocol.HTTP_2, Protocol.HTTP_1_1))
            .connectTimeout(15L, TimeUnit.SECONDS)
            .readTimeout(15L, TimeUnit.SECONDS)
            .connectionPool(connectionPool)
            .addInterceptor(HeadInterceptor())
            .addInterceptor(LogInterceptor())
            .addInterceptor(EncryptInterceptor())
            .eventListenerFactory(HttpEventListenerFactory())
            .build()
    }

    @JvmStatic
    private val jsVipProxyHttpClient: OkHttpClient by lazy {
        // JS counterpart of appVipProxyHttpClient, inheriting the 15-second timeouts and shorter
        // interceptor chain.
        val builder = jsDefaultHttpClient.newBuilder()
        val proxy = ProxyManager.vipProxy

        proxy?.toProxy()?.let {
            builder.proxy(it)
        }
        proxy?.toAuthenticator()?.let {
            builder.proxyAuthenticator(it)
        }
        builder.build()
    }


    @JvmStatic
    private val jsNormalProxyHttpClient: OkHttpClient by lazy {
        // JS counterpart of appNormalProxyHttpClient.
        val builder = jsDefaultHttpClient.newBuilder()
        val proxy = ProxyManager.normalProxy

        proxy?.toProxy()?.let {
            builder.proxy(it)
        }
        proxy?.toAuthenticator()?.let {
            builder.proxyAuthenticator(it)
        }
        builder.build()
    }

    /**
     * getAppHttpClient方法是获取HTTP客户端的静态方法，根据地区和用户属性返回合适的客户端实例。
     *
     * 主要功能：
     * 1. 根据地区和用户属性返回合适的客户端实例
     * 2. 考虑用户的VIP身份和地区因素
     * 3. 返回对应的HTTP客户端实例
     *
     * 使用场景：
     * - 自动选择合适的HTTP客户端
     * - 处理不同用户的网络请求需求
     *
     * 优点：
     * - 统一管理客户端选择逻辑
     * - 根据实际场景自动选择合适的客户端
     */
    @JvmStatic
    fun getAppHttpClient(service: String): OkHttpClient {
        // Region is checked on every call, but each client returned is built only once, so only
        // the choice between them changes.
        return if (RegionUtils.isMainlandChina()) {
            // 获取用户ID
            val userId = ModuleApiManager.getAppApi()?.getUserId(null)
            // 判断用户是否是VIP，如果是VIP，则返回vipProxyClient，否则返回normalProxyClient
            if (RegionUtils.isWhitelisted(userId)) {
                // service only appears in the log; it does not affect which client is returned.
                Logger18.ofDefault().i(TAG, "getAppHttpClient service=$service userId=$userId isVip=true")
                // Chosen when isWhitelisted accepts userId, which is null if
                // ModuleApiManager.getAppApi() returns null.
                appVipProxyHttpClient
            } else {
                Logger18.ofDefault().i(TAG, "getAppHttpClient service=$service userId=$userId")
                appNormalProxyHttpClient
            }
        } else {
            Logger18.ofDefault().i(
                TAG,
                "getAppHttpClient service=$service  非中国地区 vpn:${RegionUtils.isVpnActive()} country:${RegionUtils.getCountryCode()}"
            )
            // On this branch no user lookup is made and no proxy is set.
            appDefaultHttpClient
        }
    }

    @JvmStatic
    fun getJsHttpClient(): OkHttpClient {
        // Same selection as getAppHttpClient over the JS clients, without logging.
        return if (RegionUtils.isMainlandChina()) {
            // 获取用户ID
            val userId = ModuleApiManager.getAppApi()?.getUserId(null)
            // 判断用户是否是VIP，如果是VIP，则返回vipProxyClient，否则返回normalProxyClient
            if (RegionUtils.isWhitelisted(userId)) {
                jsVipProxyHttpClient
            } else {
                jsNormalProxyHttpClient
            }
        } else {
            jsDefaultHttpClient
        }
    }

}
