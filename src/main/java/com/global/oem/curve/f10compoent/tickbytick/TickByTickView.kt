/*
 * Draws one row of tick-by-tick trade data. The entity's time sits at the left edge, its price
 * starts just after the time text, its xianshou value is right-aligned before a direction arrow,
 * and the arrow is at the right edge, vertically centred. The arrow images are decoded once in the
 * companion object and shared by every instance. Text positions are measured on the first draw and
 * kept in fields, so later entities reuse them.
 */
package com.global.oem.curve.f10compoent.tickbytick

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.evtanix.android.finance.chart.helpers.color.ChartColorUtils
import com.evtanix.lib.utils.Utils
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import unnamed.ColorSettings
import unnamed.DensityUtils
import unnamed.TickByTickEntity

class TickByTickView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Set by the adapter before invalidate(); when it is null, draw() falls back to empty strings
     * and the neutral arrow.
     */
    var entity: TickByTickEntity? = null
    private val paint = Paint()
    private val darkMode = ChartColorUtils.isNightMode(context)
    /**
     * Read once when the view is created; draw() uses it to choose between the green and red arrow
     * sets.
     */
    private val riseGreen = ColorSettings.isGreenUp
    private val textDescColor: Int
    private val textBounds = Rect()

    private var labelWidth = -1f // 时间文本宽度加间距，即价格文本的起始x
    /**
     * -1f marks a baseline not yet measured; each of the three baselines is computed on the first
     * draw and then kept for this view's lifetime.
     */
    private var firstBaselineY = -1f
    private var valueBaselineY = -1f

    /**
     * Maps the length of the xianshou text to its x, so texts with the same character count share
     * the position measured for the first of them; once "12" was placed, "99" reuses that x.
     */
    private val textXCache = mutableMapOf<Int, Float>()

    private var lastBaselineY = -1f

    companion object {
        private val textSizeSmall = DensityUtils.dip2px(Utils.getContext(), 10f)
        private val margin4dp = DensityUtils.dip2px(Utils.getContext(), 4f)
        private val margin2dp = DensityUtils.dip2px(Utils.getContext(), 2f)

        /**
         * Decoded when the class loads, through the application context, so all ten bitmaps are
         * shared by every TickByTickView.
         */
        private val arrowUpGreen = loadScaledBitmap(R.drawable.cjmx_arrow_up_green)
        private val arrowUpGreenNight = loadScaledBitmap(R.drawable.cjmx_arrow_up_green_night)
        private val arrowDownGreen = loadScaledBitmap(R.drawable.cjmx_arrow_down_green)
        private val arrowDownGreenNight = loadScaledBitmap(R.drawable.cjmx_arrow_down_green_night)
        private val arrowUpRed = loadScaledBitmap(R.drawable.cjmx_arrow_up_red)
        private val arrowUpRedNight = loadScaledBitmap(R.drawable.cjmx_arrow_up_red_night)
        private val arrowDownRed = loadScaledBitmap(R.drawable.cjmx_arrow_down_red)
        private val arrowDownRedNight = loadScaledBitmap(R.drawable.cjmx_arrow_down_red_night)
        private val arrowNormal = loadScaledBitmap(R.drawable.cjmx_arrow_normal)
        private val arrowNormalNight = loadScaledBitmap(R.drawable.cjmx_arrow_normal_night)

        // 按原尺寸的2/3缩放加载
        private fun loadScaledBitmap(id: Int): Bitmap {
            val bitmap = BitmapFactory.decodeResource(Utils.getContext().resources, id)
            // Integer division rounds down: a 31×31 image becomes 20×20 (62 / 3).
            return Bitmap.createScaledBitmap(bitmap, bitmap.width * 2 / 3, bitmap.height * 2 / 3, true)
        }

        fun getArrowDownGreen(isDarkModel: Boolean) = if (isDarkModel) arrowDownGreenNight else arrowDownGreen

        fun getArrowDownRed(isDarkModel: Boolean) = if (isDarkModel) arrowDownRedNight else arrowDownRed

        fun getArrowNormal(isDarkModel: Boolean) = if (isDarkModel) arrowNormalNight else arrowNormal

        fun getArrowUpGreen(isDarkModel: Boolean) = if (isDarkModel) arrowUpGreenNight else arrowUpGreen

        fun getArrowUpRed(isDarkModel: Boolean) = if (isDarkModel) arrowUpRedNight else arrowUpRed
    }

    init {
        textDescColor = ResourcesCompat.getColor(context.resources, R.color.wvb_curve_text_desc, null)
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        // 画方向图标
        val direct = entity?.getDirection() ?: 0
        // With riseGreen, a positive direction uses the green up arrow and a negative one the red
        // down arrow; otherwise up is red and down is green. A zero direction, or no entity, gives
        // the neutral arrow.
        val bitmap = when {
            direct > 0 -> if (riseGreen) getArrowUpGreen(darkMode) else getArrowUpRed(darkMode)
            direct < 0 -> if (riseGreen) getArrowDownRed(darkMode) else getArrowDownGreen(darkMode)
            else -> getArrowNormal(darkMode)
        }

        val bitmapX = width.toFloat() - bitmap.width
        // Centres the arrow vertically; it is drawn flush with the right edge.
        val bitmapY = 0.5f * height - 0.5f * bitmap.height
        canvas.drawBitmap(bitmap, bitmapX, bitmapY, paint)

        paint.isAntiAlias = true
        paint.textSize = textSizeSmall

        // 画时间字段
        paint.color = textDescColor
        val timeValue: String = entity?.time ?: ""
        if (labelWidth == -1f) {
            // The price x is fixed from the first time string drawn plus 4dp; later time strings
            // are not measured again.
            labelWidth = paint.measureText(timeValue) + margin4dp
        }
        if (firstBaselineY == -1f) {
            paint.getTextBounds(timeValue, 0, timeValue.length, textBounds)
            // Reduces to (height + textHeight) / 2, which centres the text bounds vertically: with
            // a height of 40 and a text height of 10, the baseline is 25.
            firstBaselineY = 0.5f * height - 0.5f * textBounds.height() + textBounds.height()
        }
        canvas.drawText(timeValue, 0f, firstBaselineY, paint)    // 时间


        // 画现手字段
        entity?.let { paint.color = it.getDisplayLabel(context) }
        val handValue: String = entity?.xianshou ?: ""
        // Right-aligns the text 2dp left of the arrow; for lengths already seen, the cache avoids
        // measuring the text on every frame.
        val cacheX = textXCache[handValue.length] ?: (bitmapX - paint.measureText(handValue) - margin2dp)
            .also { textXCache[handValue.length] = it }
        if (valueBaselineY == -1f) {
            paint.getTextBounds(handValue, 0, handValue.length, textBounds)
            valueBaselineY = 0.5f * height - 0.5f * textBounds.height() + textBounds.height()
        }
        canvas.drawText(handValue, cacheX, valueBaselineY, paint)   // 现手

        // 画成交价格字段
        val priceValue: String = entity?.priceNow ?: ""
        if (lastBaselineY == -1f) {
            paint.getTextBounds(priceValue, 0, priceValue.length, textBounds)
            lastBaselineY = 0.5f * height - 0.5f * textBounds.height() + textBounds.height()
        }
        // The price uses the same color as the xianshou value.
        entity?.let { paint.color = it.getDisplayLabel(context) }
        canvas.drawText(priceValue, labelWidth, lastBaselineY, paint)   // 成交价格

    }
}
