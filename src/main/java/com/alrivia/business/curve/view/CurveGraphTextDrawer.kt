/*
 * Places small labelled markers (a number, a character or a letter) above or below data points on
 * a stock curve chart, drawing each as an optional dot, dashed stem, triangle pointer, text and
 * translucent background. A shared SparseArray maps each integer text id to its text, color
 * resource and preferred direction; it is filled on first use and refilled whenever
 * StockColorHelper reports a color change. dispatchDrawText walks the visible slice of a line's
 * first data series, treats each value (truncated to Int) as a text id and, depending on the
 * line's techType, builds a TextDrawModel with a reusable Builder before handing it to drawText.
 * drawText works out the vertical stacking, flips the marker to the other side when it would not
 * fit, and paints it onto the canvas.
 */
package com.alrivia.business.curve.view

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF
import android.util.SparseArray

import com.alrivia.business.R
import com.alrivia.business.curve.CurveLineParser
import com.alrivia.business.curve.data.CurveObj
import com.evtanix.plat.android.HexinApplication

import kotlin.math.min

import unnamed.DisplayScale
import unnamed.LogUtil2
import unnamed.Logger18
import unnamed.StockColorHelper
import unnamed.StringUtils4
import unnamed.ThemeResourceManager

object CurveGraphTextDrawer {

    private const val TAG = "CurveGraphTextDrawer"

    private val mLogger = Logger18.ofDefault()

    /**
     * Up-marker ids run 1 to 9; the matching down-marker ids are each 10 higher (11 to 19), so the
     * background-color ranges below depend on this spacing.
     */
    const val TEXT_ID_SQJZ_1_UP = 1
    const val TEXT_ID_SQJZ_2_UP = 2
    const val TEXT_ID_SQJZ_3_UP = 3
    const val TEXT_ID_SQJZ_4_UP = 4
    const val TEXT_ID_SQJZ_5_UP = 5
    const val TEXT_ID_SQJZ_6_UP = 6
    const val TEXT_ID_SQJZ_7_UP = 7
    const val TEXT_ID_SQJZ_8_UP = 8
    const val TEXT_ID_SQJZ_9_UP = 9
    const val TEXT_ID_SQJZ_9_DOWN = 19


    const val TEXT_ID_SQJZ_1_DOWN = 11
    const val TEXT_ID_SQJZ_2_DOWN = 12
    const val TEXT_ID_SQJZ_3_DOWN = 13
    const val TEXT_ID_SQJZ_4_DOWN = 14
    const val TEXT_ID_SQJZ_5_DOWN = 15
    const val TEXT_ID_SQJZ_6_DOWN = 16
    const val TEXT_ID_SQJZ_7_DOWN = 17
    const val TEXT_ID_SQJZ_8_DOWN = 18



    /**无文字信息*/
    const val TEXT_ID_NO_TEXT = 0
    /**
     * Ids from 20 upward are single-character markers; each must also be put into the map in
     * initMap, or dispatchDrawText treats the value as "no marker" and skips it.
     */
    const val TEXT_ID_AI_RADAR_HIGH = 20
    const val TEXT_ID_AI_RADAR_STOP = 21
    const val TEXT_ID_AI_RADAR_LOW = 22
    const val TEXT_ID_MT_POSITIVE = 23
    const val TEXT_ID_MT_NEGATIVE = 24

    /**
     * One marker to draw: textId selects the map entry, baseData is the value the marker is
     * anchored to, and subData is the fallback anchor used when drawText flips the marker to the
     * opposite side; the nullable parts are drawn only when set.
     */
    data class TextDrawModel(var textId: Int, var baseData: Double, var subData: Double) {
        var textModel: TextModel? = null
        var pointModel: PointModel? = null
        var textBackgroundModel: TextBackgroundModel? = null
        var triangleModel: TriangleModel? = null
        var lineModel: LineModel? = null

