package unnamed

import com.evtanix.android.base_proxy_api.IModuleServiceProxyApi
import java.util.ServiceLoader

/**
 * 服务定位器，获取接口对应的实现类实例
 *
 * 单例的 serviceCache 按 key 缓存通过 ServiceLoader 加载到的服务实例。
 */
object ServiceLocator {
    private val serviceCache = HashMap<String, IModuleServiceProxyApi>()

    var serviceKey : String = "module_service_proxy_sc"

    fun getService() : IModuleServiceProxyApi? {
        return findServiceByKey(serviceKey)
    }

    /**
     * Only found services are cached. An unknown key rescans ServiceLoader on every call.
     */
    private fun findServiceByKey(key: String): IModuleServiceProxyApi? {
        if (serviceCache.containsKey(key)) {
            return serviceCache[key]
        }
        for (config in ServiceLoader.load(IModuleServiceProxyApi::class.java, IModuleServiceProxyApi::class.java.classLoader)) {
            // The first provider whose key matches wins.
            if (config?.key() == key) {
                serviceCache[key] = config
                return config
            }
        }
        return null
    }

    /**
     * 获取 [clazz] 的第一个实现
     */
    @JvmStatic
    fun <I, T : I> getService(clazz: Class<I>): T {
        // Throws when no implementation is registered. Use getServiceOrNull to tolerate that.
        @Suppress("UNCHECKED_CAST")
        return ServiceLocator3.getAll(clazz)[0] as T
    }

    /**
     * 按名称获取 [clazz] 的实现
     */
    @JvmStatic
    fun <I, T : I> getService(clazz: Class<I>?, name: String?): T {
        // The lookup itself is delegated to ServiceLocator3.
        return ServiceLocator3.getService(clazz, name)
    }

    /**
     * 获取 [clazz] 的第一个实现，如果没有则返回空
     */
    @JvmStatic
    fun <I, T : I> getServiceOrNull(clazz: Class<I>): T? {
        // Returns null when the list is null or empty.
        @Suppress("UNCHECKED_CAST")
        return ServiceLocator3.getAll(clazz)?.takeIf { it.isNotEmpty() }?.get(0) as T?
    }
}
