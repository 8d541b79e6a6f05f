/*
 * Fills item.data from openIdx to the end of vols. Each entry takes the exchange average from
 * curve field 54 when that value is positive, otherwise money divided by volume times priceRatio,
 * and otherwise the previous value.
 */
package unnamed

import com.alrivia.business.curve.data.CurveObj
import com.evtanix.middleware.data.mobile.StuffCurveStruct

/**
 * 美股分时平均价计算器
 * 支持两种方式计算：1. 直接取交易所返回的均价 2. 成交额/成交量计算
 */
object UsCurveDataCalculator {

    /**
     * 计算美股均价
     * @param item 待填充的均价数据
     * @param prev 首项无法计算时的填充值
     * @param openIdx 起始索引
     * @param vols 成交量数组
     * @param money 成交额数组
     * @param priceRatio 价格比例
     * @param curveStruct 原始数据结构
     */
    fun calculateUsAverage(
        item: CurveObj.EQCurveItemData,
        prev: Double,
        openIdx: Int,
        vols: DoubleArray,
        money: DoubleArray,
        priceRatio: Double,
        curveStruct: StuffCurveStruct
    ) {
        val start = openIdx
        if (start < 0) {
            LogUtil2.error("AM_CURVE", "UsCurveDataCalculator calculateUsAverage firstIndex not valid")
            return
        }
        val data = item.data
        // 设置均价为对称图
        if (openIdx == 0) item.isSymmetricalTag = true

        val avgValFromExchange = curveStruct.getDoubleData(54)

        // data must be at least as long as vols, or the writes go out of bounds.
        for (i in start until vols.size) {
            // An exchange value counts only when that index exists and the value is positive.
            if (avgValFromExchange != null && i < avgValFromExchange.size && avgValFromExchange[i] > 0) {
                data[i] = avgValFromExchange[i]
            } else {
                // If openIdx is above 0, the first fallback copies data[openIdx-1], a slot this
                // method never writes, and prev is used only at index 0.
                if (vols[i] > 0 && money[i] > 0 && priceRatio > 0) {
                    // Example: money 1000, vols 50 and priceRatio 2 give 1000 / (50 × 2) = 10.
                    data[i] = money[i] / (vols[i] * priceRatio)
                } else {
                    // 无法计算时，填充成上一个值
                    data[i] = if (i > 0) data[i - 1] else prev
                }
            }
        }
    }
}
