package unnamed

import com.evtanix.android.finance.chart.model.InvalidationLevel

/**
 * invalidate defaults to the Light level, so a heavier redraw needs an explicit level.
 */
interface ChartApi2 {

    /**
     * 向图表中添加一个三角形序列
     */
    fun addTriangleSeries(options: PriceScaleOptions? = null): ChartValueSource<ColorValuePoint>

    /**
     * 根据 priceScaleId 返回价格轴的选项帮助类封装
     *
     * @param priceScaleId 价格轴的ID
     *
     * @return ChartPriceHelper
     */
    fun priceScale(priceScaleId: String): ChartPriceHelper

    /**
     * 重绘图表
     *
     * @param level InvalidationLevel 设置图表重绘级别
     */
    fun invalidate(level: InvalidationLevel = InvalidationLevel.Light)
}
