/*
 * Draws vertical bars for chart data items, and small trend arrows, onto a Canvas. drawRedGreen
 * checks the x positions, the item ids and the value range for the description's class. It then
 * hands each item to doDrawRedGreen, which maps values to pixels around a zero line and draws one
 * coloured bar per index. drawTrendSightSignal builds a filled triangle in the shared
 * CurveGraphLine.PATH, so it resets that path first and fills it in one call.
 */
package com.alrivia.business.curve.view

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.alrivia.business.curve.CurveLineParser
import com.alrivia.business.curve.data.CurveObj
import com.evtanix.android.theme.ThemeManager
import kotlin.math.abs
import unnamed.DensityUtils
import unnamed.Logger18
import unnamed.ThemeResourceManager

object PeakSeeker {
    const val TAG = "PeakSeeker_Draw"
    private val logger = Logger18.ofDefault()

    @JvmStatic
    private fun doDrawRedGreen(
            canvas: Canvas,
            p: Paint,
            eqCurveLineDesc: CurveLineParser.EQCurveLineDesc,
            axisPos: FloatArray,
            start: Int,
            end: Int,
            curveTop: Int,
            curveBottom: Int,
            maxValue: Double,
            maxMinCha: Double,
            itemData: CurveObj.EQCurveItemData
    ) {
        val datas = itemData.data
        val colors = itemData.color
        if (datas == null || colors == null) {
            return
        }

        val defaultWidth = p.strokeWidth
        // Bars use a fixed 5.5 width; the caller's width is saved just above and set back after
        // the loop.
        p.strokeWidth = 5.5f
        val height: Int
        val ret: Float
        var newCurveTop = curveTop
        // For techType 8005 the zero line sits midway between curveTop and curveBottom - 1, bars
        // scale to a third of curveBottom, and the top clamp drops to 0. Otherwise the maxValue
        // argument places the zero line, and drawRedGreen passes the range minimum here. With
        // minimum -20, range 100, curveTop 100 and curveBottom 300, height is 200 and the line
        // sits 40 px above 300, at 260.
        if (eqCurveLineDesc.techType == 8005) {
            height = curveBottom / 3
            ret = (curveBottom - curveTop - 1.toFloat()) / 2 + curveTop
            newCurveTop = 0
        } else {
            height = (curveBottom - curveTop)
            ret = (curveBottom - (height * abs(maxValue) / maxMinCha).toInt()).toFloat()
        }
        // Half-pixel offset, matching the one added to x.
        val axis = ret + 0.5f
        var index = 0
        // i walks the data from start while index walks axisPos from 0; both advance on skipped
        // values so each bar keeps its own x.
        var i = start
        while (i < end && i < datas.size && i < colors.size) {
            val data = datas[i]
            if(CurveObj.isInvalidData(data) || data == 0.0) {
                i++
                index++
                continue
            }
            // If axisPos is shorter than the drawn span, the bar falls back to x = 0.5.
            val x: Float = if(axisPos.size > index) (axisPos[index] + 0.5f) else 0.5f
            var y = (height * data / maxMinCha).toFloat()
            // Values under one pixel are pushed to ±1 so a small non-zero value still shows;
            // height 200, range 100 and data 0.3 give 0.6, drawn as 1. Positive values rise above
            // the zero line and negative ones fall below it.
            if(abs(y) < 1) {
                y = if(y > 0) 1f else -1f
            }
            y = axis - y
            // Keeps the bar end inside newCurveTop..curveBottom - 1.
            if(y <= newCurveTop) {
                y = newCurveTop.toFloat()
            } else if(y >= curveBottom - 1) {
                y = curveBottom - 1.toFloat()
            }
            val color = colors[i]
            // A missing colour draws the bar transparent rather than skipping it.
            if(color != null) {
                p.color = ThemeManager.getCurveColor(color)
            } else {
                p.setColor(Color.TRANSPARENT)
            }
            canvas.drawLine(x, axis, x, y, p)
            i++
            index++
        }
        p.strokeWidth = defaultWidth
    }

