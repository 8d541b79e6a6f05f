/*
 * A chain step for PushDataStore models. It takes the last pushed item, converts it for the
 * target's kind using the chain context's period or trade class, and merges it into the target. It
 * then hands the result to `chain.merge`. Targets of other kinds pass through unchanged.
 */
package unnamed

import com.global.oem.wvbcurvedata.sharedapi.data.TechData
import kotlin.reflect.KClass

/**
 * 将推送数据中最后一条合并到目标数据的拦截器
 */
class KeyedTechDataInterceptor<T : TechData>(
    val key: DataProvider.Key2<*> = DEFAULT_KEY
) : DataProvider<T> {

    class Key2 : DataProvider.Key2<KeyedTechDataInterceptor<*>>

    override fun getModelClass(): KClass<out ApiResult> {
        return PushDataStore::class
    }

    override fun getDataFields(): Set<String> {
        return super.getDataFields()
    }

    @Suppress("UNCHECKED_CAST")
    override fun intercept(chain: DataProvider.Chain<T>): T {
        val rawData = chain.target()
        val model = chain.model
        val context = chain.context
        // A model of another type, or one that did not succeed, forwards the target as it is.
        if (model !is PushDataStore || !model.isSuccess) {
            return chain.merge(rawData)
        }
        var data: TechData = rawData
        if (data is TechDataWithValue) {
            // When the push list is null or empty, the data is merged with itself instead of with
            // a pushed item.
            data = data.mergeFrom(
                model.pushList
                    ?.takeIf { it.isNotEmpty() }
                    ?.last()
                    ?.toKlineChartData(context.period)
                    ?: data
            )
        } else if (data is TimeshareData) {
            // 分时走势图
            data = data.mergeWith(
                model.pushList
                    ?.takeIf { it.isNotEmpty() }
                    ?.last()
                    ?.toTimeShareChartData(context.toTradeClass(), context.toKlinePeriod())
                    ?: data
            )
        }
        // The unchecked cast relies on the merge keeping the target's concrete type T.
        return chain.merge(data as T)
    }

    companion object {

        /**
         * A shared instance that serves as the constructor's default key.
         */
        @JvmField
        val DEFAULT_KEY: Key2 = Key2()
    }
}
