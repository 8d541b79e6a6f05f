package unnamed

import com.evtanix.android.base_proxy_api.IModuleServiceProxyApi
import java.util.ServiceLoader

/**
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
}
