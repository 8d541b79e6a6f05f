/*
 * Descriptor for TimeshareData whose key defaults to its own companion object and whose target
 * class is StockQuoteBodyModel.
 */
package unnamed

import kotlin.reflect.KClass

class ScopedStateOwner(val key: DataProvider.Key2<*> = Key) : TypedDescriptorBase<TimeshareData>() {
    companion object Key : DataProvider.Key2<ScopedStateOwner>

    override fun getTargetClass(): KClass<out ApiResult> {
        return StockQuoteBodyModel::class
    }
}
