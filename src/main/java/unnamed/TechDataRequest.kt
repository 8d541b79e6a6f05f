/*
 * Tech data interceptor for StockQuoteBodyModel results; its companion object is the default key
 * unless another key is passed.
 */
package unnamed

import com.global.oem.wvbcurvedata.sharedapi.data.TechData
import kotlin.reflect.KClass

class TechDataRequest<T : TechData>(private val key: DataProvider.Key2<*> = Companion) :
    AbstractTechDataInterceptor<T>() {

    override fun getModelClass(): KClass<out ApiResult> = StockQuoteBodyModel::class

    companion object : DataProvider.Key2<TechDataRequest<*>>
}
