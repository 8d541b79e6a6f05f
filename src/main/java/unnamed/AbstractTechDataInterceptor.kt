/*
 * Fills a chain's target tech data with values computed from the latest quote in the chain's
 * model, then passes the result to chain.merge. If the model succeeded, the quote comes from a
 * StockQuoteBodyModel or from the newest entry of a PushDataStore push list. It is converted only
 * for the fields wanted, then merged, and its series records are set as kline basic data.
 */
package unnamed

import com.global.oem.wvbcurvedata.sharedapi.data.TechData

abstract class AbstractTechDataInterceptor<T : TechData> : DataProvider<T> {
    override fun getDataFields(): Set<String> = ConfigHolder2.getConfig().getFirstTechIds().toSet()

    @Suppress("UNCHECKED_CAST")
    override fun intercept(chain: DataProvider.Chain<T>): T {
        return chain.merge(chain.target().run {
            var result: TechData = this
            val model = chain.model
            if (model.isSuccess) {
                val currentKLineData = when (model) {
                    is StockQuoteBodyModel -> model.quoteModel
                    is PushDataStore -> model.pushList
                        ?.takeIf { it.isNotEmpty() }?.last()
                    else -> null
                }

                // Only fields that are both in the config's first tech ids and requested by the
                // context are converted; e.g. config {A,B} and request [B,C] give [B].
                val targetFields =
                    getDataFields().intersect(chain.context.dataFields.toSet())
                currentKLineData?.let {
                    result = merge(it.toTechData(targetFields.toList())).apply {
                        setKlineBasicData(it.toSeriesRecords())
                    }
                }
            }
            // When the model failed or held no quote, the target passes through unchanged.
            result as T
        })
    }
}
