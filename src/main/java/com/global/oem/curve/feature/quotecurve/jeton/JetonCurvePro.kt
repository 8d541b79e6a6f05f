/*
 * A custom Android View that draws a horizontal price-distribution chart: each price level in the
 * result model becomes a horizontal bar at that price's Y position, with a length scaled by its
 * closePrice. Data arrives through updateJetonCurve, and the price range, grid markers and
 * optional price-to-Y converter come from the JetonDataProvider set by setJetonProvider. onDraw
 * draws the chart only when both the data and a price range are present and neither status flag is
 * set. It first draws grid markers and the MIN_PROFIT tag, then the bars and the Average tag. When
 * the filtered bars come out empty, filterJetonLine swaps the current result model for another one
 * taken from JetonObj.
 */
package com.global.oem.curve.feature.quotecurve.jeton

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import unnamed.ColorPreference
import unnamed.CurrencyConverter
import unnamed.DimenHelper
import unnamed.JetonObj
import unnamed.PriceBar
import unnamed.WvbQuoteLogger

/**
 * Jeton 曲线视图：绘制价格刻度线、各价位的 Jeton 线，以及均价和最小利润标线。
 */
class JetonCurvePro : View {
    private var mJetonObj: JetonObj? = null
    private var mJetonResultModel: JetonObj.JetonResultModel? = null
    private var mPaint: Paint? = null
    private var mDensity = 0f
    private var mTextSize = 0
    /**
     * Index shared by the times and close-price arrays of mJetonObj and by
     * removeResultModel/getResultModel; setting it does not trigger a redraw.
     */
    private var mCurPos = 0
    private var mHeight = 0f
    private var mBias = 0f
    /**
     * Offset from the right edge at which the right-aligned marker labels end.
     */
    private var mMarkerBias = 0f
    /**
     * Median price of the current result model, refreshed at the start of each drawJetonCurve;
     * collectJetonLines reads it so the median bar is never thinned out.
     */
    private var mCurrentPrice = 0.0
    /**
     * The up and down colors are reassigned from ColorPreference on every onDraw, so a preference
     * change shows on the next redraw.
     */
    private var mUpColor = 0
    private var mDownColor = 0

    // Data Provider
    private var mDataProvider: JetonDataProvider? = null
    /**
     * When true, onDraw skips the chart and draws the failure text instead.
     */
    private var mConnected = false
    /**
     * When true, onDraw skips the chart and draws the loading ring on top.
     */
    private var mLoading = false

