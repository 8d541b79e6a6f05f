/*
 * Fills the band between the two parallel lines inherited from NewCustomParallelLine.
 * calculateKeyPointsForFill stores four corners in fillPoints, cut at the edges of
 * adjustBorderRect. When the base visibility check fails, isGraphVisible falls back on those
 * corners, so it relies on fillPoints being current.
 */
package com.alrivia.business.curve.customgraph.newcustomgraphmodel

import android.graphics.PointF
import android.graphics.RectF

import com.alrivia.business.curve.customgraph.CustomGraphUtil
import kotlin.math.abs

/**
 * 通道绘图元素
 */
class NewCustomPassage(
    keyPoints: ArrayList<NewCustomPoint>,
    lineType: Int,
    tag: String? = null
) : NewCustomParallelLine(keyPoints, lineType, tag) {
    override val cbasId = "td"
    override val dragCbasId = "dragway"
    override fun getLineCount() = 2

    override val dragPointCBASId: String?
        get() {
        // Matching uses NewCustomPoint.equals. Any selected point that equals neither of the first
        // two maps to the third tag, and no selection gives null.
        curSelectPoint?.let { curPoint ->
            val tagId: String = if (curPoint == keyPoints[0]) {
                "draga2"
            } else if (curPoint == keyPoints[1]) {
                "dragb2"
            } else {
                "dragc1"
            }
            return tagId
        }
        return null
    }

    override fun calculateKeyPointsForFill() {
        // The list is reused and cleared in place, so earlier holders of fillPoints see the new
        // corners.
        var points = fillPoints
        if (points == null) {
            points = ArrayList<PointF>()
            fillPoints = points
        }
        points.clear()

        // Corners run along the second line, then back along the first, so the outline does not
        // cross itself. A = 0 means horizontal lines spanning left to right; B = 0 means vertical
        // lines spanning top to bottom.
        if (factorA == 0.0f) {
            points.add(PointF(adjustBorderRect.left, -factorC2 / factorB))
            points.add(PointF(adjustBorderRect.right, -factorC2 / factorB))
            points.add(PointF(adjustBorderRect.right, -factorC / factorB))
            points.add(PointF(adjustBorderRect.left, -factorC / factorB))
        } else if (factorB == 0.0f) {
            points.add(PointF(-factorC2 / factorA, adjustBorderRect.top))
            points.add(PointF(-factorC2 / factorA, adjustBorderRect.bottom))
            points.add(PointF(-factorC / factorA, adjustBorderRect.bottom))
            points.add(PointF(-factorC / factorA, adjustBorderRect.top))
        } else {
            // 两条平行直线与边界的交点
            if (abs(factorA / factorB) >= 1) {
                // 根据Y坐标计算X坐标
                val point1 = getPointByY(adjustBorderRect.top, factorC2) ?: return
                points.add(point1)
                val point2 = getPointByY(adjustBorderRect.bottom, factorC2) ?: return
                points.add(point2)

                val point3 = getPointByY(adjustBorderRect.bottom, factorC) ?: return
                points.add(point3)
                val point4 = getPointByY(adjustBorderRect.top, factorC) ?: return
                points.add(point4)
            } else {
                // 根据X坐标计算Y坐标
                val point1 = getPointByX(adjustBorderRect.left, factorC2) ?: return
                points.add(point1)

                val point2 = getPointByX(adjustBorderRect.right, factorC2) ?: return
                points.add(point2)

                val point3 = getPointByX(adjustBorderRect.right, factorC) ?: return
                points.add(point3)

                val point4 = getPointByX(adjustBorderRect.left, factorC) ?: return
                points.add(point4)
            }
        }
    }

    override fun isGraphVisible(borderRect: RectF): Boolean {
        var isGraphVisible = super.isGraphVisible(borderRect)
        if (isGraphVisible) {
            return true
        }

        // Fewer than four corners means the fill could not be built.
        if (fillPoints == null || fillPoints!!.size != 4) {
            return false
        }

        // 判断显示区域左上角是否在平行线所围区域范围内
        val firstPoint = fillPoints!![0]
        // Points 0 and 2 are opposite corners, one on each line at opposite borders.
        val thirdPoint = fillPoints!![2]
        val isXVisible = CustomGraphUtil.isInRange(
            adjustBorderRect.left,
            firstPoint.x,
            thirdPoint.x
        )

        val isYVisible = CustomGraphUtil.isInRange(
            adjustBorderRect.top,
            firstPoint.y,
            thirdPoint.y
        )

        return isXVisible && isYVisible
    }

    override fun setPCAttr() {
        option = "3000"
        DWStyle = "0"
    }

}
