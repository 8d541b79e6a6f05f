/*
 * Supplies drawing data for a pulsing marker at the series' last price. The content getter returns
 * null while the series is hidden and otherwise rebuilds the shared output when dirty is set. Each
 * rebuild places the marker at the last price's bar and price coordinates. Its size and fade come
 * from elapsed time, with the radius growing from half of dp_6 to half of dp_20 and alpha falling
 * from 1.0 to 0.1 every 1000 ms.
 */
package unnamed

import android.graphics.PointF
import com.evtanix.android.finance.chart.views.pane.UpdateType
import com.zenvivo.b2c.android.wvb_chart.R

class PulseMarker(
    private val series: ChartSeries
) : UpdateCallback {
    val output = PulseDrawData()
    var dirty = true
    /**
     * Elapsed animation time is measured from this value.
     */
    var startTime = System.currentTimeMillis()
    override val content: ChartRenderer?
        get() {
            if (!series.isVisible()) return null
            if (dirty) {
                updateDrawData()
            }
            return output
        }

    override fun update(updateType: UpdateType?) {
        dirty = true
    }

    fun isActive(): Boolean {
        return series.options.lastPriceAnimation == true
    }

    private fun createAnimation(duration: Long): PulseMarker.AnimationData {
        // Example: 2500 ms elapsed gives progress 0.5, which interpolates a radius from 1.0 to 3.0
        // into 2.0.
        val progress = duration % 1000.0f / 1000.0f

        // 计算半径
        val minRadius = DimenHelper.getDimension2(R.dimen.dp_6) / 2.0f
        val maxRadius = DimenHelper.getDimension2(R.dimen.dp_20) / 2.0f
        val radius = interpolate(progress, minRadius, maxRadius)
        // 计算透明度
        val alpha = interpolate(progress, 1.0f, 0.1f)

        return PulseMarker.AnimationData(radius, alpha)
    }

    /***
     * interpolate(progress, minRadius, maxRadius)
     *
     * 假设 minRadius = 1.0 和 maxRadius = 3.0
     * 如果的值是 0.5，计算结果将是 2.0。
     */
    private fun interpolate(progress: Float, min: Float, max: Float): Float {
        return min + progress * (max - min)
    }


    private fun getElapsedTime(): Long {
        // When the animation option is off, elapsed time is 0, which gives the smallest radius and
        // full alpha.
        if (isActive()) {
            return System.currentTimeMillis() - startTime
        }
        return 0L
    }

    fun isAnimating(): Boolean {
        return isActive()
    }

    private data class AnimationData(val radius: Float, val alpha: Float)

    private fun updateDrawData() {
        /**
         * The item is cleared first, so every early return below leaves nothing to draw.
         */
        output.setDrawItem(null)
        val timeScale = series.model.timeScale
        //当前可见范围
        val visibleBarRange = timeScale.getVisibleBarRange() ?: return
        val lastPriceInfo = series.getLastPriceLabel(true) ?: return
        val logicalIndex = lastPriceInfo.index
        //判断当前lastpriceinfo是不是在可见范围内
        if (!visibleBarRange.contains(logicalIndex)) {
            return
        }
        val x = timeScale.indexToCoordinate(logicalIndex)
        val y = series.requirePriceScale().priceToCoordinate(lastPriceInfo.price)
        val point = PointF(x, y)

        /**
         * A configured animation color is formatted with the price; without one, the label's own
         * color is used.
         */
        val color = series.options.lastPriceAnimationColor?.format(lastPriceInfo.price)
            ?: lastPriceInfo.color

        val animationData = createAnimation(getElapsedTime())        // 计算透明度
        /**
         * Alpha is scaled to 0..255 and truncated, so 0.55 becomes 140.
         */
        val alpha = (animationData.alpha * 255).toInt()
        // 计算半径
        val radius = animationData.radius
        /**
         * The resource id is passed on, not a resolved color value.
         */
        val background = R.color.wvb_chart_card_back
        output.setDrawItem(
            PulseDrawData.DrawItem(
                point,
                radius,
                color,
                alpha,
                background
            )
        )
    }
}
