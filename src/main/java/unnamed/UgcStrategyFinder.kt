/*
 * Looks up services registered with ServiceLocator and returns the first one whose config accepts
 * the given BusinessContext, or null when none accepts it.
 */
package unnamed

import com.zenvivo.android.ugc_api.IUgcStrategyApi
import com.zenvivo.android.ugc_api.model.BusinessContext

object UgcStrategyFinder {

    /**
     * When several services accept the same context, the order from findAll decides which one is
     * returned. The cast to T is unchecked.
     */
    fun <T> findUgcStrategyApi(businessContext: BusinessContext): IUgcStrategyApi<T>? {
        val listService = ServiceLocator.findAll(IUgcStrategyApi::class.java)
        for (service in listService) {
            if (service.config(businessContext)) {
                @Suppress("UNCHECKED_CAST")
                return service as IUgcStrategyApi<T>
            }
        }
        return null
    }

    /**
     * 查询本地存储的ILocalStoreApi
     */
    internal fun <T> findLocalStoreApi(businessContext: BusinessContext): DataCenterSource<T>? {
        // Fetches the one service registered under the name ILocalStoreApi. The unchecked cast
        // happens before config is consulted.
        val service =
            ServiceLocator.findByName(DataCenterSource::class.java, "ILocalStoreApi") as DataCenterSource<T>
        if (service.config(businessContext)) {
            return service
        }
        return null
    }

    /**
     * 查询匹配当前业务的IUgcApi
     */
    fun <T> findUgcApi(businessContext: BusinessContext): DataMonitor<T>? {
        val listServices = ServiceLocator.findAll(DataMonitor::class.java)
        listServices.forEach { service ->
            if (service.config(businessContext)) {
                @Suppress("UNCHECKED_CAST")
                return service as DataMonitor<T>
            }
        }
        return null
    }

}
