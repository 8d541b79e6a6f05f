/*
 * Draws two rows of colored text segments laid out left to right: an intraday row at the top and a
 * pre/post row at the bottom. Each row's text shrinks so the row fits the content width. The
 * update methods replace a row's segments and call refresh, which zeroes both text sizes. The next
 * onDraw then runs ensureTextSizes, which recomputes any zero size with calTextSize before
 * drawing. The row baselines always come from the default sizes, so the rows keep their place
 * while their text shrinks.
 */
package com.global.oem.curve.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import unnamed.WvbQuoteLogger

class QuoteLandscapeLivePriceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    companion object {
        private const val TAG = "QuoteLandscapeLivePriceView"
        // 允许的最大字号
        private val DEFAULT_INTRADAY_TEXT_SIZE = R.dimen.dp_14
        private val DEFAULT_PREPOST_TEXT_SIZE = R.dimen.dp_12
        // 允许的最小字号
        private val MIN_TEXT_SIZE = R.dimen.dp_10
        private val DEFAULT_GAP_WIDTH = R.dimen.dp_8
    }

    private val textPaint by lazy {
        TextPaint().apply {
            isAntiAlias = true
            isDither = true
        }
    }
    private val textBounds = Rect()
    /**
     * Size inside the padding, set in onSizeChanged; calTextSize fits rows to this width and
     * onDraw places the bottom row with this height.
     */
    private var contentWidth = 0
    private var contentHeight = 0
    private val intradayList = ArrayList<LivePriceUnit>()
    private val prePostList = ArrayList<LivePriceUnit>()
    /**
     * Starts at the resource size, so no fitting runs until refresh has zeroed it.
     */
    private var intradayTextSize = resources.getDimension(DEFAULT_INTRADAY_TEXT_SIZE)
    private var prePostTextSize = resources.getDimension(DEFAULT_PREPOST_TEXT_SIZE)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        ensureTextSizes()
        textPaint.textSize = resources.getDimension(DEFAULT_INTRADAY_TEXT_SIZE)
        // Placing the top of the default-size font extent at paddingTop keeps the first row inside
        // the top padding.
        val firstBaseline = paddingTop - textPaint.fontMetrics.top
        textPaint.textSize = intradayTextSize
        drawTextList(firstBaseline, intradayList, canvas)
        textPaint.textSize = resources.getDimension(DEFAULT_PREPOST_TEXT_SIZE)
        // Puts the bottom of the default-size font extent on the bottom edge of the content area.
        val lastBaseline = paddingTop + contentHeight - textPaint.fontMetrics.bottom
        textPaint.textSize = prePostTextSize
        drawTextList(lastBaseline, prePostList, canvas)
    }

    // Lowers the text size step by step from maxTextSize until the row fits the content width or minTextSize is reached.
    fun calTextSize(
        minTextSize: Int,
        maxTextSize: Int,
        offset: Int,
        textList: List<LivePriceUnit>
    ): Float {
        var textSize = maxTextSize
        var contentWidth: Int
        do {
            textPaint.textSize = textSize.toFloat()
            // Adds offset once per row along with each segment's text bounds, hidden segments
            // included; beginOffset is not counted.
            contentWidth = offset
            textList.forEach {
                val data = it.data
                textPaint.getTextBounds(data, 0, data.length, textBounds)
                contentWidth += textBounds.width()
            }
            textSize--
        } while (!(contentWidth <= this.contentWidth || textSize <= minTextSize))
        val textListLog = "textList=${textList.joinToString(){ it.data }}, "
        val textSizeLog = "textSize=$textSize, "
        val minSizeLog = "minSize=$minTextSize, "
        val maxSizeLog = "maxSize=$maxTextSize, "
        val contentWidthLog = "contentWidth=$contentWidth, "
        val maxWidthLog = "maxWidth=${this.contentWidth}."
        WvbQuoteLogger.debug(TAG, "calTextSize(): "
                +textListLog+textSizeLog+minSizeLog+maxSizeLog+contentWidthLog+maxWidthLog)
        // Returns the last size set on the paint, which is one above the textSize value in the
        // log.
        return textPaint.textSize
    }

    fun ensureTextSizes() {
        if (intradayTextSize == 0f) {
            intradayTextSize = calTextSize(
                    resources.getDimensionPixelSize(MIN_TEXT_SIZE),
                    resources.getDimensionPixelSize(DEFAULT_INTRADAY_TEXT_SIZE),
                    resources.getDimensionPixelSize(DEFAULT_GAP_WIDTH),
                    intradayList
            )
        }
        if (prePostTextSize == 0f) {
            prePostTextSize = calTextSize(
                    resources.getDimensionPixelSize(MIN_TEXT_SIZE),
                    resources.getDimensionPixelSize(DEFAULT_PREPOST_TEXT_SIZE),
                    resources.getDimensionPixelSize(DEFAULT_GAP_WIDTH),
                    prePostList)
        }
    }

    fun drawTextList(baseline: Float, textList: List<LivePriceUnit>, canvas: Canvas) {
        var left = paddingStart.toFloat()
        textList.forEach {
            // A hidden segment takes no space, so the next visible segment starts where the
            // previous visible one ended.
            if (it.hidden) return@forEach
            textPaint.color = it.textColor
            val data = it.data
            // beginOffset is extra space before this segment, and later segments shift by it too.
            left += it.beginOffset
            canvas.drawText(data, left, baseline, textPaint)
            textPaint.getTextBounds(data, 0, data.length, textBounds)
            // Advances by the width of the drawn text's glyph bounds, the same measure that
            // calTextSize uses.
            left += textBounds.width()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        contentWidth = w - paddingStart - paddingEnd
        contentHeight = h - paddingTop - paddingBottom
    }

    // Resets the text sizes so they are recalculated on the next draw.
    fun refresh() {
        intradayTextSize = 0f
        prePostTextSize = 0f
        invalidate()
    }

    fun updateIntradayList(list: List<LivePriceUnit>) {
        intradayList.clear()
        intradayList.addAll(list)
        refresh()
    }

    fun updatePrePostList(list: List<LivePriceUnit>) {
        prePostList.clear()
        prePostList.addAll(list)
        refresh()
    }

    data class LivePriceUnit(
        var data: String,
        @ColorInt var textColor: Int,
        var beginOffset: Int
    ) {
        /**
         * Declared outside the constructor, so it is left out of equals, hashCode and copy, and a
         * copy starts unhidden.
         */
        var hidden = false
    }
}