    /**
     * 当前价格线的颜色
     */
    private var mCurrentColor = 0

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initPaint()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initPaint()
    }

    /**
     * jetonline 已经失败状态，绘制失败提示文字
     */
    private fun drawFailedText(canvas: Canvas) {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.textSize = resources.getDimensionPixelSize(R.dimen.font_sp_11).toFloat()
        paint.color = resources.getColor(R.color.jeton_text_color_dark_black)
        val text: String = context.getString(R.string.global_proquote_chart_failed)
        val textWidth = paint.measureText(text)
        val textHeight = paint.descent() - paint.ascent()
        val baseX = (canvas.width - textWidth) / 2
        // This simplifies to canvas.height / 2, so the baseline sits at the vertical center; for
        // example height 200 and textHeight 20 gives 110 - 10 = 100.
        val baseY = (canvas.height + textHeight) / 2.0f - textHeight / 2.0f
        canvas.drawText(text, baseX, baseY, paint)
    }

    /**
     * 绘制Jeton线条
     */
    private fun drawJetonCurve(canvas: Canvas) {
        if (mJetonObj == null || mJetonResultModel == null) {
            return
        }
        // This must be set before filterJetonLine runs, because the thinning check in
        // collectJetonLines compares each price against mCurrentPrice.
        mCurrentPrice = mJetonResultModel!!.getMedianPrice()
        val jetonLineList: List<PriceBar>? = filterJetonLine()

        // The list is null when there is no price range or when the range is flat.
        if (jetonLineList == null || mJetonResultModel == null) {
            WvbQuoteLogger.e(TAG, "drawJetonCurve failed jetonlist null")
            return
        }
        val mLastPrice = mJetonResultModel!!.getLastPrice()
        val maxCount = jetonLineList.size
        // objs[0] stays -1 unless a bar's open price exactly equals the median; drawTargetLine
        // only draws when y > 0, so no Average tag appears in that case.
        val objs = floatArrayOf(-1f, -1f, -1f, -1f)
        var target: PriceBar? = null
        WvbQuoteLogger.e(TAG, "drawJetonCurve with count" + jetonLineList.size)
        if (maxCount > 0) {
            var i = 0
            do {
                // In collected bars, lowPrice holds the screen Y and highPrice holds the bar
                // length in pixels, not prices.
                val j = jetonLineList[i++]
                val fTop = j.lowPrice.toFloat()
                val fOpen = j.openPrice
                // The comparisons use exact double equality. A bar whose price equals the last
                // price but not the median matches no branch, so it keeps whatever color the
                // shared paint had from the previous bar.
                if (fOpen == mCurrentPrice) {
                    objs[0] = fTop
                    target = j
                    mPaint!!.color = mCurrentColor
                } else if (fOpen < mLastPrice) {
                    mPaint!!.color = mDownColor
                } else if (fOpen > mLastPrice) {
                    mPaint!!.color = mUpColor
                }
                // Each bar runs from the left edge (x = 0) to its computed length at its own Y.
                canvas.drawLine(0f, fTop, j.highPrice.toFloat(), fTop, mPaint!!)
            } while (i < maxCount)
        }
        drawTargetLine(canvas, objs[0], target, "Average")
    }

    /**
     * 绘制加载中的渐变圆环
     */
    private fun drawLoading(canvas: Canvas) {
        val paint = Paint()
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 2.0f
        paint.isAntiAlias = true

        val startColor = resources.getColor(R.color.jeton_loading_start_color)
        val endColor = resources.getColor(R.color.jeton_loading_end_color)
        val cx: Float = canvas.width / 2.0f
        val cy: Float = canvas.height / 2.0f
        // The gradient spans the ring's bounding box diagonally, so the ring shades from the start
        // color to the end color across its 10px radius.
        paint.shader =
            LinearGradient(cx - 10f, cy - 10f, cx + 10f, cy + 10f, startColor, endColor, Shader.TileMode.CLAMP)
        canvas.drawCircle(cx, cy, 10f, paint)
    }

    /**
     * 清除绘图数据
     */
    fun cleanData() {
        // Nothing is invalidated here; the next onDraw skips the chart because mJetonObj is null.
        mJetonObj = null
        mJetonResultModel = null
    }

    /**
     * 绘制价格刻度线以及最小利润标线
     */
    private fun drawScale2(canvas: Canvas) {
        WvbQuoteLogger.debug(
            TAG, "JetonCurve drawScale() called with: " +
                    "canvas = " + "[" + canvas + "]" +
                    ", canvas width dp= " + "[ " + pxToDp(canvas.width) + " ]" +
                    ",  canvas height dp = " + "[ " + pxToDp(canvas.height) + " ]"
        )
        if (mDataProvider != null) {
            val paint = Paint()
            // A half-dp stroke for the grid lines.
            paint.strokeWidth = DimenHelper.getDimension2(R.dimen.dp_1) / 2

            paint.color = resources.getColor(R.color.wvb_chart_grid_color)
            val paint2 = Paint()
            paint2.textSize = mTextSize.toFloat()
            paint2.isAntiAlias = true
            paint2.alpha = 159
            paint2.textAlign = Paint.Align.RIGHT
            val textHeight = paint2.descent() - paint2.ascent()
            // Returns before any marker is drawn if the provider has no price range.
            if (mDataProvider?.priceRange == null) {
                WvbQuoteLogger.e(TAG, "draw scale" + "mDataProvider?.getPriceRange() == null ")
                return
            }
            val dMin = mDataProvider!!.priceRange!!.minValue
            val dMax = mDataProvider!!.priceRange!!.maxValue
            val markers = mDataProvider!!.priceMarkers

            if (markers != null) {
                for (priceMarker in markers) {
                    paint2.color = resources.getColor(R.color.wvb_chart_text_desc)
                    // Labels are right-aligned so that they end mMarkerBias pixels from the view's
                    // right edge. Each label is drawn one text height below its grid line.
                    val textX: Float = this.width - mMarkerBias
                    canvas.drawLine(0f, priceMarker.coordinate, canvas.width.toFloat(), priceMarker.coordinate, paint)
                    WvbQuoteLogger.debug(TAG, "draw scale line y:" + priceMarker.coordinate)
                    canvas.drawText(priceMarker.label, textX, priceMarker.coordinate + textHeight, paint2)
                }
            }

            // The bounds check uses the length of the times array, while the value read comes from
            // the close-price array at the same index.
            if (mCurPos < mJetonObj!!.getTimes()!!.size) {
                //最小利润
                val yMinProfitPrice = mapPriceToY(mJetonObj!!.getClosePrices()!![mCurPos], dMax, dMin)
                // A bare PriceBar that only carries the close price for the label text.
                val target = PriceBar()
                target.openPrice = mJetonObj!!.getClosePrices()!![mCurPos]
                drawTargetLine(canvas, yMinProfitPrice, target, "MIN_PROFIT")
            }
        } else {
            WvbQuoteLogger.e(TAG, "dataprovider null , failed draw")
        }
    }

    /**
     * 我的Jeton有一条主标线
     * 其他还有一些非主标线
     */
    private fun drawTargetLine(canvas: Canvas, yOfTarget: Float, targetLine: PriceBar?, type: String) {
        val circleTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        val rectTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        // Only "Average" and "MIN_PROFIT" are styled. They differ only in colors; both use a
        // 10px-on, 10px-off dashed line.
        if ("Average" == type) {
            circleTextPaint.style = Paint.Style.FILL
            circleTextPaint.color = resources.getColor(R.color.jeton_label_avgprice_yellow)
            rectTextPaint.textSize = resources.getDimensionPixelSize(R.dimen.font_sp_11).toFloat()
            rectTextPaint.color = resources.getColor(R.color.jeton_label_avgprice_text_color_black)
            linePaint.style = Paint.Style.STROKE
            linePaint.pathEffect = DashPathEffect(floatArrayOf(10f, 10f), 0f)
            linePaint.strokeWidth = DimenHelper.getDimension2(R.dimen.dp_1) / 2
            linePaint.color = resources.getColor(R.color.jeton_label_avgprice_yellow)
        } else if ("MIN_PROFIT" == type) {
            circleTextPaint.style = Paint.Style.FILL
            circleTextPaint.color = resources.getColor(R.color.jeton_label_profit_black)
            rectTextPaint.textSize = resources.getDimensionPixelSize(R.dimen.font_sp_11).toFloat()
            rectTextPaint.color = resources.getColor(R.color.jeton_label_profit_text_color_white)
            linePaint.style = Paint.Style.STROKE
            linePaint.pathEffect = DashPathEffect(floatArrayOf(10f, 10f), 0f)
            linePaint.strokeWidth = DimenHelper.getDimension2(R.dimen.dp_1) / 2
            linePaint.color = resources.getColor(R.color.jeton_label_profit_black)
        } else {
            // Any other type draws nothing.
            return
        }
        // Corner radius and text padding are 4dp, and the box height is 16dp; at density 2 these
        // are 8px and 32px.
        val rectFilletPx = 4 * resources.displayMetrics.density
        val textPadding = rectFilletPx
        val rectHeight = 4 * resources.displayMetrics.density * 4
        val rectF = RectF()
        // A y of zero or less, such as the -1 sentinel from drawJetonCurve, or a null bar, skips
        // the tag entirely.
        if (yOfTarget > 0 && targetLine != null) {
            // The price goes through CurrencyConverter first, then is shown with two decimals.
            val text: String = String.format("%.2f", with(CurrencyConverter) { targetLine.openPrice.convert() })
            val textWidth = rectTextPaint.measureText(text)
            val textHeight = rectTextPaint.descent() - rectTextPaint.ascent()
            val rectTop = yOfTarget - rectHeight / 2
            // The box's right edge sits 12px from the canvas edge. For example, textWidth 60 and
            // padding 8 put the left edge at width - 88 and the right edge at width - 12.
            val rectLeft = canvas.width - (textWidth + 2 * textPadding) - 12
            rectF[rectLeft, rectTop, textWidth + rectLeft + 2 * textPadding] = rectTop + rectHeight
            val path = Path()
            // The dashed line runs from x = 0 to the box's left edge at the box's vertical center,
            // which equals yOfTarget.
            path.moveTo(0f, rectF.height() / 2 + rectTop)
            path.lineTo(rectF.left, rectTop + rectF.height() / 2)
            canvas.drawPath(path, linePaint)
            canvas.drawRoundRect(rectF, rectFilletPx, rectFilletPx, circleTextPaint)
            // Subtracting ascent from the top of the centered text band gives a baseline that
            // centers the text vertically in the box.
            canvas.drawText(text, rectF.left + textPadding, rectF.top + (rectHeight - textHeight) / 2 - rectTextPaint.ascent(), rectTextPaint)
        }
    }

    /**
     * 过滤Jeton线上的集合
     */
    private fun filterJetonLine(): List<PriceBar>? {
        if (mJetonResultModel == null) {
            WvbQuoteLogger.e(TAG, " filterJetonLine mJetonResultModel null")
            return null
        }

        val horizontalPadding = context.resources.getDimensionPixelOffset(R.dimen.dp_6)
        val verticalPadding = context.resources.getDimensionPixelOffset(R.dimen.dp_6)
        val yJetonHeight = this.height
        if (mDataProvider?.priceRange == null) {
            WvbQuoteLogger.e(TAG, "mDataProvider?.getPriceRange() null")
            return null
        }
        val maxPrice = mDataProvider!!.priceRange!!.maxValue
        val minPrice = mDataProvider!!.priceRange!!.minValue
        // A flat range would make priceToY divide by zero.
        if (maxPrice == minPrice) {
            WvbQuoteLogger.e(TAG, "get PriceRange Failed : minValue:  $minPrice" + "maxValue:  $maxPrice")
            return null
        }

        val jetonLineList: List<PriceBar> = collectJetonLines(maxPrice, minPrice)
        // This retries only once: it drops the model at mCurPos, fetches a replacement and
        // collects again. The second result is returned even if it is also empty, and a null
        // replacement yields an empty list.
        if (jetonLineList.isEmpty()) {
            // 移除当前位置的结果集，取新的结果集后重新过滤
            mJetonObj!!.removeResultModel(mCurPos)
            mJetonResultModel = mJetonObj!!.getResultModel(mCurPos)
            return collectJetonLines(maxPrice, minPrice)
        }
        return jetonLineList
    }

    /**
     * 从后向前遍历价格区间内的 Jeton 线，计算其屏幕坐标；
     * 与上一条线距离过近的线会被跳过。
     */
    private fun collectJetonLines(maxPrice: Double, minPrice: Double): ArrayList<PriceBar> {
        val jetonLineList = ArrayList<PriceBar>()
        if (mJetonResultModel?.getSortedKeys() == null) {
            return jetonLineList
        }
        var iY2 = 0.0
        // Sorted keys are walked from last to first, so bars are added in reverse key order.
        for (i in mJetonResultModel!!.getSortedKeys().size - 1 downTo 0) {
            val jetonLine = mJetonResultModel!!.getLines()[mJetonResultModel!!.getSortedKeys()[i]]
            // A missing line adds a default PriceBar as a placeholder and leaves iY2 unchanged.
            if (jetonLine == null) {
                jetonLineList.add(PriceBar())
                continue
            }
            // Prices outside [minPrice, maxPrice] are dropped before any Y is computed.
            if (jetonLine.openPrice > maxPrice || jetonLine.openPrice < minPrice) {
                continue
            }
            val newY = mapPriceToY(jetonLine.openPrice, maxPrice, minPrice).toDouble()

            // A bar is skipped when its Y is within 1.5dp of the last kept bar, unless it is the
            // median price or its count equals getMaxVolumePrice(). At density 3 the threshold is
            // 4.5px, so Y values of 100 and 103 are too close. Since iY2 starts at 0, bars near
            // the top edge are also tested.
            if (Math.abs(newY - iY2) < 1.5 * mDensity && jetonLine.openPrice != mCurrentPrice) {
                if (jetonLine.count != mJetonResultModel!!.getMaxVolumePrice()) {
                    continue
                }
            }

            // 线长按 closePrice 与 maxVolume 的比例映射到视图宽度
            val jetonLineXMax = (jetonLine.closePrice / mJetonResultModel!!.getMaxVolume() * width).toFloat().toDouble()

            // A fresh PriceBar is filled in, so the model's own lines are never overwritten with
            // screen coordinates.
            val lineNew = PriceBar()
            lineNew.closePrice = jetonLine.closePrice
            lineNew.tradeCount = jetonLine.tradeCount
            lineNew.openPrice = jetonLine.openPrice
            lineNew.count = jetonLine.count
            lineNew.lowPrice = newY
            lineNew.highPrice = jetonLineXMax
            jetonLineList.add(lineNew)
            // Only kept bars move the spacing reference.
            iY2 = newY
        }
        return jetonLineList
    }

    /**
     * 初始化画笔与文字大小
     */
    private fun initPaint() {
        mPaint = Paint()
        mDensity = resources.displayMetrics.density
        mPaint!!.isAntiAlias = true
        mPaint!!.style = Paint.Style.STROKE
        // The shared bar paint gets a 1dp stroke.
        mPaint!!.strokeWidth = mDensity
        mTextSize = resources.getDimensionPixelSize(R.dimen.font_18)
    }

    private fun priceToY(fPrice: Double, maxPrice: Double, minPrice: Double): Float {
        // A linear mapping with maxPrice at y = 0 and minPrice at the bottom; height 300, max 110,
        // min 100 and price 105 give 150.
        return (height * (maxPrice - fPrice) / (maxPrice - minPrice)).toFloat()
    }

    /**
     * 优先使用 DataProvider 提供的价格转换得到 Y 坐标，否则按价格区间线性换算
     */
    private fun mapPriceToY(fPrice: Double, maxPrice: Double, minPrice: Double): Float {
        // The provider's converter takes priority; if it is absent or returns null, the linear
        // mapping is used.
        return if (mDataProvider != null && mDataProvider!!.priceConverter != null) {
            mDataProvider!!.priceConverter!!(fPrice)
        } else {
            priceToY(fPrice, maxPrice, minPrice)
        } ?: priceToY(fPrice, maxPrice, minPrice)
    }

    /**
     * 转化Num的大小作为dp，并返回dp。
     */
    private fun pxToDp(num: Int): Float {
        // Used only in the debug log of drawScale2.
        return (num / context.resources.displayMetrics.density)
    }

    /**
     * 更新连接和加载状态并重绘
     */
    fun onConnectionStatusChanged(connectionStatus: Boolean, loadingStatus: Boolean) {
        mConnected = connectionStatus
        mLoading = loadingStatus
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // When the preference is set, up bars use the red resource and down bars the green one;
        // otherwise the colors are swapped.
        if (ColorPreference.greenUpRedDown) {
            mUpColor = resources.getColor(R.color.wvb_chart_red)
            mDownColor = resources.getColor(R.color.wvb_chart_green)
            WvbQuoteLogger.debug(TAG, "JetonCurve Pro is redUpGreenDown")
        } else {
            mUpColor = resources.getColor(R.color.wvb_chart_green)
            mDownColor = resources.getColor(R.color.wvb_chart_red)
            WvbQuoteLogger.debug(TAG, "JetonCurve Pro is not RedUpGreenDown")
        }
        mCurrentColor = resources.getColor(R.color.jetonline_yellow)
        super.onDraw(canvas)
        if (mJetonObj != null) {
            // Grid and markers are drawn before the bars, so the bars and the Average tag paint
            // over them.
            if (mDataProvider?.priceRange != null && !mConnected && !mLoading) {
                drawScale2(canvas)
                drawJetonCurve(canvas)
            }
        }
        // The failure text and the loading ring are drawn after the chart checks, so the ring ends
        // up on top of the text when both flags are set.
        if (mConnected) {
            drawFailedText(canvas)
        }
        if (mLoading) {
            drawLoading(canvas)
        }
    }

    fun setBias(biasHeight: Float) {
        this.mBias = biasHeight
    }

    fun setCurPos(pos: Int) {
        mCurPos = pos
    }

    fun setHeight(height: Float) {
        this.mHeight = height
    }

    fun setJetonProvider(provider: JetonDataProvider) {
        this.mDataProvider = provider
    }

    fun setMarkerBias(bias: Float) {
        this.mMarkerBias = bias
    }

    /**
     * 在重新渲染前获取新的结果集
     *
     * @param result   当前位置的结果集
     * @param jetonObj Jeton 源数据
     */
    fun updateJetonCurve(result: JetonObj.JetonResultModel?, jetonObj: JetonObj?) {
        WvbQuoteLogger.e(TAG, "updateJetonCurve")
        // If either argument is null, the call is ignored and the previous data stays on screen.
        if (result == null || jetonObj == null) return
        mJetonResultModel = result
        mJetonObj = jetonObj
        invalidate()
    }

    companion object {
        private const val TAG = "JetonCurve"
    }
}
