package unnamed

import com.global.oem.wvbcurvedata.sharedapi.data.TechData
import kotlin.reflect.KClass

abstract class BaseTechDataProvider<T : TechData> : DataProvider<T> {

    override fun getModelClass(): KClass<out ApiResult> = TechConfig2::class

    override fun getDataFields(): Set<String> = DataProviders.getDataFields(this)

    /**
     * Returns true only for a successful TechConfig2 whose first item describes at least one
     * of calcFieldIds. A missing item or missing describes gives false.
     */
    fun hasCalcFieldOverlap(calcFieldIds: Set<String>, response: ApiResult): Boolean {
        if (!response.isSuccess || response !is TechConfig2) return false

        val realTimeTechResponse = response.items?.firstOrNull(
        ) ?: return false
        val fields = realTimeTechResponse.describes?.map { it.dataField }?.toSet() ?: return false
        return calcFieldIds.intersect(fields).isNotEmpty()
    }
}