    @JvmStatic
    fun drawRedGreen(
            canvas: Canvas?,
            p: Paint?,
            desc: CurveLineParser.EQCurveLineDesc,
            curveObj: CurveObj,
            axisPos: FloatArray?,
            start: Int,
            end: Int,
            curveTop: Int,
            curveBottom: Int
    ) {
        if (axisPos == null || axisPos.isEmpty()) {
            logger.w(TAG, "drawRedGreen axisPos == null || axisPos.length <= 0")
            return
        }
        val dataIds = desc.drawDataIds
        if (dataIds == null || dataIds.isEmpty()) {
            logger.w(TAG, "drawRedGreen dataIds == null || dataIds.length <= 0")
            return
        }
        val maxMin = curveObj.getMaxMin(desc.classId) ?: return
        val maxValue = maxMin.maxValue
        val minValue = maxMin.minValue

        // A zero span would divide by zero in the pixel mapping, so nothing is drawn.
        val maxMinCha = maxValue - minValue
        if (maxMinCha == 0.0 || CurveGraphLine.isInvalidData(maxValue) || CurveGraphLine.isInvalidData(
                minValue
            )
        ) {
            return
        }
        // Each item is drawn in its own try, so a null canvas, paint or item, or any other
        // failure, is logged and the loop moves on to the next id.
        for (i in dataIds) {
            val ecid = curveObj.getItem(i)
            try {
                doDrawRedGreen(
                    canvas!!,
                    p!!,
                    desc,
                    axisPos,
                    start,
                    end,
                    curveTop,
                    curveBottom,
                    minValue,
                    maxMinCha,
                    ecid!!
                )
            } catch (e: Exception) {
                logger.e(TAG, "doDrawRedGreen failed", e)
            }
        }
    }

    /**
     * 绘制趋势可看信号
     * @param x  X坐标
     * @param isUp 是否是up标记
     */
    fun drawTrendSightSignal(canvas: Canvas, paint: Paint,  maxValue: Double, minValue: Double, x: Float, valueMin: Double, heightValue: Double, top: Int, bottom: Int, isUp: Boolean) {
        // reset clears everything the caller set on this Paint before the arrow colour and fill
        // style are applied.
        paint.reset()

        val arrowHeight = DensityUtils.dipToPx(8f)
        val arrowWidth = DensityUtils.dipToPx(3f)
        val arrowOffset = DensityUtils.dipToPx(6f)

        var y = CurveGraphLine.getAxisXInScreen(if (isUp) maxValue else minValue, valueMin, heightValue, top, bottom).toFloat()
        paint.color = if (isUp) {
            Color.parseColor(if (ThemeResourceManager.isDayMode()) "#94D9C9" else "#1D8069")
        } else {
            Color.parseColor(if (ThemeResourceManager.isDayMode()) "#F6A4A4" else "#992F2F")
        }
        paint.style = Paint.Style.FILL
        CurveGraphLine.PATH.reset()
        // Canvas y grows downward. The up arrow points up with its tip arrowOffset + arrowHeight
        // below the maximum's y. The down arrow points down with its tip arrowOffset + arrowHeight
        // above the minimum's y.
        if (isUp) {
            y += arrowOffset + 2 * arrowHeight
            CurveGraphLine.PATH.moveTo(x, y - arrowHeight)
            CurveGraphLine.PATH.lineTo(x - arrowWidth, y)
            CurveGraphLine.PATH.lineTo(x + arrowWidth, y)
            CurveGraphLine.PATH.close()
        } else {
            y -= arrowOffset + arrowHeight
            CurveGraphLine.PATH.moveTo(x, y)
            CurveGraphLine.PATH.lineTo(x - arrowWidth, y - arrowHeight)
            CurveGraphLine.PATH.lineTo(x + arrowWidth, y - arrowHeight)
            CurveGraphLine.PATH.close()
        }
        canvas.drawPath(CurveGraphLine.PATH, paint)
    }
}
