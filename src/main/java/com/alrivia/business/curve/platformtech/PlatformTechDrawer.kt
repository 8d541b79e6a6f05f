/*
 * Renders a platform indicator onto a chart canvas. dispatchDraw checks the value range, the zoom
 * level and the visible index window. It then draws the indicator's decorates and, after them,
 * each visible indicator line, so the lines end up on top. Each decorate is first validated by
 * checkDecoratesData, which resolves its named data arrays from PlatFormTechData and rejects
 * mismatched lengths, and is then passed to a drawer for its type. Lines are routed by their line
 * type to dot, dashed, circle, cross or histogram drawers. All drawers treat axisPos[k] as the
 * screen x of data index start + k, and they share one Path object, so concurrent calls would
 * build into the same path.
 */
package com.alrivia.business.curve.platformtech

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathEffect
import android.graphics.Rect
import android.graphics.Shader
import android.text.TextUtils

import com.alrivia.business.R
import com.alrivia.business.curve.data.CurveObj
import com.alrivia.business.curve.tech.model.Tech
import com.alrivia.business.curve.tech.model.Tech.BaseDecorateModel
import com.alrivia.business.curve.tech.model.Tech.DecorateBand
import com.alrivia.business.curve.tech.model.Tech.DecorateFILLRGN
import com.alrivia.business.curve.tech.model.Tech.DecorateGBK
import com.alrivia.business.curve.tech.model.Tech.DecorateHorLine
import com.alrivia.business.curve.tech.model.Tech.DecorateIcon
import com.alrivia.business.curve.tech.model.Tech.DecorateKline
import com.alrivia.business.curve.tech.model.Tech.DecorateLine
import com.alrivia.business.curve.tech.model.Tech.DecorateNumber
import com.alrivia.business.curve.tech.model.Tech.DecorateNumberFixed
import com.alrivia.business.curve.tech.model.Tech.DecoratePartLine
import com.alrivia.business.curve.tech.model.Tech.DecoratePolyLine
import com.alrivia.business.curve.tech.model.Tech.DecorateStickLine
import com.alrivia.business.curve.tech.model.Tech.DecorateText
import com.alrivia.business.curve.tech.model.Tech.DecorateTextFixed
import com.alrivia.business.curve.tech.model.Tech.DecorateVerticalLine
import com.alrivia.business.curve.tech.model.Tech.DecorateZigLine
import com.alrivia.business.curve.tech.model.TechLineDesc
import com.alrivia.business.curve.view.CurveGraphLine
import com.alrivia.business.curve.view.KlineWidthUtil
import com.evtanix.android.component.MyTechSetting
import com.evtanix.android.theme.ThemeManager
import com.evtanix.middleware.MiddlewareProxy
import com.evtanix.plat.android.HexinApplication
import com.evtanix.util.HexinUtils

import kotlin.math.min

import unnamed.DisplayScale
import unnamed.LogUtil2
import unnamed.ScreenUtils
import unnamed.ThemeResourceManager

/**
 * 绘制平台指标
 */
object PlatformTechDrawer {
    /**
     * Tag passed to every LogUtil2 call in this object.
     */
    const val TAG = "PlatformTechDrawer"
    /**
     * One Path taken from CurveGraphLine and reused by the path-based shapes drawn here. The
     * non-null assertion throws when this object is first initialized if CurveGraphLine.PATH is
     * null. Shapes reset it before building, so no earlier contour leaks into a new shape.
     */
    val PATH: Path = CurveGraphLine.PATH!!
    /**
     * Marks a condition as not met in condition arrays, and serves as the fallback zero-axis value
     * in drawHistogram. Because it is 0.0, a stored 0 and an unmet condition are treated alike.
     */
    private const val COND_INVALID = 0.0

