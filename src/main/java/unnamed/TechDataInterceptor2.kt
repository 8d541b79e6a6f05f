package unnamed

import com.global.oem.wvbcurvedata.sharedapi.data.TechData
import unnamed.TechInterceptor.Chain
import unnamed.TechInterceptor.Key

class TechDataInterceptor2<T : TechData>(
    private val key: Key<*> = DefaultKey
) : BaseTechDataProvider<T>() {

    /**
     * This is rebuilt from the current config field names on every access.
     */
    override val dataFields: Set<String>
        get() = ConfigHolder2.getInstance().getFieldNames().toSet()

    /**
     * The time period is applied only when the model's calculated fields overlap dataFields.
     * Otherwise the chain's target is merged unchanged. The cast throws if the model is not
     * GmsBaseBodyModel7.
     */
    override fun intercept(chain: Chain<T>): T {
        val result = chain.target()
        val model = chain.model
        val target = if (hasCalcFieldOverlap(dataFields, model)) {
            val timePeriod = chain.getContext().getTimePeriod()
            TechDataUtils.applyTimePeriod(model as GmsBaseBodyModel7, result, timePeriod)
        } else {
            result
        }
        return chain.merge(target)
    }

    companion object DefaultKey : Key<TechDataInterceptor2<*>>
}
