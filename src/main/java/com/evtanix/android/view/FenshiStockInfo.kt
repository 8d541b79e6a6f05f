/*
 * Draws a stock code in a custom font, followed by a row of coloured tag chips clipped to the area
 * right of the code. onMeasure fixes both text baselines, and onMeasure and the two setters all
 * run layoutTags to recompute widths, the start X and the clip rect. When code plus tags overflow,
 * textX is 0 and each onDraw calls advanceScroll, which keeps a redraw loop going. The tags are
 * drawn twice, the second copy tagsWidth + tagOffset further right, so scrolling one copy width
 * loops seamlessly.
 */
package com.evtanix.android.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.view.View
import com.alrivia.business.R
import com.evtanix.plat.android.HexinApplication
import unnamed.LabelCount
import unnamed.LogUtil2
import unnamed.ScrollSpringAnimator
import unnamed.ThemeResourceManager

class FenshiStockInfo(context: Context) : View(context) {
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val defaultTypeface: Typeface? = paint.typeface
    private var tags: List<LabelCount>? = null
    private val stockTextSize: Float
    private val tagTextSize: Float
    private val edgeMargin: Float
    private var textY = 0f
    private var tagTextY = 0f
    private val tagPadding: Int
    private val tagTextPadding: Int
    private val tagGap: Int
    /**
     * Gap between the end of the first tag copy and the start of the repeat; it is also part of
     * the scroll distance.
     */
    private val tagOffset: Int
    private val scrollStep: Float
    private val round: Float
    /**标签宽度 */
    private var tagsWidth = 0f
    private var typeface: Typeface? = null
    private var code = "--"
    /**股票代码宽度 */
    private var codeWidth = 0f
    /**股票代码绘制起点X，宽度不足时为0 */
    private var textX = 0f
    /**
     * Drawn width of each tag including both text paddings, in tag order; onDraw indexes tags by
     * these positions, so both must come from the same layoutTags pass.
     */
    private val tagWidths = mutableListOf<Int>()
    private val insideRect = RectF()
    private val scroller = ScrollSpringAnimator()
    private val textClipRect = Rect()

    init {
        stockTextSize = context.resources.getDimension(R.dimen.stock_fenshi_textsize)
        tagTextSize = context.resources.getDimension(R.dimen.font_18)
        edgeMargin = context.resources.getDimension(R.dimen.dp_11)
        tagPadding = context.resources.getDimensionPixelOffset(R.dimen.dp_4)
        tagTextPadding = context.resources.getDimensionPixelOffset(R.dimen.dp_3)
        tagGap = context.resources.getDimensionPixelOffset(R.dimen.dp_2)
        tagOffset = tagGap * 6
        scrollStep = context.resources.getDimension(R.dimen.dp_10)
        round = context.resources.getDimension(R.dimen.dp_1)
        // A missing shared typeface is loaded from the asset once and stored back on the
        // application for reuse; a failure is only logged and leaves typeface null.
        try {
            var temp = HexinApplication.getInstance().typeface
            if (temp == null) {
                temp = Typeface.createFromAsset(context.assets, FONT_TTF)
                HexinApplication.getInstance().typeface = temp
            }
            typeface = temp!!
        } catch (e: Exception) {
            LogUtil2.error("hqinfo", "FONT_TTF CAN NOIT SUPPORT")
        }

    }

    fun getStockCode(): String = code

    fun setStockCode(code: String) {
        this.code = code
        layoutTags()
        invalidate()
    }

    /**计算可滚动的距离 */
    private fun layoutTags() {
        paint.textSize = stockTextSize
        paint.typeface = typeface
        codeWidth = paint.measureText(code)
        tagWidths.clear()
        val tagHorizontalPadding: Int = tagTextPadding * 2
        var extraX = 0
        tagsWidth = 0f
        val tags = this.tags
        if (tags != null && !tags.isEmpty()) {
            extraX = tagPadding
            paint.typeface = defaultTypeface
            paint.textSize = tagTextSize
            for (tagCount in tags) {
                val tagCodeWidth = paint.measureText(tagCount.text).toInt()
                val tagWidth = tagCodeWidth + tagHorizontalPadding
                tagsWidth += (tagWidth + tagGap).toFloat()
                tagWidths.add(tagWidth) //存储显示出的宽度，包含左右padding
            }
            // Removes the trailing gap; e.g. widths 40 and 30 with a 2px gap give (40+2)+(30+2)-2
            // = 72.
            tagsWidth -= tagGap.toFloat()
        }
        // Centres code plus tags when they fit: width 300, code 100, tagPadding 4 and tags 72 give
        // (300-72-4-100)/2 = 62; otherwise 0, which advanceScroll treats as the signal to scroll.
        textX = if (measuredWidth < tagsWidth + extraX + codeWidth) 0f else (measuredWidth - tagsWidth - extraX - codeWidth) / 2
        // In that example the clip runs from 166 to 238, exactly the 72px of tags; with textX 0 it
        // runs to the view's right edge.
        textClipRect.set((textX + codeWidth + extraX).toInt(), 0, (measuredWidth - textX).toInt(), measuredHeight)
    }

