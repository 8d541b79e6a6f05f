package unnamed

import kotlin.reflect.KClass

/**
 * The key defaults to the companion Key, and the descriptor targets StockQuoteBodyModel bodies.
 */
class ScopedStateOwner(val key: DataProvider.Key<*> = Key) : TypedDescriptorBase<TimeshareData>() {
    companion object Key : DataProvider.Key<ScopedStateOwner>

    override fun getTargetClass(): KClass<out BaseBodyModel> {
        return StockQuoteBodyModel::class
    }
}