        /**
         * Text, color resource id (not a resolved color) and preferred side; direction is var, but
         * drawText only flips a local copy and leaves this field unchanged.
         */
        data class TextModel(
                val text: String,
                val color: Int,
                var direction: Direction,
                val textSizeId:Int = R.dimen.dp_9
        )

        /**
         * alpha is a 0–255 value cast to Int when applied; corner is a dimension resource id
         * resolved by getDimension, and null resolves to zero.
         */
        data class TextBackgroundModel(
                val color: Int,
                val alpha: Float,
                val corner: Int? = 0,
                val horizontalPadding: Float = 0F
        )

        /**
         * height is a dimension resource id; the triangle's width is not stored here but is
         * derived from the measured text width in drawText.
         */
        data class TriangleModel(
                val height: Int,
                val color: Int,
                val alpha: Float)

        /**
         * height is a dimension resource id for the stem length; a null pathEffect keeps whatever
         * effect the paint already carries.
         */
        data class LineModel(
                val height: Int,
                val color: Int,
                val pathEffect: DashPathEffect? = null)


        /**
         * radius and yOffset are in pixels, unlike the resource-id heights of the other parts; the
         * dot occupies radius*2 + yOffset of the vertical stack.
         */
        data class PointModel(
                val color: Int,
                val radius: Float,
                val style: Paint.Style = Paint.Style.FILL,
                val yOffset: Float = 0F)

        /**
         * Preferred side relative to the anchor point; drawText may draw on the other side when
         * the preferred one lacks space.
         */
        enum class Direction {
            /** 向上绘制 */
            UP,

            /** 向下绘制 */
            DOWN
        }

        /**
         * Holds one TextDrawModel that is reused: each base call overwrites it in place, so the
         * object from buildOrNull is valid only until the next base call, and dispatchDrawText
         * draws it straight away.
         */
        class Builder {

            private var textDrawModel: TextDrawModel? = null

            /**
             * Does nothing when textId has no map entry, so the previous state stays as is;
             * otherwise sets the ids and values, attaches the mapped text and clears every
             * optional part. subData defaults to baseData, so a flipped marker stays on the same
             * anchor value.
             */
            fun base(textId: Int, baseData: Double, subData: Double? = null): Builder {
                if (null == textModelArray.get(textId)) return this
                val model = textModelArray.get(textId)!!
                val sub = subData ?: baseData
                if (null == textDrawModel) {
                    textDrawModel = TextDrawModel( textId, baseData, sub)
                    textDrawModel!!.textModel = model
                } else {
                    textDrawModel!!.textId = textId
                    textDrawModel!!.baseData = baseData
                    textDrawModel!!.subData = sub
                    textDrawModel!!.textModel = model
                    textDrawModel!!.lineModel = null
                    textDrawModel!!.textBackgroundModel = null
                    textDrawModel!!.pointModel = null
                    textDrawModel!!.triangleModel = null
                }
                return this
            }

            /**
             * The optional-part setters are no-ops until base has succeeded once, so base must be
             * called first in each chain.
             */
            fun lineModel(lineModel: LineModel): Builder {
                textDrawModel?.lineModel = lineModel
                return this
            }

            fun pointModel(pointModel: PointModel): Builder {
                textDrawModel?.pointModel = pointModel
                return this
            }

            fun textBackgroundModel(textBackgroundModel: TextBackgroundModel): Builder {
                textDrawModel?.textBackgroundModel = textBackgroundModel
                return this
            }

            fun triangleModel(triangleModel: TriangleModel): Builder {
                textDrawModel?.triangleModel = triangleModel
                return this
            }

            /**
             * Null only if no base call has ever matched a map entry.
             */
            fun buildOrNull(): TextDrawModel? {
                return textDrawModel
            }
        }
    }

    /**
     * Shared by every caller; entries are replaced in place by initMap, so a reference from
     * getTextModelArray sees later color refreshes.
     */
    private val textModelArray = SparseArray<TextDrawModel.TextModel>()

