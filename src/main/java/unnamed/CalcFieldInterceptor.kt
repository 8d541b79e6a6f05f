/*
 * Merges technical data built from the model into the chain's target when composite calculation
 * fields taken from the context's indicators overlap the model. The first sub-field's data field
 * of each composite field is collected into a set, so duplicates count once. Either way the chosen
 * target goes through the chain's merge.
 */
package unnamed

import com.global.oem.wvbcurvedata.sharedapi.data.TechData
import kotlin.reflect.KClass

class CalcFieldInterceptor<T : TechData>(
    // 数据提供者键
    private val key: DataProvider.Key2<*> = DefaultKey
) : BaseTechDataProvider<T>() {

    // 指定数据模型类型
    override fun getModelClass(): KClass<out ApiResult> = TechConfig2::class

    /**
     * 拦截处理数据链
     * @param chain 数据处理链
     * @return T 处理后的技术数据
     */
    @Suppress("UNCHECKED_CAST")
    override fun intercept(chain: DataProvider.Chain<T>): T {
        // 获取原始数据模型
        val body = chain.model
        // 筛选综合计算字段
        val calcFieldMetrics = chain.context.indicators.filterIsInstance<CompositeCalcField>()

        // 提取数据来源字段并去重
        val dateFields = calcFieldMetrics
            .mapNotNull { it.subCalcFields.firstOrNull()?.dataField }
            .toSet()

        // Only when this check passes is the model cast and new data built; otherwise the target
        // passes through untouched.
        val overlap = hasCalcFieldOverlap(dateFields, body)

        // 合并技术数据
        val mergedData = if (overlap) {
            // The cast throws if the model is not TechConfig2.
            val techData = (body as TechConfig2).buildTechData(calcFieldMetrics, calcFieldMetrics)
            // The merged result is cast back to T without a runtime check.
            chain.target().merge(techData) as T
        } else {
            chain.target()
        }

        return chain.merge(mergedData)
    }


    // 默认键的伴生对象实现
    companion object DefaultKey : DataProvider.Key2<CalcFieldInterceptor<*>>


    /**
     * 判断计算字段中是否有综合计算字段
     */
    fun containsCalcField(calcField: List<DataFieldParams>): Boolean {

        /**
         * True as soon as any element is a composite field; an empty list gives false.
         */
        return calcField.firstOrNull { it is CompositeCalcField } != null
    }

}
