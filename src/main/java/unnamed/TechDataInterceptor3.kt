/*
 * Tech-data interceptor for PushDataStore results that inherits all interception logic from
 * AbstractTechDataInterceptor; its companion object is the default key.
 */
package unnamed

import com.global.oem.wvbcurvedata.sharedapi.data.TechData
import kotlin.reflect.KClass

internal class TechDataInterceptor3<T: TechData>(val key: DataProvider.Key2<*> = TechDataInterceptorKey) : AbstractTechDataInterceptor<T>() {

    override fun getModelClass(): KClass<out ApiResult> = PushDataStore::class

    companion object TechDataInterceptorKey : DataProvider.Key2<TechDataInterceptor3<*>>
}
