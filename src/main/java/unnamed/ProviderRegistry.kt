/*
 * Fixed descriptor lists grouped by data type. The tech data and option lists hold the same two
 * descriptor kinds, and the market list adds ScopedStateOwner.
 */
package unnamed

import com.global.oem.wvbcurvedata.sharedapi.data.TechData

object ProviderRegistry {
    val techDataItems: List<TypedDescriptorBase<TechData>> =
        mutableListOf(
            KeyedTechData(),
            TechDataDescriptor(),
        )

    val optionItems: List<TypedDescriptorBase<TechDataWithValue>> =
        mutableListOf(
            KeyedTechData(),
            TechDataDescriptor(),
        )

    val marketItems: List<TypedDescriptorBase<TimeshareData>> =
        mutableListOf(
            KeyedTechData(),
            TechDataDescriptor(),
            ScopedStateOwner(),
        )
}
