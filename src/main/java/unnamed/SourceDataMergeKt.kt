package unnamed

/**
 * 将 result 中的 stockCode / marketName / extras 合并到目标 ChartData3 对象。
 *
 * result 为 null 时保留 ChartData3 原有的 stockCode / marketName，extras 内容不变。
 *
 * 此方法不会修改 [ChartData3.sellRows]、[ChartData3.buyRows]、[ChartData3.extraRows]。
 *
 * @param chartData3 传入现有 ChartData3，为 null 时使用空对象；合并结果写回同一对象。
 * @return 合并 result 字段后的 [ChartData3] 对象。
 */
internal fun GmsBaseBodyModel3.mergeSourceData(chartData3: ChartData3?): ChartData3 {
    val data = chartData3 ?: ChartData3()
    // Works on a copy, so the previous extras map is not modified.
    var extras = data.extras.toMutableMap()
    result?.let { gmsItem ->
        val baseExtras = gmsItem.extras ?: emptyMap()
        data.stockCode = gmsItem.stockCode
        data.marketName = gmsItem.marketName
        // Result extras overwrite existing entries with the same key.
        extras.putAll(baseExtras)
    }
    // Reassigned even when result is null, then holding an equal fresh copy.
    data.extras = extras
    return data
}