    /**
     * Entry point. It draws decorates and then lines for the window startIndex until endIndex of
     * platFormTechData, taking x positions from axisPosList[zoomIndex]. isHasTip and index are
     * used only by type 11 text decorates, where index selects the one visible slot whose label is
     * printed. A failed global precondition logs and returns without drawing anything. A failure
     * in a single decorate or line only skips that item.
     */
    fun dispatchDraw(
        canvas: Canvas, paint: Paint, platFormTechData: PlatFormTechData, axisPosList: List<FloatArray>, zoomIndex: Int,
        top: Int, bottom: Int, decoratePartLineOverlayColor: Int, isHasTip: Boolean, index: Int
    ) {
        val tech: Tech? = platFormTechData.tech
        var lineCount = 0
        // lineList supplies the lines drawn after the decorates. A missing or empty list is only
        // logged here, and the decorates are still drawn.
        val techParse: List<TechLineDesc>? = tech?.platformTech?.lineList
        if (techParse?.isNotEmpty() == true) {
            lineCount = techParse.size
        } else {
            LogUtil2.error(
                TAG,
                "_dispatchDraw() error lineCount= " + lineCount + " platFormTechData.tech = " + platFormTechData.tech + "  platFormTechData.tech.platformTech = " + tech?.platformTech + " platFormTechData.tech.platformTech.lineList = " + techParse
            )
        }

        val maxMin = platFormTechData.maxMin
        val maxValue = maxMin?.maxValue
        val minValue = maxMin?.minValue
        val zeroValue = platFormTechData.zeroValue
        // Both bounds of the value range must be real numbers, because every y position is derived
        // from them. Null, NaN, the ±2147483647 markers or a CurveObj null value abort the whole
        // draw. Past this check, the later maxValue!! and minValue!! cannot throw.
        if (isInvalidData(maxValue) || isInvalidData(minValue)) {
            LogUtil2.error(TAG, "_dispatchDraw() maxValue = $maxValue, minValue = $minValue")
            return
        }
        // Candle width for this zoom level. The line drawers below use it as the circle diameter
        // and bar width. It is read before zoomIndex is range-checked.
        val width = KlineWidthUtil.getWidth(zoomIndex)
        // zoomIndex selects which precomputed x array to use. An index outside the list draws
        // nothing at all.
        if (zoomIndex < 0 || zoomIndex >= axisPosList.size) {
            LogUtil2.error(
                TAG, "_dispatchDraw() axisPosList size is error, zoomIndex = " + zoomIndex + ", " +
                        "axisListSize = " + axisPosList.size
            )
            return
        }
        val axisPos = axisPosList[zoomIndex]
        // axisPos[k] is the screen x of data index start + k. An empty array means there is no
        // visible slot to draw into.
        if (axisPos.isEmpty()) {
            LogUtil2.error(TAG, "_dispatchDraw() axisPos isEmpty")
            return
        }
        val start: Int = platFormTechData.startIndex
        var end: Int = platFormTechData.endIndex
        // end is exclusive and is later narrowed in place. An empty or reversed window draws
        // nothing.
        if (start >= end) {
            LogUtil2.error(TAG, "_dispatchDraw() start >= end start = $start  end = $end")
            return
        }

        // 绘制Decorate数据
        val decorateList = tech?.platformTech?.decorates
        // Decorates are drawn before lines, so lines paint over them. Each decorate gets a freshly
        // reset, antialiased paint, so the style, shader, stroke width and path effect set by one
        // drawer do not carry into the next.
        if (decorateList != null) {
            var dataX: List<DoubleArray>? // Decorate类型不同，使用dataX的长度不同
            var data1: DoubleArray
            var data2: DoubleArray
            var data3: DoubleArray
            var data4: DoubleArray
            var dataSize: Int
            var decorate: BaseDecorateModel

            for (item in decorateList) {
                decorate = item
                paint.reset()
                paint.isAntiAlias = true // 抗锯齿
                // The type selects both the validation branch in checkDecoratesData and the
                // drawer. Types with no branch here are ignored. Each branch re-checks the number
                // of arrays that checkDecoratesData returns for that type before indexing into the
                // list.
                when (decorate.type) {
                    0, 11 -> {  // 绘制文字
                        dataX = checkDecoratesData(decorate, platFormTechData)?.data
                        // Text decorates resolve to exactly two arrays. The first is a flag array,
                        // where a non-zero, non-NaN value marks a point to draw. The second gives
                        // the value used for the point's y position.
                        if (dataX == null || dataX.size != 2) continue
                        // The cast holds because checkDecoratesData returns non-null for types 0
                        // and 11 only when the decorate is a DecorateText. The same pairing of
                        // type and subclass backs the casts in the other branches.
                        decorate = decorate as DecorateText
                        data1 = dataX[0]
                        data2 = dataX[1]
                        dataSize = data1.size
                        // end is clamped to the array length and stays clamped for every later
                        // decorate and for the line loop, since it is the same variable. For
                        // example, start 100, end 160 and arrays of 150 values leave end at 150
                        // from here on.
                        if (end > dataSize) {
                            end = dataSize
                        }
                        // Clamping can empty the window; for example, start 150 with arrays of 150
                        // values gives start == end. That case is logged and this decorate is
                        // skipped.
                        if (start >= 0 && start < end) {
                            // Type 0 prints the text at every flagged point. Type 11 draws a small
                            // triangle marker at every flagged point and prints the text only at
                            // the tip slot.
                            if (decorate.type == 0) {
                                drawDecorateText(
                                    canvas, paint, start, end,
                                    top, bottom, axisPos, decorate, data1, data2, maxValue, minValue
                                )
                            } else {
                                drawDecorateTipText(
                                    canvas, paint, start, end, top, bottom, axisPos, decorate, data1,
                                    data2, maxValue, minValue, isHasTip, index
                                )
                            }

                        } else {
                            LogUtil2.error(
                                TAG,
                                "TYPE_DRAWTEXT start >= dataX.size" + " start = " + start + "  end = " + end
                            )
                        }

                    }
                    1 -> { // 绘制数字
                        dataX = checkDecoratesData(decorate, platFormTechData)?.data
                        // Number decorates need three arrays: flags, y values and the numbers to
                        // print.
                        if (dataX == null || dataX.size != 3) continue
                        decorate = decorate as DecorateNumber
                        data1 = dataX[0]
                        data2 = dataX[1]
                        data3 = dataX[2]
                        dataSize = data1.size
                        if (end > dataSize) {
                            end = dataSize
                        }
                        if (start >= 0 && start < end) {
                            drawDecorateNum(
                                canvas, paint, start, end,
                                top, bottom, axisPos, decorate, data1, data2, data3, maxValue, minValue
                            )
                        } else {
                            LogUtil2.error(
                                TAG,
                                "TYPE_DRAWNUM start >= dataX.size" + " start = " + start + "  end = " + end
                            )
                        }
                    }
                    // Icon decorates use a flag array and a y array. The bitmap itself is resolved
                    // inside drawDecorateIcon.
                    2 -> {
                        dataX = checkDecoratesData(decorate, platFormTechData)?.data
                        if (dataX == null || dataX.size != 2) continue
                        decorate = decorate as DecorateIcon
                        data1 = dataX[0]
                        data2 = dataX[1]
                        dataSize = data1.size
                        if (end > dataSize) {
                            end = dataSize
                        }
                        if (start >= 0 && start < end) {
                            drawDecorateIcon(
                                canvas, paint, start, end,
                                top, bottom, axisPos, decorate, data1, data2, maxValue, minValue
                            )
                        } else {
                            LogUtil2.error(
                                TAG,
                                "TYPE_DRAWICON start >= dataX.size" + " start = " + start + "  end = " + end
                            )
                        }
                    }
                    3 -> {
                        dataX = checkDecoratesData(decorate, platFormTechData)?.data
                        // Line decorates need four arrays, used in order as start flags, start y,
                        // end flags and end y. drawDecorateLine pairs start and end markers from
                        // them.
                        if (dataX == null || dataX.size != 4) continue
                        decorate = decorate as DecorateLine
                        data1 = dataX[0]
                        data2 = dataX[1]
                        data3 = dataX[2]
                        data4 = dataX[3]
                        dataSize = data1.size
                        if (end > dataSize) {
                            end = dataSize
                        }
                        if (start >= 0 && start < end) {
                            drawDecorateLine(
                                canvas, paint, start, end,
                                top, bottom, axisPos, decorate, data1, data2, data3, data4, maxValue, minValue
                            )
                        } else {
                            LogUtil2.error(
                                TAG,
                                "TYPE_DRAWLINE start >= dataX.size" + " start = " + start + "  end = " + end
                            )
                        }
                    }
                    4 -> {
                        dataX = checkDecoratesData(decorate, platFormTechData)?.data
                        // Band decorates take two curves, and the area between them is filled in a
                        // colour chosen by which curve is higher.
                        if (dataX == null || dataX.size != 2) continue
                        decorate = decorate as DecorateBand
                        data1 = dataX[0]
                        data2 = dataX[1]
                        dataSize = data1.size
                        if (end > dataSize) {
                            end = dataSize
                        }
                        if (start >= 0 && start < end) {
                            drawDecorateBand(
                                canvas, paint, start, end,
                                top, bottom, axisPos, decorate, data1, data2, maxValue, minValue
                            )
                        } else {
                            LogUtil2.error(
                                TAG,
                                "TYPE_DRAWBAND start >= dataX.size" + " start = " + start + "  end = " + end
                            )
                        }
                    }
                    5 -> {
                        dataX = checkDecoratesData(decorate, platFormTechData)?.data
                        // Stick decorates take a flag array and the two end heights. The overlay
                        // colour is passed on for hollow sticks.
                        if (dataX == null || dataX.size != 3) continue
                        decorate = decorate as DecorateStickLine
                        data1 = dataX[0]
                        data2 = dataX[1]
                        data3 = dataX[2]
                        dataSize = data1.size
                        if (end > dataSize) {
                            end = dataSize
                        }
                        if (start >= 0 && start < end) {
                            drawDecorateStickLine(
                                canvas, paint, start, end,
                                top, bottom, axisPos, decorate, data1, data2, data3, maxValue, minValue, zoomIndex,
                                decoratePartLineOverlayColor
                            )
                        } else {
                            LogUtil2.error(
                                TAG,
                                "TYPE_DRAWSTICKLINE start >= dataX.size" + " start = " + start + "  end = " + end
                            )
                        }
                    }
                    6 -> {
                        dataX = checkDecoratesData(decorate, platFormTechData)?.data
                        // Candlestick decorates take no decorate object past validation. The four
                        // arrays carry all the data, and the colours come from the theme.
                        if (dataX == null || dataX.size != 4) continue
                        data1 = dataX[0]
                        data2 = dataX[1]
                        data3 = dataX[2]
                        data4 = dataX[3]
                        dataSize = data1.size
                        if (end > dataSize) {
                            end = dataSize
                        }
                        if (start >= 0 && start < end) {
                            drawDecorateKline(
                                canvas, paint, start, end,
                                top, bottom, axisPos, zoomIndex, data1, data2, data3, data4, maxValue, minValue
                            )
                        } else {
                            LogUtil2.error(
                                TAG,
                                "TYPE_DRAWKLINE start >= dataX.size" + " start = " + start + "  end = " + end
                            )
                        }
                    }
                    7 -> {
                        dataX = checkDecoratesData(decorate, platFormTechData)?.data
                        // Polylines take a flag array and a y array. The flagged points are joined
                        // into one path.
                        if (dataX == null || dataX.size != 2) continue
                        decorate = decorate as DecoratePolyLine
                        data1 = dataX[0]
                        data2 = dataX[1]
                        dataSize = data1.size
                        if (end > dataSize) {
                            end = dataSize
                        }
                        if (start >= 0 && start < end) {
                            drawPolyLine(
                                canvas, paint, start, end,
                                top, bottom, axisPos, decorate, data1, data2, maxValue, minValue
                            )
                        } else {
                            LogUtil2.error(
                                TAG,
                                "TYPE_DRAWPOLYLINE start >= dataX.size" + " start = " + start + "  end = " + end
                            )
                        }
                    }
                    8 -> {
                        // If validation fails, the elvis continue skips the decorate. A vertical
                        // line needs only a flag array, because it always spans the full height.
                        dataX = checkDecoratesData(decorate, platFormTechData)?.data ?: continue
                        if (dataX.size != 1) continue
                        decorate = decorate as DecorateVerticalLine
                        data1 = dataX[0]
                        dataSize = data1.size
                        if (end > dataSize) {
                            end = dataSize
                        }
                        if (start >= 0 && start < end) {
                            drawVerticalLine(
                                canvas, paint, start, end,
                                top, bottom, axisPos, decorate, data1, decorate.lineType
                            )
                        } else {
                            LogUtil2.error(
                                TAG,
                                "TYPE_DRAWVERTICALLINE start >= dataX.size" + " start = " + start + "  end = " + end
                            )
                        }
                    }
                    9 -> {
                        dataX = checkDecoratesData(decorate, platFormTechData)?.data
                        // Part lines take a value array plus condition arrays. The window is
                        // passed unclamped, because drawDecorateColorsLine checks it against the
                        // data length itself.
                        if (dataX == null || dataX.size < 2) continue
                        decorate = decorate as DecoratePartLine
                        val partLineData: List<DoubleArray> = dataX
                        val partLineColors: List<Int> = decorate.colors
                        val defaultColor: Int = decorate.defaultColor
                        drawDecorateColorsLine(
                            canvas, paint,
                            partLineData, partLineColors, defaultColor, start, end, axisPos, maxValue!!, minValue!!, top, bottom
                        )
                    }
                    10 -> {
                        dataX = checkDecoratesData(decorate, platFormTechData)?.data
                        // Fill regions take two bounding curves followed by condition arrays. The
                        // window check is again left to the drawer.
                        if (dataX == null || dataX.size < 3) continue
                        decorate = decorate as DecorateFILLRGN
                        val partLineData: List<DoubleArray> = dataX
                        val partLineColors: List<Int> = decorate.colors
                        drawDecorateFillRgn(
                            canvas, paint, partLineData, partLineColors, start,
                            end, axisPos, maxValue!!, minValue!!, top, bottom
                        )
                    }
                    12 -> { //横线
                        dataX = checkDecoratesData(decorate, platFormTechData)?.data
                        // Horizontal lines take a flag array and a y array. Each flagged point
                        // draws a line across the whole visible width.
                        if (dataX == null || dataX.size != 2) continue
                        decorate = decorate as DecorateHorLine
                        data1 = dataX[0]
                        data2 = dataX[1]
                        dataSize = data1.size
                        if (end > dataSize) {
                            end = dataSize
                        }
                        if (start >= 0 && start < end) {
                            drawHorLine(
                                canvas, paint, start, end,
                                top, bottom, axisPos, decorate, data1, data2, maxValue!!, minValue!!, decorate.lineType
                            )
                        } else {
                            LogUtil2.error(
                                TAG,
                                "TYPE_DRAWVERTICALLINE start >= dataX.size" + " start = " + start + "  end = " + end
                            )
                        }

                    }
                    13 -> { //折线
                        dataX = checkDecoratesData(decorate, platFormTechData)?.data ?: continue
                        // Step lines take a flag array and a y array.
                        if (dataX.size != 2) continue
                        decorate = decorate as DecorateZigLine
                        data1 = dataX[0]
                        data2 = dataX[1]
                        dataSize = data1.size
                        if (end > dataSize) {
                            end = dataSize
                        }
                        if (start >= 0 && start < end) {
                            drawZigLine(
                                canvas, paint, start, end,
                                top, bottom, axisPos, decorate, data1, data2, maxValue!!, minValue!!
                            )
                        } else {
                            LogUtil2.error(
                                TAG,
                                "TYPE_DRAWVZIGLINE start >= dataX.size" + " start = " + start + "  end = " + end
                            )
                        }
                    }
                    14 -> {
                        dataX = checkDecoratesData(decorate, platFormTechData)?.data ?: continue
                        // Fixed text uses only the flag array. Its position comes from the
                        // decorate's xScale and yScale, not from the data.
                        if (dataX.isEmpty()) continue
                        decorate = decorate as DecorateTextFixed
                        data1 = dataX[0]
                        drawDecorateTextFixed(
                            canvas, paint, start, end,
                            top, bottom, axisPos, decorate, data1, decorate.xScale, decorate.yScale
                        )
                    }
                    15 -> {
                        dataX = checkDecoratesData(decorate, platFormTechData)?.data
                        // Fixed numbers take a flag array and the values to print, and are placed
                        // like fixed text.
                        if (dataX == null || dataX.size < 2) continue
                        decorate = decorate as DecorateNumberFixed
                        data1 = dataX[0]
                        data2 = dataX[1]
                        drawDecorateNumberFixed(
                            canvas, paint, start, end,
                            top, bottom, axisPos, decorate, data1, decorate.xScale, decorate.yScale, data2
                        )
                    }
                    16, 17 -> {
                        // Types 16 and 17 need only the first named array, used as flags. Type 16
                        // shades each run of flagged visible points. Type 17 shades the full
                        // canvas width when the last index of the window is flagged.
                        val dataItems = checkDecoratesData(decorate, platFormTechData) ?: continue
                        if (dataItems.data.isEmpty()) continue
                        if (decorate.type == 16) {
                            drawGBK(
                                canvas, paint, start, end,
                                top, bottom, dataItems, decorate as DecorateGBK, axisPos, zoomIndex
                            )
                        } else {
                            drawGBKLast(
                                canvas, paint, end,
                                top, bottom, dataItems, decorate as DecorateGBK
                            )
                        }
                    }
                }
            }
        }
        // Lines are drawn after all decorates and in list order, so later lines paint over earlier
        // ones. Lines with needShow false are skipped.
        if (null != techParse && techParse.isNotEmpty()) {
            // 遍历绘制线
            for (lineDesc in techParse) {
                if (lineDesc.needShow) {
                    paint.reset()
                    paint.isAntiAlias = true // 抗锯齿
                    var lineWidth: Float
                    // A configured width of zero or below falls back to 1 px.
                    if (lineDesc.lineWidth <= 0) {
                        lineWidth = 1f
                    } else {
                        lineWidth = lineDesc.lineWidth
                    }
                    // On large screens the width is scaled by the display height factor; for
                    // example, 2 px with a factor of 1.5 becomes 3 px.
                    if (ScreenUtils.isLargeScreen(HexinApplication.getApp())) {
                        lineWidth *= DisplayScale.heightScale
                    }
                    paint.strokeWidth = lineWidth
                    // 当前索引超出的指标的显示区可显示数据位置的数组
                    if (zoomIndex >= axisPosList.size) {
                        LogUtil2.error(
                            TAG,
                            "_dispatchDraw() zoomIndex >= axis" + " zoomIndex = " + zoomIndex + " axisPosList.size = " + axisPosList.size
                        )
                        return
                    }
                    val techLineName: String = lineDesc.lineName
                    // Each line's values and per-point colours are looked up by the line's name.
                    // The colours must have exactly one entry per value, because the drawers read
                    // colors at the same index as data.
                    val data: DoubleArray? = platFormTechData.getDataByName(techLineName)
                    if (data == null || data.isEmpty()) {
                        LogUtil2.error(
                            TAG,
                            "_dispatchDraw() data isEmpty" + " data = " + data + " techLineName = " + techLineName
                        )
                        continue
                    }
                    val colors: IntArray? = platFormTechData.getColorByName(techLineName)
                    if (colors == null || colors.size != data.size) {
                        LogUtil2.error(
                            TAG,
                            "_dispatchDraw() color isEmpty or size error colors = " + colors + " size = " + colors?.size + " techLineName = " + techLineName
                        )
                        continue
                    }
                    // A start past end, or at or past the data length, skips only this line.
                    if (start < 0 || start > end) {
                        LogUtil2.error(
                            TAG,
                            "_dispatchDraw() start > end = " + start + " end = " + end + " techLineName = " + techLineName
                        )
                        continue
                    } else {
                        if (start >= data.size) {
                            val size1: Int = data.size
                            LogUtil2.error(
                                TAG, "_dispatchDraw() start >= size start = " + start +
                                        " size = " + size1 + " techLineName = " + techLineName
                            )
                            continue
                        }
                    }
                    // Here end becomes the last valid data index, which turns it inclusive for
                    // this line and every later one. For example, 50 values and end 60 give end
                    // 49.
                    if (end >= data.size) {
                        end = data.size - 1
                    }
                    // arrayEnd is the offset of the last visible slot, capped to the last axisPos
                    // entry. For example, start 10, end 49 and 30 x positions give arrayEnd 29, so
                    // the drawers read data[10..39] at axisPos[0..29].
                    var arrayEnd: Int = end - start
                    if (arrayEnd >= axisPos.size) {
                        arrayEnd = axisPos.size - 1
                    }
                    val lineType: Int = lineDesc.lineType
                    // Cleared once before the line drawer runs. Several drawers also reset it for
                    // each shape.
                    PATH.reset()
                    // The line type code selects the drawer. Each drawer receives realStart 0 and
                    // realEnd arrayEnd, and reads data[start + i] at axisPos[i]. Codes without a
                    // branch fall back to the same connected line as code 32.
                    when (lineType) {
                        4128 -> {
                            drawDashedLine(
                                canvas, paint, axisPos, data, colors, maxValue!!, minValue!!, start, end, 0, arrayEnd, top,
                                bottom, width
                            )
                        }
                        8208 -> {
                            drawCircleHollow(
                                canvas, paint, axisPos, data, colors, maxValue!!, minValue!!,
                                zeroValue, start, end, 0, arrayEnd, top, bottom, width
                            )
                        }
                        16400 -> {
                            // 在实线基础上改变线宽为2*
                            var circleLineWidth: Float = lineWidth * 2
                            // The doubled width never exceeds the candle width. For example, 1.5
                            // px doubles to 3 px, but with a 2.5 px candle width the dots are 2.5
                            // px across.
                            if (circleLineWidth > width) {
                                circleLineWidth = width
                            }
                            drawCircleFilled(
                                canvas, paint, axisPos, data, colors, maxValue!!, minValue!!,
                                zeroValue, start, end, 0, arrayEnd, top, bottom, circleLineWidth
                            )
                        }
                        // The same filled dots as the previous case, sized to the full candle
                        // width.
                        24592 -> {
                            drawCircleFilled(
                                canvas, paint, axisPos, data, colors, maxValue!!, minValue!!,
                                zeroValue, start, end, 0, arrayEnd, top, bottom, width
                            )
                        }
                        24624 -> {
                            drawHistogramFilled(
                                canvas, paint, axisPos, data, colors, maxValue!!, minValue!!,
                                zeroValue, start, end, 0, arrayEnd, top, bottom, width
                            )
                        }
                        8320 -> {
                            drawXLine(
                                canvas, paint, axisPos, data, colors, maxValue!!, minValue!!, zeroValue,
                                start, end, 0, arrayEnd, top, bottom, width
                            )
                        }
                        8240 -> {
                            drawHistogramExtend(
                                canvas, paint, axisPos, data, colors, maxValue!!, minValue!!,
                                zeroValue, start, end, 0, arrayEnd, top, bottom, width
                            )
                        }
                        16432 -> {
                            drawHistogramCenter(
                                canvas, paint, axisPos, data, colors, maxValue!!, minValue!!,
                                zeroValue, start, end, 0, arrayEnd, top, bottom, width
                            )
                        }
                        32 -> {
                            drawDotLine(
                                canvas, paint, axisPos, data, colors, maxValue!!, minValue!!, start, end, 0, arrayEnd,
                                top, bottom, width
                            )
                        }
                        else -> {
                            drawDotLine(
                                canvas, paint, axisPos, data, colors, maxValue!!, minValue!!, start, end, 0, arrayEnd,
                                top, bottom, width
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Prints decorate.text at every visible index where data1 is non-zero and non-NaN, with the
     * top of the text at the y of data2. A decorate colour of 0 falls back to the themed gray, a
     * rule shared by the other text and line decorates. Points whose y leaves the top..bottom band
     * are skipped, not clamped.
     */
    private fun drawDecorateText(
        canvas: Canvas, paint: Paint, start: Int, end: Int, top: Int, bottom: Int, axisPos: FloatArray,
        decorate: DecorateText, data1: DoubleArray, data2: DoubleArray, maxValue: Double?, minValue: Double?
    ) {
        var color: Int = decorate.color
        if (color == 0) {
            color = ThemeResourceManager.getThemedColor(HexinApplication.getApp(), R.color.gray_323232)
        }
        paint.color = color
        paint.textSize = HexinApplication.getApp().resources.getDimensionPixelSize(R.dimen.dp_10).toFloat()
        for (i in start until end) {
            // data is indexed by i but x by i - start. Once the offset passes the last x slot, no
            // later index can be placed either, so the loop stops.
            if (i - start >= axisPos.size) {
                LogUtil2.error(
                    TAG,
                    "TYPE_DRAWTEXT i - start >= axisPos.size" + " -> start = " + start + "  " +
                            "end = " + end + "  axisPos.size = " + axisPos.size
                )
                break
            }
            if (data1[i].isNaN() || data1[i] == COND_INVALID) {
                continue
            }
            if (data2[i].isNaN()) continue
            // Maps the data2 value into the top..bottom pixel band using the current max and min
            // values.
            val axisY: Int =
                CurveGraphLine.getAxisXInScreen(data2[i], maxValue!!, minValue!!, top, bottom)
            if (axisY < top || axisY > bottom) {
                LogUtil2.info(
                    TAG,
                    "TYPE_DRAWTEXT axisY= " + axisY + "  top = " + top + "  bottom = " + bottom
                )
                continue
            }
            canvas.drawText(decorate.text, axisPos[i - start], getTextBaselinePos(paint, axisY), paint)
        }
    }

    /**
     * Converts a top y into a text baseline. ascent is negative, so subtracting it moves the
     * baseline down by the height of the text above it. With ascent -9.5 and leading 0, y 100
     * gives a baseline of 109.5, so the top of the text sits at 100.
     */
    private fun getTextBaselinePos(paint: Paint, y: Int): Float {
        val fm: Paint.FontMetrics = paint.getFontMetrics()
        return y + fm.leading - fm.ascent
    }

    /**
     * Finds the drawable named sign_ followed by the given number at run time, so a new icon only
     * needs a resource with that name. Returns null when no such resource exists. The bitmap is
     * decoded again on each call, which means once per drawn point.
     */
    private fun getIconBitmap(iconType: Int): Bitmap? {
        val context: Context = HexinApplication.getApp()
        val res: Resources = context.resources
        val id: Int = res.getIdentifier("sign_$iconType", "drawable", context.packageName)
        return if (id != 0) {
            BitmapFactory.decodeResource(res, id)
        } else null
    }

    /**
     * Marks every flagged point with a small outlined triangle. The tip sits on the point and the
     * base lies triangleHeight pixels above it. The text is printed only when isHasTip is set and
     * the point's visible offset i - start equals tipX, so at most one label appears.
     */
    private fun drawDecorateTipText(
        canvas: Canvas, paint: Paint, start: Int, end: Int, top: Int, bottom: Int, axisPos: FloatArray,
        decorate: DecorateText, data1: DoubleArray, data2: DoubleArray, maxValue: Double?, minValue: Double?, isHasTip: Boolean, tipX: Int
    ) {
        var color: Int = decorate.color
        if (color == 0) {
            color = ThemeResourceManager.getThemedColor(HexinApplication.getApp(), R.color.gray_323232)
        }
        paint.color = color
        // Stroke style makes the triangle hollow. Any text drawn with this paint is stroked as
        // well.
        paint.style = Paint.Style.STROKE
        paint.textSize = HexinApplication.getApp().resources.getDimensionPixelSize(R.dimen.dp_10).toFloat()
        val triangleHeight: Int = HexinApplication.getApp().resources.getDimensionPixelSize(R.dimen.dp_6)
        var triangleHalfDist: Int = HexinApplication.getApp().resources.getDimensionPixelSize(R.dimen.dp_3)
        var axisY: Int
        var i = start
        while (i < end) {
            if (i - start >= axisPos.size) {
                val builder = StringBuilder()
                builder.append("TYPE_DRAWTEXT").append(" i - ")
                    .append("start >= axisPos.size").append(" -> start = ")
                    .append(start).append("  ").append("end = ").append(end)
                    .append("  axisPos.size = ").append(axisPos.size)
                LogUtil2.error(TAG, builder.toString())
                break
            }
            if (data1[i].isNaN() || data1[i] == 0.0) {
                i++
                continue
            }
            if (data2[i].isNaN()) {
                i++
                continue
            }
            axisY = CurveGraphLine.getAxisXInScreen(data2[i], maxValue!!, minValue!!, top, bottom)
            if (axisY < top || axisY > bottom) {
                LogUtil2.info(TAG, "TYPE_DRAWTEXT" + " axisY= " + axisY + "  top = " + top + "  bottom = " + bottom)
                i++
                continue
            }
            // The path starts at the apex (x, y), goes to the right and left base corners
            // triangleHalfDist away at y - triangleHeight, and returns to the apex. With a height
            // of 6 px and a half width of 3 px at (50, 120), the corners are (53, 114) and (47,
            // 114).
            PATH.reset()
            PATH.moveTo(axisPos[i - start], axisY.toFloat())
            PATH.lineTo(axisPos[i - start] + triangleHalfDist, axisY - triangleHeight.toFloat())
            PATH.lineTo(axisPos[i - start] - triangleHalfDist, axisY - triangleHeight.toFloat())
            PATH.lineTo(axisPos[i - start], axisY.toFloat())
            canvas.drawPath(PATH, paint)

            if (isHasTip && i - start == tipX) {
                canvas.drawText(
                    decorate.text, axisPos[i - start], getTextBaselinePos(paint, axisY), paint
                )
            }
            i++
        }
    }

    /**
     * Prints dataY[i] at a position set by the decorate rather than by the data. y is top +
     * (bottom - top) * yScale. x is the axisPos slot at axisPos.size * xScale, capped to the last
     * slot. Every flagged point prints at that same spot, so later values paint over earlier ones.
     */
    private fun drawDecorateNumberFixed(
        canvas: Canvas, paint: Paint, start: Int, end: Int, top: Int, bottom: Int, axisPos: FloatArray,
        decorate: DecorateNumberFixed, data: DoubleArray, xScale: Float, yScale: Float, dataY: DoubleArray
    ) {
        var color: Int = decorate.color
        if (color == 0) {
            color = ThemeResourceManager.getThemedColor(HexinApplication.getApp(), R.color.gray_323232)
        }
        paint.color = color
        paint.textSize = HexinApplication.getApp().resources.getDimensionPixelSize(R.dimen.dp_10).toFloat()

        val axisSize: Int = axisPos.size
        for (i in start until end) {
            if (i - start >= axisSize) {
                val builder = StringBuilder()
                builder.append("TYPE_DRAWNUMBER_FIX").append(" i - ").append(
                    "start >= axisPos.size").append(
                    " -> start = ").append(
                    start).append("  ").append("end = ").append(
                    end).append("  axisPos.size = ").append(axisPos.size)
                LogUtil2.error(
                    TAG, builder.toString())
                break
            }
            // Stops when the flag array is shorter than the window, since end is not clamped for
            // this decorate type.
            if (i > data.size - 1) {
                break
            }
            if (data[i].isNaN() || data[i] == 0.0) {
                continue
            }
            if (dataY[i].isNaN()) continue
            // With top 0, bottom 200 and yScale 0.25, y is 50. A yScale outside 0..1 puts y
            // outside the band, and that point is skipped below.
            val axisY = top + (bottom - top) * yScale
            // With 40 slots and xScale 0.5, x is axisPos[20]. An xScale of 1 would index slot 40,
            // so it is capped to 39.
            val axisX = axisPos[min((axisSize * xScale).toInt(), axisPos.size - 1)]
            if (axisY < top || axisY > bottom) {
                LogUtil2.info(TAG, "TYPE_DRAWNUMBER_FIX axisY= $axisY  top = $top  bottom = $bottom")
                continue
            }
            // Here y is used directly as the baseline, unlike the data-positioned text, which
            // converts through getTextBaselinePos.
            canvas.drawText(dataY[i].toString(), axisX, axisY, paint)
        }
    }

    /**
     * Uses the same fixed placement as drawDecorateNumberFixed but prints decorate.text, so each
     * flagged index draws the same string at the same spot.
     */
    private fun drawDecorateTextFixed(
        canvas: Canvas, paint: Paint, start: Int, end: Int, top: Int, bottom: Int, axisPos: FloatArray,
        decorate: DecorateTextFixed, data: DoubleArray, xScale: Float, yScale: Float
    ) {
        val color: Int = decorate.color
        paint.color =
            if (color == 0) ThemeResourceManager.getThemedColor(HexinApplication.getApp(), R.color.gray_323232) else color
        paint.textSize = HexinApplication.getApp().resources.getDimensionPixelSize(R.dimen.dp_10).toFloat()

        val axisSize: Int = axisPos.size
        for (i in start until end) {
            if (i - start >= axisSize) {
                val builder: StringBuilder = StringBuilder().append("TYPE_DRAWTEXT_FIX")
                    .append(" i - ").append("start >= axisPos.size")
                    .append(" -> start = ")
                    .append(start)
                    .append("  ")
                    .append("end = ").append(end)
                    .append("  axisPos.size = ").append(axisPos.size)
                LogUtil2.error(
                    TAG, builder.toString()
                )
                break
            }
            if (i > data.size - 1) {
                break
            }
            if (data[i].isNaN() || data[i] == 0.0) {
                continue
            }
            val axisY = top + (bottom - top) * yScale
            val axisX = axisPos[min((axisSize * xScale).toInt(), axisPos.size - 1)]
            if (axisY < top || axisY > bottom) {
                LogUtil2.info(TAG, "TYPE_DRAWTEXT_FIX axisY= $axisY  top = $top  bottom = $bottom")
                continue
            }
            canvas.drawText(decorate.text, axisX, axisY, paint)
        }
    }

    /**
     * Draws the icon bitmap at its natural size with its top-left corner on the flagged point, so
     * the image lies below and to the right of the point. Points outside the band and missing
     * resources draw nothing.
     */
    private fun drawDecorateIcon(
        canvas: Canvas, paint: Paint, start: Int, end: Int, top: Int, bottom: Int, axisPos: FloatArray,
        decorate: BaseDecorateModel, data1: DoubleArray, data2: DoubleArray, maxValue: Double?, minValue: Double?
    ) {
        var axisY: Int
        for (i in start until end) {
            if (i - start >= axisPos.size) {
                val builder = StringBuilder()
                builder.append("TYPE_DRAWICON").append(" i - ")
                    .append("start >= axisPos.size").append(" -> start = ")
                    .append(start).append("  ").append("end = ")
                    .append(end).append("  axisPos.size = ")
                    .append(axisPos.size)
                LogUtil2.error(TAG, builder.toString())
                break
            }
            if (data1[i].isNaN() || data1[i] == 0.0) {
                continue
            }
            if (data2[i].isNaN()) continue
            axisY = CurveGraphLine.getAxisXInScreen(data2[i], maxValue!!, minValue!!, top, bottom)
            if (axisY < top || axisY > bottom) {
                LogUtil2.info(TAG, "TYPE_DRAWICON axisY= $axisY  top = $top  bottom = $bottom")
                continue
            }
            val iconBitmap: Bitmap? = getIconBitmap(decorate.type)
            if (iconBitmap != null) {
                val src = Rect(
                    0, 0, iconBitmap.getWidth(), iconBitmap.getHeight()
                )
                val dst = Rect(
                    axisPos[i - start].toInt(), axisY,
                    axisPos[i - start].toInt() + iconBitmap.getWidth(), axisY + iconBitmap.getHeight()
                )
                canvas.drawBitmap(iconBitmap, src, dst, paint)
            }
        }
    }

    /**
     * Prints data3[i] at each flagged point in the format of Double.toString; for example, 12.5
     * prints as 12.5 and a whole 3 prints as 3.0.
     */
    private fun drawDecorateNum(
        canvas: Canvas, paint: Paint, start: Int, end: Int, top: Int, bottom: Int, axisPos: FloatArray,
        decorate: DecorateNumber, data1: DoubleArray, data2: DoubleArray, data3: DoubleArray, maxValue: Double?, minValue: Double?
    ) {
        var color: Int = decorate.color
        if (color == 0) {
            color = ThemeResourceManager.getThemedColor(HexinApplication.getApp(), R.color.gray_323232)
        }
        paint.color = color
        paint.textSize = HexinApplication.getApp().resources.getDimensionPixelSize(R.dimen.dp_10).toFloat()

        for (i in start until end) {
            if (i - start >= axisPos.size) {
                val builder = StringBuilder()
                builder.append("TYPE_DRAWNUM").append(" i - ")
                    .append("start >= axisPos.size").append(" -> start = ")
                    .append(start).append("  ").append("end = ")
                    .append(end).append("  axisPos.size = ")
                    .append(axisPos.size)
                LogUtil2.error(TAG, builder.toString())
                break
            }
            if (data1[i].isNaN() || data1[i] == 0.0) {
                continue
            }
            if (data2[i].isNaN()) continue
            val axisY: Int =
                CurveGraphLine.getAxisXInScreen(data2[i], maxValue!!, minValue!!, top, bottom)
            if (axisY < top || axisY > bottom) {
                LogUtil2.info(TAG, "TYPE_DRAWNUM axisY= $axisY  top = $top  bottom = $bottom")
                continue
            }
            // 绘制文字
            canvas.drawText(
                data3[i].toString(), axisPos[i - start], getTextBaselinePos(paint, axisY), paint
            )
        }
    }

    /**
     * 绘制区间带，data1 与 data2 的大小关系变化时绘制前一段
     */
    private fun drawDecorateBand(
        canvas: Canvas, paint: Paint, start: Int, end: Int, top: Int, bottom: Int, axisPos: FloatArray,
        decorate: DecorateBand, data1: DoubleArray, data2: DoubleArray, maxValue: Double?, minValue: Double?
    ) {
        // Bands are solid fills. The paint colour is set for each run by drawBand.
        paint.style = Paint.Style.FILL
        // First index of the open run, or -1 when no run is open.
        var bandStart = -1
        // 1：data1 > data2，-1：data1 < data2，0：相等
        var state = 0
        // The last index the loop reached before any break. It is used to close the run still open
        // after the loop.
        var lastIndex = -1
        for (i in start until end) {
            if (i - start >= axisPos.size) {
                LogUtil2.error(
                    TAG,
                    "TYPE_DRAWBAND i - start >= axisPos.size -> start = $start  end = $end  axisPos.size = ${axisPos.size}"
                )
                break
            }
            lastIndex = i
            // A NaN in either curve neither closes nor opens a run, so the open run continues
            // across the gap.
            if (data1[i].isNaN() || data2[i].isNaN()) {
                continue
            }
            // This is a run state machine. A run opens at the first index where data1 and data2
            // differ. When the sign flips directly, the finished run bandStart..i-1 is filled:
            // runs with data1 > data2 use color1 and runs with data1 < data2 use color2. An index
            // where the two are equal drops the open run without drawing it, and a run still open
            // when the loop ends is passed to drawBand after it. For example, signs +,+,-,-,+ fill
            // 0..1 with color1 at i=2 and 2..3 with color2 at i=4, and pass the run from 4 after the loop.
            if (data1[i] > data2[i]) {
                if (state != 1) {
                    if (state != 0 && bandStart != -1) {
                        drawBand(
                            data1, data2, bandStart, i - 1, axisPos, start, maxValue!!, minValue!!, top, bottom,
                            decorate.color2, paint, canvas
                        )
                    }
                    state = 1
                    bandStart = i
                }
            } else if (data1[i] < data2[i]) {
                if (state != -1) {
                    if (state != 0 && bandStart != -1) {
                        drawBand(
                            data1, data2, bandStart, i - 1, axisPos, start, maxValue!!, minValue!!, top, bottom,
                            decorate.color1, paint, canvas
                        )
                    }
                    state = -1
                    bandStart = i
                }
            } else if (data1[i] == data2[i]) {
                state = 0
                bandStart = -1
            }
        }
        // Closes the run left open at the end. State 1 means data1 was above data2, so it takes
        // color1.
        if (state != 0 && bandStart != -1 && lastIndex >= bandStart) {
            drawBand(
                data1, data2, bandStart, lastIndex, axisPos, start, maxValue!!, minValue!!, top, bottom,
                if (state == 1) decorate.color1 else decorate.color2, paint, canvas
            )
        }
    }

    /**
     * Fills the polygon between the data1 and data2 curves over bandStart..bandEnd, both
     * inclusive. The path runs forward along data1 and back along data2, and the fill closes it.
     * Each y is clamped into top..bottom rather than skipped, so the shape stays within the chart.
     */
    private fun drawBand(
        data1: DoubleArray, data2: DoubleArray, bandStart: Int, bandEnd: Int, axisPos: FloatArray, start: Int,
        maxValue: Double, minValue: Double, top: Int, bottom: Int, color: Int, paint: Paint, canvas: Canvas
    ) {
        // A run of one index has no width, so nothing is drawn.
        if (bandEnd == bandStart) {
            return
        }
        paint.color = color
        PATH.reset()
        // 曲线1
        for (i in bandStart..bandEnd) {
            if (data1[i].isNaN()) continue
            var axisY = CurveGraphLine.getAxisXInScreen(data1[i], maxValue, minValue, top, bottom).toFloat()
            if (axisY < top) {
                axisY = top.toFloat()
            } else if (axisY > bottom) {
                axisY = bottom.toFloat()
            }
            // The first point starts the contour. The lineTo that follows to the same point adds a
            // zero-length segment.
            if (i == bandStart) {
                PATH.moveTo(axisPos[i - start], axisY)
            }
            PATH.lineTo(
                axisPos[i - start],
                axisY
            )
        }
        // 曲线2，反向连接
        for (i in bandEnd downTo bandStart) {
            if (data2[i].isNaN()) continue
            var axisY = CurveGraphLine.getAxisXInScreen(data2[i], maxValue, minValue, top, bottom).toFloat()
            if (axisY < top) {
                axisY = top.toFloat()
            } else if (axisY > bottom) {
                axisY = bottom.toFloat()
            }
            PATH.lineTo(axisPos[i - start], axisY)
        }
        canvas.drawPath(PATH, paint)
    }

    /**
     * 绘制连线，data1 非零处为起点条件，data3 非零处为终点条件
     */
    private fun drawDecorateLine(
        canvas: Canvas, paint: Paint, start: Int, end: Int, top: Int, bottom: Int, axisPos: FloatArray,
        decorate: DecorateLine, data1: DoubleArray, data2: DoubleArray, data3: DoubleArray, data4: DoubleArray,
        maxValue: Double?, minValue: Double?
    ) {
        var color: Int = decorate.color
        if (color == 0) {
            color = ThemeResourceManager.getThemedColor(HexinApplication.getApp(), R.color.gray_323232)
        }
        paint.color = color
        paint.strokeWidth = 1f
        // lineStart and lineEnd each hold a pending marker, or -1 when there is none. A marker
        // waits until its partner appears.
        var lineStart = -1
        var lineEnd = -1
        for (i in start until end) {
            if (i - start >= axisPos.size) {
                LogUtil2.error(
                    TAG,
                    "TYPE_DRAWLINE i - start >= axisPos.size -> start = $start  end = $end  axisPos.size = ${axisPos.size}"
                )
                break
            }
            // A start marker either completes a pending end marker or becomes the pending start,
            // replacing any earlier unmatched start. When the end marker came first, the line runs
            // back from this start to that end. For example, an end at 5 and a start at 8 draw
            // from data2[8] at slot 8 to data4[5] at slot 5.
            if (!data1[i].isNaN() && data1[i] != 0.0) {
                if (lineEnd != -1) {
                    drawLine(data2, data4, i, lineEnd, start, axisPos, maxValue!!, minValue!!, top, bottom, paint, canvas)
                    lineStart = -1
                    lineEnd = -1
                } else {
                    lineStart = i
                }
            }
            // An end marker completes a pending start; for example, a start at 3 and an end at 7
            // draw from data2[3] to data4[7]. When both flags are set at one index with nothing
            // pending, the start just recorded is matched at once, giving a vertical segment from
            // data2[i] to data4[i].
            if (!data3[i].isNaN() && data3[i] != 0.0) {
                if (lineStart != -1) {
                    drawLine(data2, data4, lineStart, i, start, axisPos, maxValue!!, minValue!!, top, bottom, paint, canvas)
                    lineStart = -1
                    lineEnd = -1
                } else {
                    lineEnd = i
                }
            }
        }
    }

    /**
     * Draws one straight segment from startData[startIndex] to endData[endIndex], taking the x of
     * each from its visible slot. If either end maps outside top..bottom, the whole segment is
     * dropped and logged; it is never partly clipped.
     */
    private fun drawLine(
        startData: DoubleArray, endData: DoubleArray, startIndex: Int, endIndex: Int, start: Int, axisPos: FloatArray,
        maxValue: Double, minValue: Double, top: Int, bottom: Int, paint: Paint, canvas: Canvas
    ) {
        if (startData[startIndex].isNaN() || endData[endIndex].isNaN()) {
            return
        }
        val startPosY: Int = CurveGraphLine.getAxisXInScreen(startData[startIndex], maxValue, minValue, top, bottom)
        val endPosY: Int = CurveGraphLine.getAxisXInScreen(endData[endIndex], maxValue, minValue, top, bottom)
        if (startPosY >= top && startPosY <= bottom && endPosY >= top && endPosY <= bottom) {
            canvas.drawLine(
                axisPos[startIndex - start], startPosY.toFloat(), axisPos[endIndex - start], endPosY.toFloat(), paint
            )
            return
        }
        LogUtil2.error(
            TAG, "TYPE_DRAWLINE startPosY < top || startPosY > bottom || endPosY < top || endPosY > bottom"
        )
    }

    /**
     * 绘制裁弯线
     *
     * @param canvas canvas
     * @param paint paint
     * @param start start
     * @param end end
     * @param top top
     * @param bottom bottom
     * @param axisPos axisPos
     * @param decorate decorate
     * @param data1 DecorateStickLine-price
     * @param data2 DecorateStickLine-dataY1
     * @param data3 DecorateStickLine-dataY2
     * @param maxValue maxValue
     * @param minValue minValue
     */
    private fun drawDecorateStickLine(
        canvas: Canvas, paint: Paint, start: Int, end: Int, top: Int, bottom: Int, axisPos: FloatArray,
        decorate: DecorateStickLine, data1: DoubleArray, data2: DoubleArray, data3: DoubleArray,
        maxValue: Double?, minValue: Double?, zoomIndex: Int, decoratePartLineOverlayColor: Int
    ) {
        // KlineWidthUtil：绘制裁弯线的线宽计算需要按照不同分辨率比例进行缩小
        val decorateLineWidthScale = getDecorateLineWidthScale(zoomIndex)
        val densityFactor = HexinUtils.getDensity() //密度因子
        // Stick width in pixels is the zoom ratio times the configured width in density units. For
        // example, width 6 at density 2, with candles at half their default width, gives 0.5 * 12
        // = 6 px.
        var decorateWidth = decorateLineWidthScale * (decorate.width * densityFactor)
        var axisY1: Int
        var curveY1: Int
        var curveY3: Int
        for (i in start until end) {
            if (i - start >= axisPos.size) {
                LogUtil2.error(
                    TAG, ("TYPE_DRAWSTICKLINE" + " i - start >= axisPos.size" +
                            " -> i = " + i + "  start = $start" + "  end = $end" +
                            "  axisPos.size = ") + axisPos.size + ""
                )
                break
            }
            if (data1[i].isNaN() || data1[i] == 0.0) {
                continue
            }
            // Visible slot offset of this index. It gives the x of the stick.
            curveY3 = i - start
            val xPos: FloatArray = axisPos
            val axisX = xPos[curveY3]
            if (data2[i].isNaN() || data3[i].isNaN()) continue
            // The stick spans between the data2 and data3 heights, whichever is higher.
            axisY1 = CurveGraphLine.getAxisXInScreen(data2[i], maxValue!!, minValue!!, top, bottom) // 终点
            curveY1 = CurveGraphLine.getAxisXInScreen(data3[i], maxValue, minValue, top, bottom) // 起点
            // Equal ends would draw nothing, so the second end is moved 2 px up to leave a visible
            // stub.
            if (axisY1 == curveY1) {
                curveY1 -= 2
            }

            // The width is clamped to at least 1 px and at most the candle width. After the first
            // drawn point it is already in range and stays unchanged.
            if (decorateWidth < 1.0f) {
                decorateWidth = 1.0f
            }

            if (decorateWidth > KlineWidthUtil.getWidth(zoomIndex)) {
                decorateWidth = KlineWidthUtil.getWidth(zoomIndex)
            }
            // Sticks of 2 px or less are plain lines whatever isEmpty holds. Wider sticks are one
            // thick line when isEmpty is 0. Otherwise they are a rectangle filled with the overlay
            // colour and outlined in the decorate colour, one density unit wide.
            if (decorateWidth <= 2.0f) {
                paint.strokeWidth = decorateWidth
                paint.color = decorate.color
                canvas.drawLine(axisX, axisY1.toFloat(), axisX, curveY1.toFloat(), paint)
            } else {
                if (decorate.isEmpty == 0) {
                    paint.strokeWidth = decorateWidth

                    paint.color = decorate.color
                    canvas.drawLine(axisX, axisY1.toFloat(), axisX, curveY1.toFloat(), paint)
                } else {
                    val factor = 2
                    val offset = decorateWidth / factor
                    // The fill is drawn first and the outline is stroked over the same rectangle,
                    // so the border stays visible on top.
                    paint.style = Paint.Style.FILL
                    paint.color = decoratePartLineOverlayColor

                    canvas.drawRect(
                        axisX - offset, axisY1.toFloat(), axisX + offset, curveY1.toFloat(), paint
                    )
                    paint.style = Paint.Style.STROKE
                    paint.strokeWidth = (1 * densityFactor)
                    paint.color = decorate.color
                    canvas
                        .drawRect(axisX - offset, axisY1.toFloat(), axisX + offset, curveY1.toFloat(), paint)
                }
            }
        }
    }

    /**
     * Validates a decorate against its type and resolves its named arrays from platFormTechData,
     * returning them in dataNames order. Each type requires the matching subclass, a required
     * number of names, every named array present, equal lengths and a non-null maxMin. A failure
     * logs and returns null, which makes dispatchDraw skip the decorate. Types 16 and 17 skip the
     * maxMin check, and types with no branch return null.
     */
    private fun checkDecoratesData(decorate: BaseDecorateModel, platFormTechData: PlatFormTechData): DataItems? {
        when (decorate.type) {
            0, 11 -> {
                if (decorate !is DecorateText) {
                    return null
                }
                // Text types also need non-empty text, since that text is what gets drawn.
                if (decorate.dataNames.size != 2 || decorate.text.isEmpty()) {
                    LogUtil2.error(
                        TAG, "TYPE_DRAWTEXT decorate.dataNames.size != 2" +
                                " || decorate.text.isEmpty() type = " + decorate.type
                    )
                    return null
                }
                val dataX = platFormTechData.getDataByName(decorate.dataNames[0])
                val dataY = platFormTechData.getDataByName(decorate.dataNames[1])
                if (dataX == null || dataY == null || dataX.size != dataY.size) {
                    LogUtil2.error(
                        TAG, "TYPE_DRAWTEXT dataX == null || dataY == null || dataX.size != dataY.size type = " + decorate.type
                    )
                    return null
                }

                if (platFormTechData.maxMin == null) {
                    LogUtil2.error(
                        TAG,
                        "TYPE_DRAWTEXT platFormTechData.maxMin == null type = " + decorate.type
                    )
                    return null
                }

                // The order matters: index 0 is the flag array and index 1 the y array that the
                // drawers read.
                return DataItems(
                    java.util.ArrayList(
                        java.util.Arrays.asList(
                            dataX, dataY
                        )
                    )
                )
            }

            1 -> {
                if (decorate !is DecorateNumber) {
                    return null
                }
                // Numbers need three names resolving to arrays of one length: flags, y values and
                // the printed values.
                if (decorate.dataNames.size != 3) {
                    LogUtil2.error(
                        TAG, "TYPE_DRAWNUM decorate.dataNames.size != 2" +
                                " || decorate.text.isEmpty()"
                    )
                    return null
                }
                val dataX = platFormTechData.getDataByName(decorate.dataNames[0])
                val dataY1 = platFormTechData.getDataByName(decorate.dataNames[1])
                val dataY2 = platFormTechData.getDataByName(decorate.dataNames[2])
                if (dataX == null || dataY1 == null || dataY2 == null || dataX.size != dataY1.size || dataX.size != dataY2.size) {
                    LogUtil2.error(
                        TAG, "TYPE_DRAWNUM dataX == null || dataY == null || dataX.size != dataY.size"
                    )
                    return null
                }

                if (platFormTechData.maxMin == null) {
                    LogUtil2.error(
                        TAG, "TYPE_DRAWNUM platFormTechData.maxMin == null"
                    )
                    return null
                }

                return DataItems(
                    java.util.ArrayList(java.util.Arrays.asList(dataX, dataY1, dataY2))
                )
            }

            2 -> {
                if (decorate !is DecorateIcon) {
                    return null
                }
                if (decorate.dataNames.size != 2 ||
                    decorate.type < 1 ||
                    decorate.type > 27
                ) {
                    LogUtil2.error(
                        TAG, "TYPE_DRAWICON decorate.dataNames.size != 2 || decorate.type out of 1 -27 "
                    )
                    return null
                }

                val dataX = platFormTechData.getDataByName(decorate.dataNames[0])
                val dataY = platFormTechData.getDataByName(decorate.dataNames[1])
                if (dataX == null || dataY == null || dataX.size != dataY.size) {
                    LogUtil2.error(
                        TAG, "TYPE_DRAWICON dataX == null || dataY == null || dataX.size != dataY.size"
                    )
                    return null
                }

                if (platFormTechData.maxMin == null) {
                    LogUtil2.error(
                        TAG, "TYPE_DRAWICON platFormTechData.maxMin == null"
                    )
                    return null
                }
                return DataItems(
                    java.util.ArrayList(java.util.Arrays.asList(dataX, dataY))
                )
            }

            3 -> {
                if (decorate !is DecorateLine) {
                    return null
                }
                if (decorate.dataNames.size != 4) {
                    LogUtil2.error(
                        TAG, "TYPE_DRAWLINE decorate.dataNames.size != 2" +
                                " || decorate.type out of 1 -27 "
                    )
                    return null
                }
                // Returned in the order drawDecorateLine reads them: start flags, start y, end
                // flags, end y.
                val price = platFormTechData.getDataByName(decorate.dataNames[0])
                val openData = platFormTechData.getDataByName(decorate.dataNames[1])
                val closeData = platFormTechData.getDataByName(decorate.dataNames[2])
                val volShoufuData = platFormTechData.getDataByName(decorate.dataNames[3])
                if (price == null || openData == null || closeData == null || volShoufuData == null || price.size != openData.size || price.size != closeData.size || price.size != volShoufuData.size
                ) {
                    LogUtil2.error(
                        TAG, "TYPE_DRAWLINE data is null or dataSize not equal "
                    )
                    return null
                }

                if (platFormTechData.maxMin == null) {
                    LogUtil2.error(
                        TAG, "TYPE_DRAWLINE platFormTechData.maxMin == null"
                    )
                    return null
                }

                return DataItems(
                    java.util.ArrayList(
                        java.util.Arrays.asList(
                            price, openData, closeData, volShoufuData
                        )
                    )
                )
            }

            4 -> {
                if (decorate !is DecorateBand) {
                    return null
                }
                // Bands also need both colours to be non-zero, since drawBand has no themed
                // fallback for them.
                if (decorate.dataNames.size != 2
                    || decorate.color1 == 0 /* 检测颜色 */
                    || decorate.color2 == 0 /* 检测颜色 */
                ) {
                    LogUtil2.error(
                        TAG, "TYPE_DRAWBAND decorate.dataNames.size != 2 ||| decorate.color1 == 0 ||  decorate.color2 == 0"
                    )
                    return null
                }

                val data1 = platFormTechData.getDataByName(decorate.dataNames[0])
                val data2 = platFormTechData.getDataByName(decorate.dataNames[1])
                if (data1 == null || data2 == null || data1.size != data2.size) {
                    LogUtil2.error(
                        TAG, "TYPE_DRAWBAND data1 == null || data2 == null" +
                                " || data1.size != data2.size"
                    )
                    return null
                }

                if (platFormTechData.maxMin == null) {
                    LogUtil2.error(
                        TAG, "TYPE_DRAWBAND platFormTechData.maxMin == null"
                    )
                    return null
                }
                return DataItems(
                    java.util.ArrayList(java.util.Arrays.asList(data1, data2))
                )
            }

            5 -> {
                if (decorate !is DecorateStickLine) {
                    return null
                }
                if (decorate.dataNames.size != 3) {
                    LogUtil2.error(
                        TAG, "TYPE_DRAWSTICKLINE decorate.dataNames.size != 3"
                    )
                    return null
                }

                // Returned as flags, then the first end height, then the second end height of each
                // stick.
                val price = platFormTechData.getDataByName(decorate.dataNames[0])
                val dataY1 = platFormTechData.getDataByName(decorate.dataNames[1])
                val dataY2 = platFormTechData.getDataByName(decorate.dataNames[2])
                if (price == null || dataY1 == null || dataY2 == null || price.size != dataY1.size || price.size != dataY2.size
                ) {
                    LogUtil2.error(
                        TAG, "TYPE_DRAWSTICKLINE dataX == null || dataY1 == null || " +
                                "dataY2 == null || dataX.size != dataY1.size || dataX.size != dataY2.size"
                    )
                    return null
                }

                if (platFormTechData.maxMin == null) {
                    LogUtil2.error(
                        TAG, "TYPE_DRAWSTICKLINE platFormTechData.maxMin == null"
                    )
                    return null
                }

                return DataItems(
                    java.util.ArrayList(java.util.Arrays.asList(price, dataY1, dataY2))
                )
            }

            6 -> {
                if (decorate !is DecorateKline) {
                    return null
                }
                if (decorate.dataNames.size != 4) {
                    LogUtil2.error(
                        TAG, "TYPE_DRAWKLINE decorate.dataNames.size != 4"
                    )
                    return null
                }
                // These feed drawDecorateKline as data1..data4, which it maps as the O, H, L and C
                // positions.
                val dataO = platFormTechData.getDataByName(decorate.dataNames[0])
                val dataH = platFormTechData.getDataByName(decorate.dataNames[1])
                val dataL = platFormTechData.getDataByName(decorate.dataNames[2])
                val dataC = platFormTechData.getDataByName(decorate.dataNames[3])
                if (dataO == null || dataH == null || dataL == null || dataC == null
                    || dataO.size != dataH.size || dataO.size != dataL.size || dataO.size != dataC.size
                ) {
                    LogUtil2.error(
                        TAG, "TYPE_DRAWKLINE open == null || high == null || low == null || close == null || " +
                                "open.size != high.size || open.size != low.size || open.size != close.size"
                    )
                    return null
                }

                if (platFormTechData.maxMin == null) {
                    LogUtil2.error(
                        TAG, "TYPE_DRAWKLINE platFormTechData.maxMin == null"
                    )
                    return null
                }
                return DataItems(
                    java.util.ArrayList(java.util.Arrays.asList(dataO, dataH, dataL, dataC))
                )
            }

            7 -> {
                if (decorate !is DecoratePolyLine) {
                    return null
                }
                if (decorate.dataNames.size != 2) {
                    LogUtil2.error(
                        TAG, "TYPE_DRAWPOLYLINE decorate.dataNames.size != 2"
                    )
                    return null
                }
                val dataX = platFormTechData.getDataByName(decorate.dataNames[0])
                val dataY = platFormTechData.getDataByName(decorate.dataNames[1])
                if (dataX == null || dataY == null || dataX.size != dataY.size) {
                    LogUtil2.error(
                        TAG, "TYPE_DRAWPOLYLINE dataX == null || dataY == null || dataX.size != dataY.size"
                    )
                    return null
                }

                if (platFormTechData.maxMin == null) {
                    LogUtil2.error(
                        TAG, "TYPE_DRAWPOLYLINE platFormTechData.maxMin == null"
                    )
                    return null
                }
                return DataItems(
                    java.util.ArrayList(java.util.Arrays.asList(dataX, dataY))
                )
            }

            8 -> {
                if (decorate !is DecorateVerticalLine) {
                    return null
                }
                if (decorate.dataNames.size != 1) {
                    LogUtil2.error(
                        TAG, "TYPE_DRAWVERTICALLINE decorate.dataNames.size != 1"
                    )
                    return null
                }
                // Only a flag array is needed, and its length is not compared with any other
                // array.
                val dataX = platFormTechData.getDataByName(decorate.dataNames[0])
                if (dataX == null) {
                    LogUtil2.error(
                        TAG, "TYPE_DRAWVERTICALLINE dataX == null"
                    )
                    return null
                }

                if (platFormTechData.maxMin == null) {
                    LogUtil2.error(
                        TAG, "TYPE_DRAWVERTICALLINE platFormTechData.maxMin == null"
                    )
                    return null
                }
                return DataItems(
                    java.util.ArrayList(java.util.Arrays.asList(dataX))
                )
            }
            9 -> {
                if (decorate !is DecoratePartLine) {
                    return null
                }
                // Part lines need at least three names. Every array must match the first one's
                // length, which checkoutFillRGNandPartLineData enforces.
                if (decorate.dataNames.size < 3) {
                    LogUtil2.error(
                        TAG, "TYPE_DRAWPARTLINE decorate.dataNames.size < 3"
                    )
                    return null
                }
                return checkoutFillRGNandPartLineData(platFormTechData, decorate)
            }
            10 -> {
                if (decorate !is DecorateFILLRGN) {
                    return null
                }
                // Fill regions need at least four names: two bounding curves and at least two
                // condition arrays.
                if (decorate.dataNames.size < 4) {
                    LogUtil2.error(
                        TAG, "TYPE_DRAWFILLRGN decorate.dataNames.size < 4"
                    )
                    return null
                }
                return checkoutFillRGNandPartLineData(platFormTechData, decorate)
            }
            12 -> {
                if (decorate !is DecorateHorLine) {
                    return null
                }
                if (decorate.dataNames.size != 2) {
                    LogUtil2.error(
                        TAG, "TYPE_DRAWHORLINE decorate.dataNames.size != 2"
                    )
                    return null
                }
                val dataX = platFormTechData.getDataByName(decorate.dataNames[0])
                val dataY = platFormTechData.getDataByName(decorate.dataNames[1])
                if (dataX == null || dataY == null || dataX.size != dataY.size) {
                    LogUtil2.error(
                        TAG, "TYPE_DRAWHORLINE dataX == null || dataY == null || dataX.size != dataY.size"
                    )
                    return null
                }

                if (platFormTechData.maxMin == null) {
                    LogUtil2.error(
                        TAG, "TYPE_DRAWHORLINE platFormTechData.maxMin == null"
                    )
                    return null
                }
                return DataItems(
                    java.util.ArrayList(java.util.Arrays.asList(dataX, dataY))
                )
            }
            13 -> {
                if (decorate !is DecorateZigLine) {
                    return null
                }
                if (decorate.dataNames.size != 2) {
                    LogUtil2.error(
                        TAG, "TYPE_DRAWZIGLINE decorate.dataNames.size != 2"
                    )
                    return null
                }
                val dataX = platFormTechData.getDataByName(decorate.dataNames[0])
                val dataY = platFormTechData.getDataByName(decorate.dataNames[1])
                if (dataX == null || dataY == null || dataX.size != dataY.size) {
                    LogUtil2.error(
                        TAG, "TYPE_DRAWZIGLINE dataX == null || dataY == null || dataX.size != dataY.size"
                    )
                    return null
                }

                if (platFormTechData.maxMin == null) {
                    LogUtil2.error(
                        TAG, "TYPE_DRAWZIGLINE platFormTechData.maxMin == null"
                    )
                    return null
                }
                return DataItems(
                    java.util.ArrayList(java.util.Arrays.asList(dataX, dataY))
                )
            }
            14 -> {
                if (decorate !is DecorateTextFixed) {
                    return null
                }
                // Fixed text needs at least one name and non-empty text. Only the first name is
                // resolved.
                if (decorate.dataNames.isEmpty() || decorate.text.isEmpty()) {
                    LogUtil2.error(
                        TAG, "TYPE_DRAWTEXT_FIX decorate.dataNames.isEmpty() || decorate.text.isEmpty()"
                    )
                    return null
                }
                val dataX = platFormTechData.getDataByName(decorate.dataNames[0])
                if (dataX == null) {
                    LogUtil2.error(
                        TAG, "TYPE_DRAWTEXT_FIX dataX == null"
                    )
                    return null
                }
                if (platFormTechData.maxMin == null) {
                    LogUtil2.error(
                        TAG, "TYPE_DRAWTEXT_FIX platFormTechData.maxMin == null"
                    )
                    return null
                }
                return DataItems(ArrayList(listOf(dataX)))
            }
            15 -> {
                if (decorate !is DecorateNumberFixed) {
                    return null
                }
                if (decorate.dataNames.size != 2) {
                    LogUtil2.error(
                        TAG, "TYPE_DRAWNUMBER_FIX decorate.dataNames.size != 2" +
                                " || decorate.text.isEmpty()"
                    )
                    return null
                }
                val dataX = platFormTechData.getDataByName(decorate.dataNames[0])
                val dataY1 = platFormTechData.getDataByName(decorate.dataNames[1])
                if (dataX == null || dataY1 == null || dataX.size != dataY1.size) {
                    LogUtil2.error(
                        TAG, "TYPE_DRAWNUMBER_FIX dataX == null || dataY == null || dataX.size != dataY.size"
                    )
                    return null
                }

                if (platFormTechData.maxMin == null) {
                    LogUtil2.error(
                        TAG, "TYPE_DRAWNUMBER_FIX platFormTechData.maxMin == null"
                    )
                    return null
                }

                return DataItems(
                    java.util.ArrayList(java.util.Arrays.asList(dataX, dataY1))
                )
            }
            16, 17 -> {
                if (decorate !is DecorateGBK) {
                    return null
                }
                // GBK needs one name. A missing or empty first array returns null. No maxMin is
                // required, since nothing is placed by value.
                if (decorate.dataNames.isEmpty()) {
                    LogUtil2.error(
                        TAG, "TYPE_DRAWGBK decorate.dataNames.size < 4"
                    )
                    return null
                }
                val dataX = platFormTechData.getDataByName(decorate.dataNames[0])
                return if (dataX?.isNotEmpty() == true) {
                    DataItems(java.util.ArrayList(listOf(dataX)))
                } else {
                    null
                }
            }
        }
        // Reached only by types that no branch above handles.
        return null
    }

    /**
     * Resolves every name in dataNames in order. Each array must exist and match the first array's
     * length, so one bad name rejects the whole decorate. A repeated name yields the same array
     * twice.
     */
    private fun checkoutFillRGNandPartLineData(platFormTechData: PlatFormTechData, baseDecorate: BaseDecorateModel): DataItems? {
        val price: DoubleArray? = platFormTechData.getDataByName(baseDecorate.dataNames[0])
        if (price == null || price.isEmpty()) {
            LogUtil2.error(TAG, "checkoutFillRGNandPartLineData price == null || price.isEmpty()")
            return null
        }
        val lineSize: Int = price.size
        val partLineDatas = java.util.ArrayList<DoubleArray>()
        for (name in baseDecorate.dataNames) {
            val dataByName: DoubleArray? = platFormTechData.getDataByName(name)
            if (dataByName == null || dataByName.size != lineSize) {
                return null
            }
            partLineDatas.add(dataByName)
        }
        return DataItems(partLineDatas)
    }

    /**
     * Holds the resolved arrays of one decorate, in dataNames order.
     */
    class DataItems(val data: List<DoubleArray>)

    /**
     * Returns the position among the condition arrays (list index minus 2) of the first condition
     * that holds at index count, meaning its value is neither NaN nor 0, or -1 when none holds.
     * Lists 0 and 1 are the two curves, so conditions start at list index 2. For example, values
     * 0.0, NaN and 1.0 at count give 2.
     */
    private fun getRightCondition(list: List<DoubleArray>, count: Int): Int {
        val size: Int = list.size
        var condData: DoubleArray? // 条件的数据
        var realIndex: Int
        for (i in 2 until size) {
            condData = list[i]
            if (condData[count].isNaN()) continue
            realIndex = i - 2
            if (condData[count] == COND_INVALID) continue // condition=0不符合条件
            return realIndex
        }
        return -1
    }

    /**
     * Fills the polygon between data[0] and data[1] over realStart..realEnd inclusive. The path
     * runs forward along the first curve and back along the second, and the x of each index comes
     * from its visible slot i - start.
     */
    private fun drawFillRGN(
        canvas: Canvas, paint: Paint, data: List<DoubleArray>,
        axisPos: FloatArray, maxValue: Double, minValue: Double, top: Int, bottom: Int, realStart: Int, realEnd: Int, start: Int
    ) {
        PATH.reset()
        val data1: DoubleArray = data[0]
        val data2: DoubleArray = data[1]
        var axisY: Int
        // 绘制曲线1
        for (i in realStart..realEnd) {
            axisY = CurveGraphLine.getAxisXInScreen(data1[i], maxValue, minValue, top, bottom)
            if (i == realStart) {
                PATH.moveTo(axisPos[i - start], axisY.toFloat())
            } else {
                PATH.lineTo(axisPos[i - start], axisY.toFloat())
            }
        }
        // 绘制曲线2
        for (i in realEnd downTo realStart) {
            axisY = CurveGraphLine.getAxisXInScreen(data2[i], maxValue, minValue, top, bottom)
            PATH.lineTo(axisPos[i - start], axisY.toFloat())
        }
        canvas.drawPath(PATH, paint)
    }

    /**
     * Colours the region between the first two arrays wherever a condition holds. colors[k]
     * belongs to the k-th condition array, data[k + 2]. The window must lie inside the first
     * array, or nothing is drawn.
     */
    private fun drawDecorateFillRgn(
        canvas: Canvas, paint: Paint, data: List<DoubleArray>,
        colors: List<Int>, start: Int, end: Int, axisPos: FloatArray, maxValue: Double, minValue: Double, top: Int, bottom: Int
    ) {
        if (data.isEmpty() || colors.isEmpty()) {
            LogUtil2.error(TAG, "TYPE_DRAWFILLRGN data.isEmpty() || colors.isEmpty()")
            return
        }

        val dataX = data[0]
        // Rejects a window that reaches past the data. end is exclusive, so an end equal to the
        // length is allowed.
        if (start >= dataX.size || end > dataX.size) {
            LogUtil2.error(TAG, "TYPE_DRAWPARTLINE dataX.size != colors.size")
            return
        }
        paint.style = Paint.Style.FILL
        var count = start
        var realStart = start
        var realEnd = realStart
        var lastCondIndex = -1
        var condIndex: Int // 当前符合的条件序号，从0开始，第一个条件实际从第三个数据开始
        // Each maximal run of indices that share the same first matching condition is filled with
        // colors[condition]. The fill happens when the condition changes, and a run that lasts to
        // end - 1 is filled after the loop. For example, conditions 0,0,1,1,-1 fill 0..1 with colors[0] at
        // index 2 and 2..3 with colors[1] at index 4. A condition index at or past colors.size is
        // never filled.
        while (count < end) {
            condIndex = getRightCondition(data, count)
            if (condIndex != lastCondIndex) {
                // 一旦符合条件的变化，即绘制前一个条件符合的线
                if (lastCondIndex != -1 && lastCondIndex < colors.size) {
                    paint.color = colors[lastCondIndex]
                    drawFillRGN(canvas, paint, data, axisPos, maxValue, minValue, top, bottom, realStart, realEnd, start)
                }
                // 重置realIndex，如果condIndex不是valid则无视realIndex的变化，无影响
                if (condIndex != -1) {
                    realStart = count
                    realEnd = realStart
                }
                // 更新上次条件
                lastCondIndex = condIndex
            } else {
                // 条件不变的情况下，如果合法，则更新realEnd
                if (condIndex != -1) {
                    realEnd = count
                }
            }
            count++
        }
        if (lastCondIndex != -1 && lastCondIndex < colors.size) {
            paint.color = colors[lastCondIndex]
            drawFillRGN(canvas, paint, data, axisPos, maxValue, minValue, top, bottom, realStart, realEnd, start)
        }
    }

    /**
     * Joins the data2 heights of flagged points (data1 non-zero and non-NaN) into one open 2 px
     * path. Unflagged points are bridged by a straight segment instead of breaking the line. If no
     * point is flagged, the path stays empty and nothing shows.
     */
    private fun drawPolyLine(
        canvas: Canvas, paint: Paint, start: Int, end: Int, top: Int,
        bottom: Int, axisPos: FloatArray, decorate: DecoratePolyLine, data1: DoubleArray,
        data2: DoubleArray, maxValue: Double?, minValue: Double?
    ) {
        var color: Int = decorate.color
        if (color == 0) {
            color = ThemeResourceManager.getThemedColor(HexinApplication.getApp(), R.color.gray_323232)
        }
        paint.color = color
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 2f
        PATH.reset()
        var oneDraw: Boolean = false
        var i = start
        while (i < end) {
            if (i - start >= axisPos.size) {
                val builder = StringBuilder()
                builder.append("TYPE_DRAWPOLYLINE").append(" i - ")
                    .append("start >= axisPos.size").append(" -> start = ")
                    .append(start).append("  ").append("end = ")
                    .append(end).append("  axisPos.size = ")
                    .append(axisPos.size)
                LogUtil2.error(TAG, builder.toString())
                break
            }
            if (data1[i].isNaN() || data1[i] == 0.0) {
                i++
                continue
            }
            val axisY: Int =
                CurveGraphLine.getAxisXInScreen(data2[i], maxValue!!, minValue!!, top, bottom)
            if (!oneDraw) {
                PATH.moveTo(axisPos[i - start], axisY.toFloat())
                oneDraw = true
            } else {
                PATH.lineTo(axisPos[i - start], axisY.toFloat())
            }
            i++
        }
        canvas.drawPath(PATH, paint)
    }

    /**
     * Draws a candlestick at each visible index where all four arrays hold numbers. The four y
     * positions go to drawKline, which picks the colour by comparing data1 with data4. Bodies are
     * drawn as rectangles only from zoom level KlineWidthUtil.KLINE_DRAWRECT_ZOOMINDEX up.
     */
    private fun drawDecorateKline(
        canvas: Canvas, paint: Paint, start: Int, end: Int, top: Int,
        bottom: Int, axisPos: FloatArray, zoomIndex: Int, data1: DoubleArray, data2: DoubleArray,
        data3: DoubleArray, data4: DoubleArray, maxValue: Double?, minValue: Double?
    ) {
        // Rise and fall colours come from the current theme, not from the decorate.
        val colorRed: Int = ThemeManager.getCurveColor("red")
        val colorGreen: Int = ThemeManager.getCurveColor("green")
        val payWidth: Float = KlineWidthUtil.getWidth(zoomIndex)
        var drawRect: Boolean
        var axisO: Int
        var axisC: Int
        var axisH: Int
        var axisL: Int
        // The candle style setting, read once per call and passed to rising candles.
        val klineCandleSetting: Boolean = MyTechSetting.getKlineCandleSetting(null)
        for (i in start until end) {
            if (i - start >= axisPos.size) {
                val builder = StringBuilder()
                builder.append("TYPE_DRAWKLINE").append(" i - ")
                    .append("start >= axisPos.size").append(" -> start = ")
                    .append(start).append("  ").append("end = ")
                    .append(end).append("  axisPos.size = ")
                    .append(axisPos.size)
                LogUtil2.error(TAG, builder.toString())
                break
            }
            if (data1[i].isNaN()) continue
            if (data2[i].isNaN()) continue
            if (data3[i].isNaN()) continue
            if (data4[i].isNaN()) continue
            drawRect = zoomIndex >= KlineWidthUtil.KLINE_DRAWRECT_ZOOMINDEX
            axisO = CurveGraphLine.getAxisXInScreen(data1[i], maxValue!!, minValue!!, top, bottom)
            axisC = CurveGraphLine.getAxisXInScreen(data4[i], maxValue, minValue, top, bottom)
            axisH = CurveGraphLine.getAxisXInScreen(data2[i], maxValue, minValue, top, bottom)
            axisL = CurveGraphLine.getAxisXInScreen(data3[i], maxValue, minValue, top, bottom)
            drawKline(
                canvas, paint, drawRect, axisO, axisC, axisH, axisL,
                axisPos[i - start], 2f, payWidth, data1, data4, i, colorRed, colorGreen, klineCandleSetting
            )
        }
    }

    /**
     * Picks the rising or falling style for one candle. Open below close is rising. Open equal to
     * close counts as rising when the close has not dropped since the previous data index, and as
     * falling otherwise; for example, open = close = 10 with a previous close of 9.8 gives red,
     * and 10.2 gives green. At data index 0 with open = close, there is no previous close and the
     * paint keeps its current colour.
     */
    private fun drawKline(
        canvas: Canvas, paint: Paint, drawRect: Boolean, axisO: Int, axisC: Int, axisH: Int, axisL: Int,
        x: Float, lineWidth: Float, rectWidth: Float, data1: DoubleArray, data4: DoubleArray, dataIndex: Int, colorRed: Int,
        colorGreen: Int, klineCandleSetting: Boolean
    ) {
        // Left edge of the body. The body is rectWidth wide and centred on x.
        val left = x - rectWidth / 2
        if (data1[dataIndex] < data4[dataIndex]) { //涨
            // Rising candles get half a pixel more stroke than falling ones.
            paint.strokeWidth = 0.5f + lineWidth
            paint.color = colorRed
            CurveGraphLine.drawRiseKline(
                canvas, paint, drawRect, axisO, axisC, axisH, axisL, x, left, lineWidth, rectWidth, klineCandleSetting
            )
        } else if (dataIndex > 0 && data1[dataIndex] == data4[dataIndex] && data4[dataIndex] >= data4[dataIndex - 1]) { //涨
            paint.strokeWidth = 0.5f + lineWidth
            paint.color = colorRed
            CurveGraphLine.drawRiseKline(
                canvas, paint, drawRect, axisO, axisC, axisH, axisL, x, left, lineWidth, rectWidth, klineCandleSetting
            )
        } else if (dataIndex == 0 && data1[dataIndex] == data4[dataIndex]) { //首根且开盘等于收盘，不改变颜色
            paint.strokeWidth = lineWidth
            CurveGraphLine.drawDownKline(canvas, paint, drawRect, axisO, axisC, axisH, axisL, x, left, lineWidth, rectWidth)
        } else { //跌
            paint.strokeWidth = lineWidth
            paint.color = colorGreen
            CurveGraphLine.drawDownKline(canvas, paint, drawRect, axisO, axisC, axisH, axisL, x, left, lineWidth, rectWidth)
        }
    }

    /**
     * Draws data[0] as a line of 2 px segments, each coloured by the first condition that holds at
     * its right-hand point. data[1..] are condition arrays, and colors must have exactly one entry
     * per condition array, or nothing is drawn.
     */
    private fun drawDecorateColorsLine(
        canvas: Canvas, paint: Paint, data: List<DoubleArray>,
        colors: List<Int>, defaultColor: Int, start: Int, end: Int, axisPos: FloatArray, maxValue: Double, minValue: Double, top: Int, bottom: Int
    ) {
        if (data.isEmpty() || colors.isEmpty()) {
            LogUtil2.error(TAG, "TYPE_DRAWPARTLINE data.isEmpty() || colors.isEmpty()")
            return
        }
        val dataX = data[0]
        if (start >= dataX.size || end > dataX.size) {
            LogUtil2.error(TAG, "TYPE_DRAWPARTLINE dataX.size != colors.size")
            return
        }
        if (data.size - 1 != colors.size) {
            LogUtil2.error(TAG, "TYPE_DRAWPARTLINE dataX.size != colors.size")
            return
        }
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 2f
        var count = start + 1 // 第一个数据只作为起点
        while (count < end) {
            if (count - start >= axisPos.size) {
                LogUtil2.error(TAG, "TYPE_DRAWPARTLINE i - start >= axisPos.size" + " -> axisPos.size = " + axisPos.size + "")
                break
            }
            // A NaN at either end drops only this segment, leaving a gap in the line.
            if (dataX[count - 1].isNaN() || dataX[count].isNaN()) {
                count++
                continue
            }
            val axisY1: Int =
                CurveGraphLine.getAxisXInScreen(dataX[count - 1], maxValue, minValue, top, bottom)
            val axisY2: Int =
                CurveGraphLine.getAxisXInScreen(dataX[count], maxValue, minValue, top, bottom)
            // The colour comes from the right-hand point. If the first condition is false and the
            // second true at count, the segment takes colors[1]. If none holds, it takes
            // defaultColor.
            paint.color = getDrawColor(data, colors, defaultColor, count)
            canvas.drawLine(
                axisPos[count - start - 1], axisY1.toFloat(), axisPos[count - start], axisY2.toFloat(), paint
            )
            count++
        }
    }

    /**
     * 获得筛选填充区域的颜色
     * @param dataList dataList
     * @param colors colors
     * @param defaultColor defaultColor
     * @param index index
     * @return 数值
     */
    private fun getDrawColor(
        dataList: List<DoubleArray>, colors: List<Int>, defaultColor: Int, index: Int
    ): Int {
        // i counts the arrays visited, so the array at list position p has i = p + 1 and maps to
        // colors[p - 1]. For example, for a value array, condition A and condition B, with A at 0
        // and B at 3.0 at index, the result is colors[1].
        var i = 0
        for (condArray in dataList) {
            i++
            if (i == 1) continue // 跳过第一个
            if (condArray[index].isNaN()) continue // 如果Condition是无效值（空或0），则跳过
            if (condArray[index] == COND_INVALID) continue
            return colors[i - 2] // 找到匹配的数据并返回
        }
        return defaultColor
    }

    /**
     * Outlined dots. drawCircle does the placement.
     */
    private fun drawCircleHollow(
        canvas: Canvas, paint: Paint, axisPos: FloatArray, data: DoubleArray, colors: IntArray,
        maxValue: Double, minValue: Double, zeroValue: Double, start: Int, end: Int, realStart: Int,
        realEnd: Int, top: Int, bottom: Int, lineWidth: Float
    ) {
        paint.style = Paint.Style.STROKE
        drawCircle(
            canvas, paint, axisPos, data, colors, maxValue, minValue, zeroValue, start, end, realStart, realEnd, top, bottom, lineWidth
        )
    }

    /**
     * Filled dots. drawCircle does the placement.
     */
    private fun drawCircleFilled(
        canvas: Canvas, paint: Paint, axisPos: FloatArray, data: DoubleArray, colors: IntArray,
        maxValue: Double, minValue: Double, zeroValue: Double, start: Int, end: Int, realStart: Int,
        realEnd: Int, top: Int, bottom: Int, lineWidth: Float
    ) {
        paint.style = Paint.Style.FILL
        drawCircle(
            canvas, paint, axisPos, data, colors, maxValue, minValue, zeroValue, start, end, realStart, realEnd, top, bottom, lineWidth
        )
    }

    /**
     * Draws one dot for each visible slot realStart..realEnd inclusive at data[start + i], with
     * radius lineWidth / 2 and each dot in its own colour. The mapping band is shrunk by the
     * radius at top and bottom, so a dot at the max or min value still lies fully inside the
     * chart.
     */
    private fun drawCircle(
        canvas: Canvas, paint: Paint, axisPos: FloatArray, data: DoubleArray, colors: IntArray,
        maxValue: Double, minValue: Double, zeroValue: Double, start: Int, end: Int, realStart: Int,
        realEnd: Int, top: Int, bottom: Int, lineWidth: Float
    ) {
        for (i in realStart..realEnd) {
            val indexInData: Int = start + i
            if (data[indexInData].isNaN()) continue
            val color: Int = colors[indexInData]
            // The colour is checked with the same invalid-value rule as the data, after conversion
            // to double.
            if (isInvalidData(data[indexInData]) || isInvalidData(color.toDouble())) continue

            paint.color = color
            val radius = lineWidth / 2
            val axisY: Int = CurveGraphLine.getAxisXInScreen(
                data[indexInData], maxValue, minValue, (top + radius).toInt(), (bottom - radius).toInt()
            )
            canvas.drawCircle(axisPos[i], axisY.toFloat(), radius, paint)
        }
    }

    /**
     * Filled bars from the zero line. The width is the lineWidth passed in.
     */
    private fun drawHistogramFilled(
        canvas: Canvas, paint: Paint, axisPos: FloatArray, data: DoubleArray, colors: IntArray,
        maxValue: Double, minValue: Double, zeroValue: Double?, start: Int, end: Int, realStart: Int,
        realEnd: Int, top: Int, bottom: Int, lineWidth: Float
    ) {
        paint.style = Paint.Style.FILL
        drawHistogram(
            canvas, paint, data, colors, axisPos, maxValue, minValue, zeroValue, realStart, realEnd, start, top, bottom, lineWidth
        )
    }

    /**
     * 在每个数据点绘制X形标记，实线线宽缩小一半
     *
     * @param canvas
     * @param paint
     * @param axisPos
     * @param data
     * @param colors
     * @param maxValue
     * @param minValue
     * @param zeroValue
     * @param start     数据起始位置
     * @param end
     * @param realStart 数据开始遍历位置
     * @param realEnd   数据结束遍历位置
     * @param top
     * @param bottom
     * @param lineWidth
     */
    private fun drawXLine(
        canvas: Canvas, paint: Paint, axisPos: FloatArray, data: DoubleArray, colors: IntArray,
        maxValue: Double, minValue: Double, zeroValue: Double, start: Int, end: Int, realStart: Int,
        realEnd: Int, top: Int, bottom: Int, lineWidth: Float
    ) {
        // Draws an X centred on each valid visible point, each in its own colour.
        paint.style = Paint.Style.STROKE
        // 实线线宽缩小一半
        paint.strokeWidth = paint.strokeWidth / 2
        PATH.reset()
        var axisY: Int
        for (i in realStart..realEnd) {
            val indexInData: Int = start + i
            if (data[indexInData].isNaN()) continue
            val color: Int = colors[indexInData]
            // 检查cond存在 检查输入数据是否合法
            if (isInvalidData(data[indexInData]) || isInvalidData(color.toDouble())) continue

            paint.color = color
            axisY = CurveGraphLine.getAxisXInScreen(data[indexInData], maxValue, minValue, top, bottom)
            // 绘制 缩放为线宽的 二分之一
            val v = lineWidth / 4
            // Each arm reaches v to either side of the centre, so the X fills a square lineWidth /
            // 2 wide. With lineWidth 8, the arms run from (x - 2, y - 2) to (x + 2, y + 2) and
            // from (x - 2, y + 2) to (x + 2, y - 2).
            val a = axisPos[i] - v
            val b = axisPos[i] + v
            val c = axisY - v
            val d = axisY + v
            PATH.reset()
            PATH.moveTo(a, c)
            PATH.lineTo(b, d)
            canvas.drawPath(PATH, paint)
            PATH.moveTo(a, d)
            PATH.lineTo(b, c)
            canvas.drawPath(PATH, paint)
        }
    }

    /**
     * Outlined bars: each rectangle is stroked, not filled.
     */
    private fun drawHistogramExtend(
        canvas: Canvas, paint: Paint, axisPos: FloatArray, data: DoubleArray, colors: IntArray,
        maxValue: Double, minValue: Double, zeroValue: Double?, start: Int, end: Int, realStart: Int,
        realEnd: Int, top: Int, bottom: Int, lineWidth: Float
    ) {
        paint.style = Paint.Style.STROKE
        drawHistogram(
            canvas, paint, data, colors, axisPos, maxValue, minValue, zeroValue, realStart, realEnd, start, top, bottom, lineWidth
        )
    }

    /**
     * Filled bars whose width is the paint's current stroke width, set in dispatchDraw from the
     * line's configured width, not the candle width passed as lineWidth.
     */
    private fun drawHistogramCenter(
        canvas: Canvas, paint: Paint, axisPos: FloatArray, data: DoubleArray, colors: IntArray,
        maxValue: Double, minValue: Double, zeroValue: Double?, start: Int, end: Int, realStart: Int,
        realEnd: Int, top: Int, bottom: Int, lineWidth: Float
    ) {
        paint.style = Paint.Style.FILL
        drawHistogram(
            canvas, paint, data, colors, axisPos, maxValue, minValue, zeroValue, realStart, realEnd, start, top, bottom, paint.strokeWidth
        )
    }

    /**
     * Draws one vertical bar per visible slot, centred on axisPos[i] and lineWidth wide, from the
     * zero line to the value. This object's getAxisYInScreen clamps to top..bottom, so bars never
     * leave the chart. A value equal to the zero line draws nothing.
     */
    private fun drawHistogram(
        canvas: Canvas, paint: Paint, data: DoubleArray, colors: IntArray, axisPos: FloatArray,
        maxValue: Double, minValue: Double, zeroValue: Double?, realStart: Int, realEnd: Int,
        start: Int, top: Int, bottom: Int, lineWidth: Float
    ) {
        var axisY0: Int
        // 配合输入的参数,矫正支持0轴，但是不能是错误值
        val axisXZero =
            if (isInvalidData(zeroValue) || zeroValue == COND_INVALID) COND_INVALID else zeroValue!!
        var axisY: Int
        var indexInData: Int
        for (i in realStart..realEnd) {
            indexInData = start + i
            if (data[indexInData].isNaN()) continue
            val color: Int = colors[indexInData]
            if (isInvalidData(data[indexInData]) || isInvalidData(color.toDouble())) continue

            /*--柱线围绕X轴中心*/
            val rectWidth: Float = lineWidth
            val left: Float = axisPos[i] - rectWidth / 2
            val right = left + rectWidth
            // With max 10, min -10, top 0 and bottom 200, zero maps to 100 and the value 5 maps to
            // 50, giving a bar from 50 to 100.
            axisY0 = getAxisYInScreen(axisXZero, maxValue, minValue, top, bottom)
            axisY = getAxisYInScreen(data[indexInData], maxValue, minValue, top, bottom)
            paint.color = color
            if (data[indexInData] > axisXZero) {
                // 数据比0轴大，竖柱从轴线画起
                canvas.drawRect(
                    left, axisY.toFloat(), right, axisY0.toFloat(), paint
                )
            } else if (data[indexInData] < axisXZero) {
                // Below the zero line the rectangle runs from the zero y down to the value y, so
                // its top stays above its bottom.
                canvas.drawRect(
                    left, axisY0.toFloat(), right, axisY.toFloat(), paint
                )
            }
        }
    }

    /**
     * Linear value-to-pixel mapping used by drawHistogram. Here top and bottom are the max and min
     * values, and startY and stopY the pixel band. The max maps to startY and the min to stopY, so
     * larger values sit higher, and results outside the band are clamped.
     */
    private fun getAxisYInScreen(
        value: Double, top: Double, bottom: Double, startY: Int, stopY: Int
    ): Int {
        // 处理同一数组，多条线，它们数据是同一个，top=bottom的情况
        if (top == bottom) {
            // For example, a band of 0..200 gives 100 for any value.
            return startY + (stopY - startY) / 2
        }
        // For example, the value 2.5 with max 10, min 0 and a band of 0..200 gives 200 - 200 *
        // 0.25 = 150.
        val result = (stopY - (stopY - startY) * ((value - bottom) / (top - bottom))).toInt()

        // 超出指定坐标范围时取边界值
        if (result < startY) {
            return startY
        } else if (result > stopY) {
            return stopY
        }
        return result
    }

    /**
     * Draws a solid segment from each visible point to the next over slots realStart until
     * realEnd, so it reads data up to start + realEnd. Each segment takes the colour of its left
     * point. A NaN or invalid value at either end leaves a gap.
     */
    private fun drawDotLine(
        canvas: Canvas, paint: Paint, axisPos: FloatArray, data: DoubleArray, colors: IntArray,
        maxValue: Double, minValue: Double, start: Int, end: Int, realStart: Int, realEnd: Int,
        top: Int, bottom: Int, lineWidth: Float
    ) {
        var data1: Double
        var data2: Double
        var color: Int

        var internalStart: Int
        for (i in realStart until realEnd) {
            internalStart = start + i
            data1 = data[internalStart]
            data2 = data[internalStart + 1]
            if (data1.isNaN() || data2.isNaN()) {
                continue
            }
            color = colors[internalStart]
            if (isInvalidData(data1) || isInvalidData(data2) || isInvalidData(color.toDouble())) continue

            paint.color = color
            val startPosY: Int =
                CurveGraphLine.getAxisXInScreen(data1, maxValue, minValue, top, bottom)
            val endPosY: Int =
                CurveGraphLine.getAxisXInScreen(data2, maxValue, minValue, top, bottom)
            canvas.drawLine(
                axisPos[i], startPosY.toFloat(), axisPos[i + 1], endPosY.toFloat(), paint
            )
        }
    }

    /**
     * Draws the same segments as drawDotLine but with a dash pattern: dashes lineWidth / 2 long
     * and gaps lineWidth / 4. For example, a candle width of 8 gives 4 px on and 2 px off. The
     * paint's previous path effect is restored at the end, so later lines are not dashed.
     */
    private fun drawDashedLine(
        canvas: Canvas, paint: Paint, axisPos: FloatArray, data: DoubleArray, colors: IntArray,
        maxValue: Double, minValue: Double, start: Int, end: Int, realStart: Int, realEnd: Int,
        top: Int, bottom: Int, lineWidth: Float
    ) {
        paint.style = Paint.Style.STROKE
        val oldPathEffect: PathEffect? = paint.pathEffect
        val factor = 2f
        val dashLength = lineWidth / factor
        paint.pathEffect = DashPathEffect(floatArrayOf(dashLength, dashLength / factor), 0f)
        for (i in realStart until realEnd) {
            val indexInData: Int = start + i
            val data1: Double = data[indexInData]
            val nextIndex: Int = indexInData + 1
            val data2: Double = data[nextIndex]
            val color: Int = colors[indexInData]
            if (isInvalidData(data1) || isInvalidData(data2) || isInvalidData(color.toDouble())) continue
            if (data1.isNaN() || data2.isNaN()) {
                LogUtil2.error(
                    TAG,
                    "drawDashedLine() -> data[" + indexInData + "] = " + data[indexInData] + "  data[" + nextIndex + "] = " + data[nextIndex]
                )
                continue
            }
            val startPosY: Int = CurveGraphLine.getAxisXInScreen(data1, maxValue, minValue, top, bottom)
            val endPosY: Int = CurveGraphLine.getAxisXInScreen(data2, maxValue, minValue, top, bottom)
            paint.color = color
            // Each segment is its own path, so the dash pattern restarts at every data point.
            PATH.reset()
            PATH.moveTo(axisPos[i], startPosY.toFloat())
            PATH.lineTo(axisPos[i + 1], endPosY.toFloat())
            canvas.drawPath(PATH, paint)
        }
        paint.pathEffect = oldPathEffect
    }

    private fun drawPoint(
        canvas: Canvas, paint: Paint, axisPos: FloatArray, data: DoubleArray, colors: IntArray,
        maxValue: Double, minValue: Double, zeroValue: Double?, start: Int, end: Int, realStart: Int,
        realEnd: Int, top: Int, bottom: Int, lineWidth: Float
    ) {
        for (i in realStart..realEnd) {
            val indexInData: Int = start + i
            if (data[indexInData].isNaN()) continue
            val color: Int = colors[indexInData]
            if (isInvalidData(data[indexInData]) || isInvalidData(color.toDouble())) continue

            paint.color = color
            val axisY: Int = CurveGraphLine.getAxisXInScreen(data[indexInData], maxValue, minValue, top, bottom)
            canvas.drawPoint(axisPos[i], axisY.toFloat(), paint)
        }
    }

    /**
     * Builds a two-colour gradient for GBK shading, returning null only when both strip colours
     * are 0 so that the caller uses a flat colour. Orientation 1 runs from the start colour to the
     * end colour between mTop and mBottom, and 2 runs the reverse. Orientation 3 runs from start
     * to end across the canvas width, and 4 runs the reverse. Any other value, including null,
     * behaves like 3.
     */
    private fun getShader(canvas: Canvas, gbk: DecorateGBK, mTop: Int, mBottom: Int): Shader? {
        if (gbk.stripColorStart == 0 && gbk.stripColorEnd == 0) {
            return null
        }
        if (TextUtils.equals(gbk.stripOrientation, "1")) { // 上 下
            // CLAMP extends the end colours past the gradient line, so areas outside mTop..mBottom
            // take the nearest end colour.
            return LinearGradient(
                0F, mTop.toFloat(), 0F, mBottom.toFloat(),
                gbk.stripColorStart, gbk.stripColorEnd, Shader.TileMode.CLAMP
            )
        } else if (TextUtils.equals(gbk.stripOrientation, "2")) { // 下 上
            return LinearGradient(
                0F, mTop.toFloat(), 0F, mBottom.toFloat(),
                gbk.stripColorEnd, gbk.stripColorStart, Shader.TileMode.CLAMP
            )
        } else if (TextUtils.equals(gbk.stripOrientation, "3")) { // 左 右
            return LinearGradient(
                0F, 0F, canvas.width.toFloat(), 0F,
                gbk.stripColorStart, gbk.stripColorEnd, Shader.TileMode.CLAMP
            )
        } else if (TextUtils.equals(gbk.stripOrientation, "4")) { // 右 左
            return LinearGradient(
                0F, 0F, canvas.width.toFloat(), 0F,
                gbk.stripColorEnd, gbk.stripColorStart, Shader.TileMode.CLAMP
            )
        }
        return LinearGradient(
            0F, 0F, canvas.width.toFloat(), 0F,
            gbk.stripColorStart, gbk.stripColorEnd, Shader.TileMode.CLAMP
        )
    }

    /**
     * 绘制横线  实线，虚线，点画线，三画线
     * @param canvas canvas
     * @param paint paint
     * @param start start
     * @param end end
     * @param top top
     * @param bottom bottom
     * @param axisPos axisPos
     * @param decorate decorate
     * @param data1 _ data1
     * @param data2 _ data2
     * @param maxValue maxValue
     * @param minValue minValue
     * @param lineType _lineType
     */
    private fun drawHorLine(
        canvas: Canvas, paint: Paint, start: Int, end: Int,
        top: Int, bottom: Int, axisPos: FloatArray, decorate: DecorateHorLine,
        data1: DoubleArray, data2: DoubleArray, maxValue: Double, minValue: Double, lineType: Int
    ) {
        // Draws a line across the full visible width at the data2 height of each flagged point,
        // using the dash pattern chosen by lineType.
        var color: Int = decorate.color
        if (color == 0) {
            color = ThemeResourceManager.getThemedColor(HexinApplication.getApp(), R.color.gray_323232)
        }
        paint.color = color
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 2f
        // Solid lines keep the reset paint's empty path effect. Other types get a pattern from
        // getLineEffect, which stays on the paint until the next paint.reset() in dispatchDraw.
        if (lineType != DecorateVerticalLine.LINETYPE_SOLID) {
            paint.pathEffect = getLineEffect(lineType)
        }
        var axisY: Int
        for (i in start until end) {
            if (i - start >= axisPos.size) {
                val builder = StringBuilder()
                builder.append("TYPE_DRAWHorLINE").append(" i - ")
                    .append("start >= axisPos.size").append(" -> start = ")
                    .append(start).append("  ").append("end = ")
                    .append(end).append("  axisPos.size = ")
                    .append(axisPos.size)
                LogUtil2.error(TAG, builder.toString())
                break
            }
            // Stops at the end of the flag array.
            if (i > data1.size - 1) {
                break
            }
            if (data1[i].isNaN() || data1[i] == 0.0) {
                continue
            }
            axisY = CurveGraphLine.getAxisXInScreen(data2[i], maxValue, minValue, top, bottom)
            PATH.reset()
            // Each flagged point draws from the first x slot to the last at the height of
            // data2[i], so several flags stack several lines.
            PATH.moveTo(axisPos[0], axisY.toFloat())
            PATH.lineTo(axisPos[axisPos.size - 1], axisY.toFloat())
            canvas.drawPath(PATH, paint)
        }
    }

    /**
     * 绘制垂直线
     * @param canvas canvas
     * @param paint paint
     * @param start start
     * @param end end
     * @param top top
     * @param bottom bottom
     * @param axisPos axisPos
     * @param decorate decorate
     * @param data1 data1
     */
    private fun drawVerticalLine(
        canvas: Canvas, paint: Paint, start: Int, end: Int, top: Int, bottom: Int, axisPos: FloatArray,
        decorate: DecorateVerticalLine, data1: DoubleArray, lineType: Int
    ) {
        // Draws a full-height line at the x of each flagged point, in the pattern chosen by
        // lineType.
        var color: Int = decorate.color
        if (color == 0) {
            color = ThemeResourceManager.getThemedColor(HexinApplication.getApp(), R.color.gray_323232)
        }
        paint.color = color
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 2f

        if (lineType != DecorateVerticalLine.LINETYPE_SOLID) {
            paint.pathEffect = getLineEffect(lineType)
        }
        for (i in start until end) {
            if (i - start >= axisPos.size) {
                val builder = StringBuilder()
                builder.append("TYPE_DRAWVERTICALLINE").append(" i - ")
                    .append("start >= axisPos.size").append(" -> start = ")
                    .append(start).append("  ").append("end = ")
                    .append(end).append("  axisPos.size = ")
                    .append(axisPos.size)
                LogUtil2.error(TAG, builder.toString())
                break
            }
            if (data1[i].isNaN() || data1[i] == 0.0) {
                continue
            }
            // Runs from top to bottom at the point's x.
            PATH.reset()
            PATH.moveTo(axisPos[i - start], top.toFloat())
            PATH.lineTo(axisPos[i - start], bottom.toFloat())
            canvas.drawPath(PATH, paint)
        }
    }

    /**
     * Fills a rectangle over mTop..mBottom from the x of subStart minus maxMinTemp to the x of
     * subEnd plus maxMinTemp, so the shading covers the full width of the first and last candles.
     * For example, with a candle width of 8 and slots at 100 and 140, the rectangle spans 96..144.
     */
    private fun drawGBKItem(
        subStart: Int, subEnd: Int, start: Int, dataX: FloatArray, maxMinTemp: Float,
        mTop: Int, mBottom: Int, path: Path, paint: Paint, canvas: Canvas
    ) {
        val left = dataX[subStart - start]
        path.reset()
        path.moveTo(left - maxMinTemp, mTop.toFloat())
        val right = dataX[subEnd - start]
        path.lineTo(right + maxMinTemp, mTop.toFloat())
        path.lineTo(right + maxMinTemp, mBottom.toFloat())
        path.lineTo(left - maxMinTemp, mBottom.toFloat())
        canvas.drawPath(path, paint)
    }

    /**
     * Shades the full canvas width between mTop and mBottom when the last index of the window, end
     * - 1, is flagged. No other index is looked at. Nothing is drawn when end is past the array
     * length.
     */
    private fun drawGBKLast(
        canvas: Canvas, paint: Paint, end: Int, mTop: Int, mBottom: Int, dataItems: DataItems, gbk: DecorateGBK
    ) {
        var shader: Shader? = getShader(canvas, gbk, mTop, mBottom)
        if (shader != null) {
            paint.shader = shader
        } else {
            paint.color = if (gbk.color == 0) {
                ThemeResourceManager.getThemedColor(HexinApplication.getApp(), R.color.gray_323232)
            } else {
                gbk.color
            }
        }
        paint.style = Paint.Style.FILL_AND_STROKE
        val data1 = dataItems.data[0]
        PATH.reset()
        if (end <= data1.size && !data1[end - 1].isNaN() && data1[end - 1] != 0.0) {
            PATH.moveTo(0f, mTop.toFloat())
            PATH.lineTo(canvas.width.toFloat(), mTop.toFloat())
            PATH.lineTo(canvas.width.toFloat(), mBottom.toFloat())
            PATH.lineTo(0f, mBottom.toFloat())
            canvas.drawPath(PATH, paint)
        }
    }

    /**
     * Shades each run of consecutive flagged indices (non-zero and non-NaN) in the window with one
     * rectangle spanning those candles. It uses the gradient from getShader when one is
     * configured, and otherwise a flat colour with the themed gray as fallback.
     */
    private fun drawGBK(
        canvas: Canvas, paint: Paint, start: Int, end: Int, mTop: Int, mBottom: Int,
        dataItems: DataItems, gbk: DecorateGBK, dataX: FloatArray, zoomIndex: Int
    ) {
        var subStart = -1
        var subEnd: Int
        val maxMinTemp: Float // 蜡烛宽度的一半
        var found = false

        var shader: Shader? = getShader(canvas, gbk, mTop, mBottom)
        if (shader != null) {
            paint.shader = shader
        } else {
            paint.color = if (gbk.color == 0) {
                ThemeResourceManager.getThemedColor(HexinApplication.getApp(), R.color.gray_323232)
            } else {
                gbk.color
            }
        }

        paint.style = Paint.Style.FILL_AND_STROKE

        val r: Float = KlineWidthUtil.getWidth(zoomIndex) / 2f
        maxMinTemp = r

        val data1 = dataItems.data[0]

        // 开始绘制
        // 注意，绘制矩形区间，left = dataX[] - maxMinTemp;right = dataX[] + maxMinTemp;他们区间大小等于蜡烛宽度。

        PATH.reset()

        for (i in start until end) {
            if (i - start >= dataX.size) {
                val builder = StringBuilder()
                builder.append("TYPE_DRAWGBK").append(" i - ")
                    .append("start >= axisPos.size").append(" -> start = ")
                    .append(start).append("  ").append("end = ")
                    .append(end).append("  axisPos.size = ")
                    .append(dataX.size)
                LogUtil2.error(TAG, builder.toString())
                break
            }
            if (i > data1.size - 1) {
                break
            }
            // An unflagged index closes the open run at the previous index; for example, flags at
            // 2 and 3 and none at 4 shade slots 2..3 when i reaches 4.
            if (data1[i].isNaN() || data1[i] == 0.0) {
                if (found) {
                    if (subStart != -1) {
                        drawGBKItem(subStart, i - 1, start, dataX, maxMinTemp, mTop, mBottom, PATH, paint, canvas)
                        subStart = -1
                    }
                    found = false
                    continue
                }
                continue
            }
            // At the last index of the window, an open run is closed including that index and the
            // loop ends.
            if (i == end - 1) {
                if (found) {
                    drawGBKItem(subStart, i, start, dataX, maxMinTemp, mTop, mBottom, PATH, paint, canvas)
                }
                break
            }
            // The first flagged index after a gap opens a new run.
            if (!found) {
                subStart = i
                found = true
            }
        }
    }

    /**
     * 根据线型返回对应的虚线效果
     *
     * @param lineType lineType
     * @return PathEffect
     */
    private fun getLineEffect(lineType: Int): PathEffect {
        // The pattern unit is twice the screen density; for example, 6 px at density 3.
        val padding = 2 * ScreenUtils.getDensity(MiddlewareProxy.getCurrentActivity())
        if (lineType == DecorateVerticalLine.LINETYPE_DOT) { // 点
            return DashPathEffect(floatArrayOf(padding, padding), 0f)
        } else if (lineType == DecorateVerticalLine.LINETYPE_DOT_LINE) { // 点画
            // Dot-line: one long dash, then a dot, with equal gaps, giving 18, 6, 6, 6 px at
            // density 3.
            return DashPathEffect(floatArrayOf(3 * padding, padding, padding, padding), 0f)
        } else if (lineType == DecorateVerticalLine.LINETYPE_DOUBLE_DOT_LINE) { // 双点画
            // Double dot-line: one long dash followed by two dots, each separated by a one-unit
            // gap.
            return DashPathEffect(
                floatArrayOf(
                    3 * padding, padding, padding, padding, padding, padding
                ), 0f
            )
        } else {
            // Any other type gets plain dashes three units on and three units off.
            return DashPathEffect(floatArrayOf(3 * padding, 3 * padding), 0f)
        }
    }

    /**
     * Joins flagged points into one 2 px step line at their data2 heights. When data2 differs from
     * the previous index, the path first runs level at the old height to the new x and then
     * vertically to the new height, so changes show as steps.
     */
    private fun drawZigLine(
        canvas: Canvas, paint: Paint, start: Int, end: Int, top: Int, bottom: Int,
        axisPos: FloatArray, decorate: DecorateZigLine, data1: DoubleArray, data2: DoubleArray,
        maxValue: Double, minValue: Double
    ) {
        var color: Int = decorate.color
        if (color == 0) {
            color = ThemeResourceManager.getThemedColor(HexinApplication.getApp(), R.color.gray_323232)
        }
        paint.color = color
        paint.strokeWidth = 2f
        paint.style = Paint.Style.STROKE
        var pervData2 = -1f
        PATH.reset()
        var isFirstDraw = true
        var axisY: Int
        for (i in start until end) {
            if (i - start >= axisPos.size) {
                val builder = StringBuilder()
                builder.append("TYPE_DRAWZIGLINE").append(" i - ")
                    .append("start >= axisPos.size").append(" -> start = ")
                    .append(start).append("  ").append("end = ")
                    .append(end).append("  axisPos.size = ")
                    .append(axisPos.size)
                LogUtil2.error(TAG, builder.toString())
                break
            }
            if (data1[i].isNaN() || data1[i] == 0.0) {
                continue
            }
            axisY = CurveGraphLine.getAxisXInScreen(data2[i], maxValue, minValue, top, bottom)
            if (isFirstDraw) {
                PATH.moveTo(axisPos[i - start], axisY.toFloat())
                isFirstDraw = false
            } else {
                // Compares with the previous data index, not the previous flagged point. For
                // example, from (10, 80) to a changed value at x 20 with y 60, the segments run
                // (10, 80) to (20, 80) to (20, 60).
                if (data2[i] == data2[i - 1]) {
                    PATH.lineTo(axisPos[i - start], axisY.toFloat())
                } else {
                    PATH.lineTo(axisPos[i - start], pervData2)
                    PATH.lineTo(axisPos[i - start], axisY.toFloat())
                }
            }
            pervData2 = axisY.toFloat()
        }
        canvas.drawPath(PATH, paint)
    }

    /**
     * Treats null, NaN, +2147483647, -2147483647 and anything CurveObj.isNull reports as no data.
     * It is used for the value range, for line values and for per-point colours.
     */
    private fun isInvalidData(value: Double?): Boolean {
        return value == null || value.isNaN() || value == -2147483647.0
                || value == 2147483647.0 || CurveObj.isNull(value)
    }

    /**
     * 针对每套zoomIndex的坐标值的 scalingFactor
     */
    private fun getDecorateLineWidthScale(zoomIndex: Int): Float {
        // 默认线宽，是在默认分辨率下的线宽大小
        val defaultZoomIndex = KlineWidthUtil.getDefaultZoomIndex()
        // Returns the candle width at zoomIndex divided by the width at the default zoom. For
        // example, 8 px by default and 4 px now give 0.5, so stick widths follow the candles as
        // they shrink and grow.
        val defLineWidth = KlineWidthUtil.getWidth(defaultZoomIndex)
        // 缩放系数：当前线宽 与 默认线宽的比例
        return KlineWidthUtil.getWidth(zoomIndex) / defLineWidth
    }
}
