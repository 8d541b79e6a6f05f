/*
 * Descriptor carrying a key that defaults to its own companion, itself a DataProvider.Key2;
 * techClass is always StockQuoteBodyModel.
 */
package unnamed

import com.global.oem.wvbcurvedata.sharedapi.data.TechData
import kotlin.reflect.KClass

class KeyedTechData<T : TechData>(
    @JvmField val key: DataProvider.Key2<*> = Companion
) : TypedDescriptorBase<T>() {
    override val techClass: KClass<out ApiResult>
        get() = StockQuoteBodyModel::class


    companion object : DataProvider.Key2<KeyedTechData<*>>
}