    /**
     * Returns the live map, not a copy; changes made through it alter which values
     * dispatchDrawText recognises as markers.
     */
    fun getTextModelArray(): SparseArray<TextDrawModel.TextModel> {
        return textModelArray
    }

    /**
     * Fills the map on first access to the object and registers a listener so the rise/fall color
     * resources are re-read whenever the stock color scheme changes.
     */
    init {
        initMap()
        StockColorHelper.getInstance().addListener { initMap() }
    }

    /**
     * Rise/fall colors are looked up at put time, which is why this must run again after a color
     * change; the fixed yellow, green and red entries do not depend on the scheme.
     */
    private fun initMap() {
        with(textModelArray) {

            put(TEXT_ID_SQJZ_1_UP, TEXT_ID_SQJZ_1_UP.let { TextDrawModel.TextModel(it.toString(),  R.color.sqjz_yellow, TextDrawModel.Direction.UP) })
            put(TEXT_ID_SQJZ_2_UP, TEXT_ID_SQJZ_2_UP.let { TextDrawModel.TextModel(it.toString(),  R.color.sqjz_yellow, TextDrawModel.Direction.UP) })
            put(TEXT_ID_SQJZ_3_UP, TEXT_ID_SQJZ_3_UP.let { TextDrawModel.TextModel(it.toString(),  R.color.sqjz_yellow, TextDrawModel.Direction.UP) })
            put(TEXT_ID_SQJZ_4_UP, TEXT_ID_SQJZ_4_UP.let { TextDrawModel.TextModel(it.toString(), R.color.sqjz_yellow, TextDrawModel.Direction.UP) })
            put(TEXT_ID_SQJZ_5_UP, TEXT_ID_SQJZ_5_UP.let { TextDrawModel.TextModel(it.toString(),  R.color.sqjz_yellow, TextDrawModel.Direction.UP) })
            put(TEXT_ID_SQJZ_6_UP, TEXT_ID_SQJZ_6_UP.let { TextDrawModel.TextModel(it.toString(), R.color.sqjz_yellow, TextDrawModel.Direction.UP) })
            put(TEXT_ID_SQJZ_7_UP, TEXT_ID_SQJZ_7_UP.let { TextDrawModel.TextModel(it.toString(),  R.color.sqjz_yellow, TextDrawModel.Direction.UP) })
            put(TEXT_ID_SQJZ_8_UP, TEXT_ID_SQJZ_8_UP.let { TextDrawModel.TextModel(it.toString(),  R.color.sqjz_yellow, TextDrawModel.Direction.UP) })
            put(TEXT_ID_SQJZ_9_UP, TEXT_ID_SQJZ_9_UP.let { TextDrawModel.TextModel(it.toString(),  StockColorHelper.getRiseColorRes(), TextDrawModel.Direction.UP) })

            put(TEXT_ID_SQJZ_1_DOWN, TEXT_ID_SQJZ_1_DOWN.let { TextDrawModel.TextModel("1", R.color.sqjz_yellow, TextDrawModel.Direction.DOWN) })
            put(TEXT_ID_SQJZ_2_DOWN, TEXT_ID_SQJZ_2_DOWN.let { TextDrawModel.TextModel("2", R.color.sqjz_yellow, TextDrawModel.Direction.DOWN) })
            put(TEXT_ID_SQJZ_3_DOWN, TEXT_ID_SQJZ_3_DOWN.let { TextDrawModel.TextModel("3", R.color.sqjz_yellow, TextDrawModel.Direction.DOWN) })
            put(TEXT_ID_SQJZ_4_DOWN, TEXT_ID_SQJZ_4_DOWN.let { TextDrawModel.TextModel("4", R.color.sqjz_yellow, TextDrawModel.Direction.DOWN) })
            put(TEXT_ID_SQJZ_5_DOWN, TEXT_ID_SQJZ_5_DOWN.let { TextDrawModel.TextModel("5", R.color.sqjz_yellow, TextDrawModel.Direction.DOWN) })
            put(TEXT_ID_SQJZ_6_DOWN, TEXT_ID_SQJZ_6_DOWN.let { TextDrawModel.TextModel("6", R.color.sqjz_yellow, TextDrawModel.Direction.DOWN) })
            put(TEXT_ID_SQJZ_7_DOWN, TEXT_ID_SQJZ_7_DOWN.let { TextDrawModel.TextModel("7", R.color.sqjz_yellow, TextDrawModel.Direction.DOWN) })
            put(TEXT_ID_SQJZ_8_DOWN, TEXT_ID_SQJZ_8_DOWN.let { TextDrawModel.TextModel("8", R.color.sqjz_yellow, TextDrawModel.Direction.DOWN) })
            put(TEXT_ID_SQJZ_9_DOWN, TEXT_ID_SQJZ_9_DOWN.let { TextDrawModel.TextModel("9",  StockColorHelper.getFallColorRes(), TextDrawModel.Direction.DOWN) })

            put(TEXT_ID_AI_RADAR_HIGH, TextDrawModel.TextModel("高",  StockColorHelper.getRiseColorRes(), TextDrawModel.Direction.UP))
            put(TEXT_ID_AI_RADAR_STOP, TextDrawModel.TextModel("损",  StockColorHelper.getRiseColorRes(), TextDrawModel.Direction.UP))
            put(TEXT_ID_AI_RADAR_LOW, TextDrawModel.TextModel("低",  StockColorHelper.getFallColorRes(), TextDrawModel.Direction.DOWN))
            put(TEXT_ID_MT_POSITIVE, TextDrawModel.TextModel("S",  R.color.lh_new_green, TextDrawModel.Direction.UP))
            put(TEXT_ID_MT_NEGATIVE, TextDrawModel.TextModel("E",  R.color.lh_new_red, TextDrawModel.Direction.UP))
        }
    }

