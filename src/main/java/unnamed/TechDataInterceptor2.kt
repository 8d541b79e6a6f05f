package unnamed

import com.global.oem.wvbcurvedata.sharedapi.data.TechData
import unnamed.DataProvider.Chain
import unnamed.DataProvider.Key2

class TechDataInterceptor2<T : TechData>(
    private val key: Key2<*> = DefaultKey
) : BaseTechDataProvider<T>() {

    /**
     * This is rebuilt from the current config field names on every access.
     */
    override fun getDataFields(): Set<String> =
        ConfigHolder2.instance.getConfig().getFirstTechIds().toSet()

    /**
     * The time period is applied only when the model's calculated fields overlap dataFields.
     * Otherwise the chain's target is merged unchanged. The cast throws if the model is not
     * TechConfig2.
     */
    override fun intercept(chain: Chain<T>): T {
        val result = chain.target()
        val model = chain.model
        val target = if (hasCalcFieldOverlap(getDataFields(), model)) {
            val timePeriod = chain.context.period
            (model as TechConfig2).applyTimePeriod(result, timePeriod)
        } else {
            result
        }
        return chain.merge(target)
    }

    companion object DefaultKey : Key2<TechDataInterceptor2<*>>
}
