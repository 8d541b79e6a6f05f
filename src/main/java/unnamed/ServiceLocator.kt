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
    fun <T> getService(clazz: Class<T>): T {
        // Throws when no implementation is registered. Use getServiceOrNull to tolerate that.
        return ServiceLocator3.getAll(clazz)[0]
    }

    /**
     * 按名称获取 [clazz] 的实现
     */
    @JvmStatic
    fun <T> getService(clazz: Class<T>?, name: String?): T {
        // The lookup itself is delegated to the ServiceRouter registry; null when nothing is registered under name.
        return ServiceLocator3.getService<T>(clazz, name)
    }

    /**
     * 获取 [clazz] 的第一个实现，如果没有则返回空
     */
    @JvmStatic
    fun <T> getServiceOrNull(clazz: Class<T>): T? {
        // Returns null when the list is null or empty.
        return ServiceLocator3.getAll(clazz)?.takeIf { it.isNotEmpty() }?.get(0)
    }

    // The other names callers use for the same lookups.
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    operator fun <T> get(clazz: Class<T>): T = getServiceOrNull(clazz) as T

    @JvmStatic
    fun <T> get(clazz: Class<T>?, name: String?): T = getService(clazz, name)

    fun <T> service(clazz: Class<T>): T = getService(clazz)

    fun <T> resolve(clazz: Class<T>): T? = getServiceOrNull(clazz)

    fun <T> getNamedService(clazz: Class<T>, name: String): T? = getService(clazz, name)

    fun <T> getServiceByKey(clazz: Class<T>, key: String): T? = getService(clazz, key)

    fun <T> find(clazz: Class<T>, name: String): T? = getService(clazz, name)

    fun <T> findByName(clazz: Class<T>, name: String): T? = getService(clazz, name)

    fun <T> getAllServices(clazz: Class<T>): List<T> = ServiceLocator3.getAll(clazz)

    fun <T> findAll(clazz: Class<T>): List<T> = ServiceLocator3.getAll(clazz)

    /** The implementation classes registered for [clazz], in the registry's order. */
    @Suppress("UNCHECKED_CAST")
    fun <T> getServiceClasses(clazz: Class<T>): List<Class<out T>> =
        ServiceRouter.getInstance(clazz).services.values.map { it.implementation as Class<out T> }

    /** The implementation class registered for [clazz] under [name], or null. */
    fun <T> findServiceClass(clazz: Class<T>, name: String): Class<out T>? =
        ServiceRouter.getInstance(clazz).getServiceClass<T>(name)
}