    /**
     * Background, stem and triangle color per id: 1–8 and 11–18 are yellow, 19 and 22 take the
     * fall color, 9, 20 and 21 the rise color, and any other id gives -1. For example id 21 falls
     * in 20 until 22 and gets the rise color, while 23 gets -1.
     */
    private fun getSQJZBgColorById(textId: Int): Int = when {
        textId in 1 until TEXT_ID_SQJZ_9_UP || textId in TEXT_ID_SQJZ_1_DOWN until TEXT_ID_SQJZ_9_DOWN -> {
            R.color.sqjz_yellow
        }
        textId == TEXT_ID_SQJZ_9_DOWN || textId == TEXT_ID_AI_RADAR_LOW -> StockColorHelper.getFallColorRes()

        textId == TEXT_ID_SQJZ_9_UP || textId in TEXT_ID_AI_RADAR_HIGH until TEXT_ID_AI_RADAR_LOW ->  StockColorHelper.getRiseColorRes()
        else -> -1
    }

    /**
     * axisPos holds the screen x of each visible slot starting at startIndex; chartTop and
     * chartBottom bound the vertical mapping of values between minData and maxData.
     */
    fun dispatchDrawText(
            canvas: Canvas,
            paint: Paint,
            lineDesc: CurveLineParser.EQCurveLineDesc,
            curveObj: CurveObj,
            axisPos: FloatArray,
            period: Int,
            startIndex: Int,
            endIndex: Int,
            chartTop: Int,
            chartBottom: Int
    ) {
        // Every early return below draws nothing for the whole line rather than partially.
        if (axisPos.isEmpty()) {
            LogUtil2.error(TAG, "_dispatchDrawText axisPos isEmpty")
            return
        }
        val line = lineDesc!!
        // The marker height scale comes from the line's class-wide max/min, so markers line up
        // with the curve drawn for the same class.
        val maxMin = curveObj.getMaxMin(line.classId) ?: return
        val maxData = maxMin.maxValue
        val minData = maxMin.minValue
        if (isInvalidData(maxData) || isInvalidData(minData)) {
            // 数据无效
            return
        }
        // A flat range (max equal to min) stops drawing unless the line descriptor marks such a
        // range as allowed.
        if (!line.isMaxMinEqu && maxData == minData) {
            return
        }
        val dataIds = line.drawDataIds
        if (dataIds == null || dataIds.isEmpty()) {
            LogUtil2.error(TAG, "_dispatchDrawText dataIds is null")
            return
        }
        // The first data id holds the marker ids; the other ids hold anchor values read per branch
        // below.
        val dataObj = curveObj.getItem(dataIds[0])
        val mData = dataObj?.data ?: return
        // maxLen ends as the shortest length among all listed series (a missing series counts as
        // 0) and serves only as the check that none is empty.
        var maxLen = dataObj.size()
        for (dataId in dataIds) {
            val dataObjTemp = curveObj.getItem(dataId)
            maxLen = min(dataObjTemp?.size() ?: 0, maxLen)
        }
        if (maxLen <= 0) {
            LogUtil2.error(TAG, "_dispatchDrawText minLen is $maxLen drawDataId items empty")
            return
        }
        if (startIndex >= mData.size || startIndex < 0 || startIndex > endIndex) {
            return
        }
        // count is the last loop offset, clamped to both the data and the slot array. Example:
        // size 100, startIndex 90, endIndex 120 gives 9; with 5 slots it becomes 4, so offsets
        // 0..4 are visited.
        var count = if (endIndex >= mData.size) mData.size - 1 - startIndex else endIndex - startIndex
        count = if (count >= axisPos.size) axisPos.size - 1 else count
        val mBuilder = TextDrawModel.Builder()
        for (i in 0..count) {
            // Values are truncated to Int before lookup, so 9.7 is read as id 9 and 0 (no text)
            // has no entry and is skipped.
            val tempData = mData[startIndex + i]
            if (textModelArray.indexOfKey(tempData.toInt()) < 0) {
                if (i == count) {
                    break
                }
                continue
            }
            val xPos = axisPos[i]
            var textModel: TextDrawModel? = null
            // Only the three techTypes below produce output; for any other type textModel stays
            // null and nothing is drawn.
            when (line.techType) {
                8038 -> { // 分时
                    // Time-sharing lines need exactly two series: markers and the price each
                    // marker is anchored to, which also serves as the flip anchor.
                    if (dataIds.size != 2) {
                        LogUtil2.error(TAG, "_dispatchDrawText fenshi sqjz text dataId length = ${dataIds.size}")
                        return
                    }
                    val data2 = curveObj.getItem(dataIds[1])
                    val mData2 = data2?.data ?: return
                    // Stem length is a 10dp resource, triangle height 2dp, and the triangle and
                    // background share alpha 76 after the cast from 76.5.
                    textModel = mBuilder.base(tempData.toInt(), mData2[startIndex + i])
                            .textBackgroundModel(TextDrawModel.TextBackgroundModel(getSQJZBgColorById(tempData.toInt()), 76.5F, R.dimen.dp_2))
                            .lineModel(TextDrawModel.LineModel(R.dimen.dp_10, getSQJZBgColorById(tempData.toInt()), DashPathEffect(floatArrayOf(4F,2F), 0f)))
                            .triangleModel(TextDrawModel.TriangleModel(R.dimen.dp_2, getSQJZBgColorById(tempData.toInt()), 76.5F))
                            .buildOrNull()
                }
                8242 -> { // K线
                    // K-line markers need a period of at least 1 and three series; the second and
                    // third hold the two anchor values, for example a high and a low.
                    if (period < 1) return
                    if (dataIds.size != 3) {
                        LogUtil2.error(TAG, "_dispatchDrawText kline sqjz text dataId length = ${dataIds.size}")
                        return
                    }
                    val textModelTemp = textModelArray[tempData.toInt()] ?: continue
                    val mData1: DoubleArray
                    val mData2: DoubleArray
                    // Up markers anchor on the second series and fall back to the third when
                    // flipped; down markers use the reverse, so a flipped marker moves to the
                    // opposite anchor.
                    if (textModelTemp.direction == TextDrawModel.Direction.UP) {
                        mData1 = curveObj.getItem(dataIds[1])?.data ?: return
                        mData2 = curveObj.getItem(dataIds[2])?.data ?: return
                    } else {
                        mData1 = curveObj.getItem(dataIds[2])?.data ?: return
                        mData2 = curveObj.getItem(dataIds[1])?.data ?: return
                    }
                    textModel = mBuilder.base(tempData.toInt(), mData1[startIndex + i], mData2[startIndex + i])
                            .textBackgroundModel(TextDrawModel.TextBackgroundModel(getSQJZBgColorById(tempData.toInt()), 76.5F,  R.dimen.dp_2))
                            .lineModel(TextDrawModel.LineModel(R.dimen.dp_10, getSQJZBgColorById(tempData.toInt()), DashPathEffect(floatArrayOf(4F,2F), 0f)))
                            .triangleModel(TextDrawModel.TriangleModel(R.dimen.dp_2, getSQJZBgColorById(tempData.toInt()), 76.5F))
                            .buildOrNull()
                }
                // Trend signals bypass TextDrawModel: series 8 and 9 give the two values passed to
                // PeakSeeker, an out-of-range index falls back to maxData or minData, and the flag
                // is true only for marker value 1.
                8272 -> { // 趋势信号，由 PeakSeeker 直接绘制
                    try {
                        val index = startIndex + i
                        val mDataCurr = curveObj.getItem(8)?.data ?: DoubleArray(0)
                        val mDataCurr2 = curveObj.getItem(9)?.data ?: DoubleArray(0)
                        PeakSeeker.drawTrendSightSignal(canvas, paint,
                                if (index >= 0 && index <= mDataCurr.lastIndex) mDataCurr[index] else maxData,
                                if (index >= 0 && index <= mDataCurr2.lastIndex) mDataCurr2[index] else minData,
                                xPos, maxData, minData, chartTop, chartBottom, tempData.toInt() == 1
                        )
                    } catch (e: Exception) {
                        // Failures are logged and the loop goes on to the next slot.
                        mLogger.w(TAG, e)
                    }
                }
            }
            if (null != textModel) {
                // The first slot shifts its text right and the last slot shifts it left, keeping
                // labels at the chart edges from being clipped; this checks the last slot of
                // axisPos, not count.
                drawText(
                        canvas,
                        paint,
                        textModel,
                        xPos,
                        maxData,
                        minData,
                        chartTop,
                        chartBottom,
                        i == 0,
                        i == axisPos.lastIndex
                )
            }
            if (i == count) {
                break
            }
        }
    }

