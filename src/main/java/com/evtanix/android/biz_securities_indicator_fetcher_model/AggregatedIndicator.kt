package com.evtanix.android.biz_securities_indicator_fetcher_model

/**
 * 聚合指标
 * @param queryID 指标查询ID
 * @param formatter 输出格式化
 */
abstract class AggregatedIndicator(queryID: String, formatter: DataFormatter?) :
    Indicator(queryID, "AggregatedDataSource", null, formatter) {
    /**
     * 聚合数据,可获取到本指标引用的其它指标
     * @return 本指标引用的其它指标
     */
    abstract fun getAggregatedIndicators(): List<Indicator>

    /**
     * 计算本指标的值
     * @param indicatorData 其他指标的值
     * @return 指标的值
     */
    abstract fun calculate(indicatorData: Map<Indicator, CellValue>?): CellValue?
    override fun toString(): String {
        // Calls getAggregatedIndicators, so implementations must answer it whenever toString runs.
        return "AggregatedIndicator(" + super.toString() + ", aggregatedIndicators=" + getAggregatedIndicators() + ")"
    }
}