    /**tag开始滚动 */
    private fun advanceScroll() {
        // Only overflowing rows scroll. Because every onDraw ends here, these branches keep frames
        // coming: start a cycle over one full copy width, poll every 1500 ms while the scroller is
        // waiting, or redraw at once while it moves.
        if (textX <= 0f) {
            if (!scroller.hasScrollDistance()) {
                scroller.startScroll(tagsWidth + tagOffset, scrollStep)
                if (scroller.tryStart()) {
                    invalidate()
                }
            } else if (scroller.isWaiting) {
                postInvalidateDelayed(1500)
            } else {
                invalidate()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.typeface = typeface
        paint.textSize = stockTextSize
        paint.color = ThemeResourceManager.getThemedColor(HexinApplication.getApp(), R.color.lh_color_title_rank1)
        //绘制股票号码
        canvas.drawText(code, textX, textY, paint)
        canvas.save()
        //只在标签区域内绘制
        canvas.clipRect(textClipRect)
        var scrollAmount = 0f
        if (scroller.isActive) {
            scrollAmount = scroller.computeOffset()
            canvas.translate(scrollAmount, 0f)
        }
        val tags = this.tags
        if (tags != null) {
            var tagLeft = 0f
            // Chip height equals edgeMargin, centred vertically: with height 40 and margin 11 the
            // chip spans 14.5 to 25.5.
            var tagTop: Float = (height - edgeMargin) / 2f
            var tagBottom: Float = height - (height - edgeMargin) / 2f
            canvas.translate(textX + codeWidth + tagPadding, 0f)
            paint.typeface = defaultTypeface
            paint.textSize = tagTextSize
            val tagSize: Int = tagWidths.size
            for (position in 0 until tagSize) {
                val width = tagWidths[position]
                if (width + tagLeft > -scrollAmount) {//判断可见
                    // count is passed to the theme lookup as the colour resource for this tag's
                    // background.
                    paint.color = ThemeResourceManager.getThemedColor(context, tags[position].count)
                    insideRect.set(tagLeft, tagTop, tagLeft + width, tagBottom)
                    //绘制矩形，第一个
                    canvas.drawRoundRect(insideRect, round, round, paint)
                    paint.color = Color.WHITE
                    //绘制文字
                    canvas.drawText(tags[position].text, tagLeft + tagTextPadding, tagTextY, paint)
                }
                //判断第二个是否可见
                if (tagLeft + tagsWidth + tagOffset < textClipRect.width()-scrollAmount) {
                    paint.color = ThemeResourceManager.getThemedColor(context, tags[position].count)
                    insideRect.set(tagLeft + tagsWidth + tagOffset, tagTop, tagLeft + tagsWidth + tagOffset + width, tagBottom)
                    //绘制矩形，第二个
                    canvas.drawRoundRect(insideRect, round, round, paint)
                    paint.color = Color.WHITE
                    //绘制文字
                    canvas.drawText(tags[position].text, tagLeft + tagsWidth + tagOffset + tagTextPadding, tagTextY, paint)
                }
                //下一个标签
                tagLeft += (width + tagGap).toFloat()
            }
        }
        canvas.restore()
        advanceScroll()
    }

    fun getStockTags(): List<LabelCount>? = tags

    fun setStockTags(tags: List<LabelCount>?) {
        this.tags = tags
        // The tag list sets tagsWidth and so the scroll distance, so the scroller is reset before
        // layoutTags recomputes it.
        scroller.reset()
        layoutTags()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        paint.typeface = typeface
        paint.textSize = stockTextSize
        // ascent is negative, so the baseline sits half the ascent below the middle; e.g. height
        // 40 and ascent -20 give 30.
        val codeTextHeight = measuredHeight - paint.ascent()
        textY = codeTextHeight / 2f
        paint.typeface = defaultTypeface
        paint.textSize = tagTextSize
        // Centres the tag text box; e.g. height 40, ascent -10 and descent 3 give (40-3+10)/2 =
        // 23.5.
        val tagTextHeight = measuredHeight - paint.descent() - paint.ascent()
        tagTextY = tagTextHeight / 2f
        // layoutTags reads the measured size, so the setters' calls before the first measure work
        // against zero size and are redone here.
        layoutTags()
    }

    companion object {
        private const val FONT_TTF = "fonts/digital.otf"
    }
}