    /**
     * Lays the parts out outward from the anchor in the order dot, stem, triangle, text, flipping
     * sides when the stack does not fit, then paints them; the shared paint is reset first, so no
     * earlier style carries in.
     */
    private fun drawText(
            canvas: Canvas,
            paint: Paint,
            drawModel: TextDrawModel,
            axisX: Float,
            maxData: Double,
            minData: Double,
            chartTop: Int,
            chartBottom: Int,
            offsetRight: Boolean,
            offsetLeft: Boolean,
    ) {
        val textModel = drawModel.textModel ?: return
        paint.reset()
        paint.textSize = getDimension(textModel.textSizeId)
        // Despite its name, this call maps the value to a screen y between chartTop and
        // chartBottom.
        var axisY: Int = CurveGraphLine.getAxisXInScreen(
            drawModel.baseData,
            maxData,
            minData,
            chartTop,
            chartBottom
        )
        var pointHeight = 0F
        val pointModel = drawModel.pointModel
        if (pointModel != null) {
            pointHeight = pointModel.radius * 2 + pointModel.yOffset
        }
        val lineHeight = getDimension(
            drawModel.lineModel?.height
        )
        val triangleHeight = getDimension(
            drawModel.triangleModel?.height
        )
        val textHeight = CurveGraphLine.getTextHeight(paint)
        // Total stack height used for the fit tests. Example: no dot, 10px stem, 2px triangle,
        // 12px text gives 24; an UP marker at y 200 then has its stem end at 190, the triangle
        // base at 188 and the text top at 176.
        val textOffsetY = pointHeight + 0F + lineHeight + triangleHeight + textHeight
        var direction = textModel.direction
        var drawBaseY: Float
        var drawTriangleY: Float
        var drawTextY: Float
        if (textModel.direction == TextDrawModel.Direction.UP) {
            // The up test compares against 0, not chartTop; on failure the marker goes below,
            // anchored on subData.
            if (axisY - textOffsetY > 0) {
                drawBaseY = axisY - pointHeight
                drawTriangleY = drawBaseY - lineHeight
                drawTextY = drawTriangleY - triangleHeight - textHeight
            } else {
                direction = TextDrawModel.Direction.DOWN
                axisY = CurveGraphLine.getAxisXInScreen(
                    drawModel.subData,
                    maxData,
                    minData,
                    chartTop,
                    chartBottom
                )
                drawBaseY = axisY + pointHeight
                drawTriangleY = drawBaseY + lineHeight
                // Going down, drawTextY is already the top of the text box, so no text height is
                // subtracted.
                drawTextY = drawTriangleY + triangleHeight
            }
        } else {
            // A down marker reaching chartBottom is flipped above, anchored on subData.
            if (axisY + textOffsetY >= chartBottom) {
                axisY = CurveGraphLine.getAxisXInScreen(
                    drawModel.subData,
                    maxData,
                    minData,
                    chartTop,
                    chartBottom
                )
                drawBaseY = axisY - pointHeight
                drawTriangleY = drawBaseY - lineHeight
                drawTextY = drawTriangleY - triangleHeight - textHeight
                direction = TextDrawModel.Direction.UP
            } else {
                drawBaseY = axisY + pointHeight
                drawTriangleY = drawBaseY + lineHeight
                drawTextY = drawTriangleY + triangleHeight
            }
        }
//        drawPoint
        if (pointModel != null) {
            paint.color = ThemeResourceManager.getThemedColor(HexinApplication.getApp(), pointModel.color)
            paint.style = pointModel.style
            // The dot sits just past the anchor on the drawn side, pushed out by yOffset plus its
            // radius.
            val centerY = if (direction == TextDrawModel.Direction.UP) axisY - pointModel.yOffset -
                    pointModel.radius else axisY + pointModel.yOffset + pointModel.radius
            canvas.drawCircle(axisX, centerY, pointModel.radius, paint)

        }
//        drawLine
        val lineModel = drawModel.lineModel
        if (lineModel != null) {
            // The paint's own effect is saved and put back after the stem so the dash does not
            // leak into the triangle and text.
            val pathEffect = paint.pathEffect
            paint.pathEffect = if (null == lineModel.pathEffect) pathEffect else lineModel.pathEffect
            val lineEndY =
                    if (direction == TextDrawModel.Direction.UP) drawBaseY - lineHeight else drawBaseY + lineHeight
            // CurveGraphLine.PATH is a shared path object, so it is reset before each use here.
            CurveGraphLine.PATH.reset()
            CurveGraphLine.PATH.moveTo(axisX, drawBaseY)
            CurveGraphLine.PATH.lineTo(axisX, lineEndY)
            paint.color = ThemeResourceManager.getThemedColor(HexinApplication.getApp(), lineModel.color)
            paint.style = Paint.Style.STROKE
            canvas.drawPath(CurveGraphLine.PATH, paint)
            paint.pathEffect = pathEffect
        }
        var textWidth = paint.measureText(textModel.text)
        // Text that StringUtils4.isSpecialText accepts is drawn fake-bold and its measured width
        // is doubled, which also widens the triangle, the edge shift and the background.
        if (StringUtils4.isSpecialText(textModel.text)) {
            paint.isFakeBoldText = true
            textWidth*=2F
        }
//        draw triangle
        val triangleModel = drawModel.triangleModel
        if (triangleModel != null) {
            paint.color = ThemeResourceManager.getThemedColor(HexinApplication.getApp(), triangleModel.color)
            paint.style = Paint.Style.FILL
            paint.alpha = triangleModel.alpha.toInt()
            CurveGraphLine.PATH.reset()
            CurveGraphLine.PATH.moveTo(axisX, drawTriangleY)
            // The triangle base is half the text width, narrowed to a quarter at the chart edges;
            // for a 20px text the half-width is 5, or 2.5 at an edge.
            var triangleHalf = textWidth / 4
            if (offsetRight || offsetLeft) triangleHalf /= 2F
            if (direction == TextDrawModel.Direction.UP) {
                CurveGraphLine.PATH.lineTo(axisX - triangleHalf, drawTriangleY - triangleHeight)
                CurveGraphLine.PATH.lineTo(axisX + triangleHalf, drawTriangleY - triangleHeight)
                CurveGraphLine.PATH.close()
            } else {
                CurveGraphLine.PATH.lineTo(axisX - triangleHalf, drawTriangleY + triangleHeight)
                CurveGraphLine.PATH.lineTo(axisX + triangleHalf, drawTriangleY + triangleHeight)
                CurveGraphLine.PATH.close()
            }
            canvas.drawPath(CurveGraphLine.PATH, paint)
            paint.alpha = 255
        }
//        draw text
        var axisXText = axisX
        if (offsetRight) axisXText += textWidth/4
        if (offsetLeft) axisXText -= textWidth/4
        // Baseline is the box top plus the font's full ascent–descent height, raised by one scaled
        // pixel.
        val mShiftY = 1 * DisplayScale.widthScale
        val textMiddleY = paint.descent() - paint.ascent() + drawTextY
        paint.textAlign = Paint.Align.CENTER
        paint.style = Paint.Style.FILL
        paint.color = ThemeResourceManager.getThemedColor(HexinApplication.getApp(), textModel.color)
        canvas.drawText(textModel.text, axisXText, textMiddleY - mShiftY, paint)
//        drawText background
        val textBackgroundModel = drawModel.textBackgroundModel
        // The background is painted after the text, so it lies over the glyphs at the model's
        // alpha; it spans the text box height and the text width plus padding on each side.
        if (textBackgroundModel != null) {
            paint.style = Paint.Style.FILL
            paint.color = ThemeResourceManager.getThemedColor(HexinApplication.getApp(), textBackgroundModel.color)
            paint.alpha = textBackgroundModel.alpha.toInt()
            val corner = getDimension(textBackgroundModel.corner)
            val horizontalPadding = textBackgroundModel.horizontalPadding
            val textWidthHalf = textWidth / 2
            val textRectF = RectF(axisXText - textWidthHalf - horizontalPadding, drawTextY,
                axisXText + textWidthHalf + horizontalPadding, drawTextY + textHeight)
            canvas.drawRoundRect(textRectF, corner, corner, paint)
            // Alpha is restored to opaque so the next marker using this paint starts fully opaque.
            paint.alpha = 255
        }
    }

    /**
     * Two fixed sentinel values and CurveObj's null marker all count as invalid max/min.
     */
    private fun isInvalidData(data: Double): Boolean {
        return (data == -2.147483647E9 || data == 2.147483647E9 || CurveObj.isNull(data))
    }

    /**
     * Resolves a dimension resource to pixels; a null id gives 0, so absent parts add no height.
     */
    private fun getDimension(dimenId: Int?): Float {
        return if (null == dimenId) 0f else {
            HexinApplication.getApp().resources.getDimension(dimenId)
        }
    }
}
