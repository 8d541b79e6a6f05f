/*
 * Models two parallel lines set by three key points. The first two points give NewCustomLine's A,
 * B and C for Ax + By + C = 0. The third point only sets factorC2, the C of a second line that
 * shares A and B. getFactorC returns either line by index, and adjustKeyPoint snaps the third
 * point relative to the first two. The segment-bound and touch tests evaluate both lines at the
 * same x or y.
 */
package com.alrivia.business.curve.customgraph.newcustomgraphmodel

import com.alrivia.business.curve.customgraph.CustomGraphUtil
import kotlin.math.abs

/**
 * 平行线三点画线
 */
open class NewCustomParallelLine(
    keyPoints: ArrayList<NewCustomPoint>,
    lineType: Int,
    tag: String?
) : NewCustomLine(keyPoints, lineType, tag) {

    override fun getLineCount() = 2

    override val cbasId = "pxx"

    override val dragCbasId = "dragline3"

    // 第二条平行线的系数C，由第三个关键点计算
    var factorC2: Float = 0.0f

    override fun getFactorC(index: Int): Float {
        // Any index other than 0 yields the second line's C.
        return if (index == 0) factorC else factorC2
    }

    override val keyPointNum: Int
        get() {
        return 3
    }

    override fun calculateFactorC() {
        super.calculateFactorC()
        // Runs after super updates A and B, so that A·x + B·y + C2 = 0 holds at the third point;
        // e.g. A=1, B=-1 and point (30, 10) give C2 = -20.
        factorC2 = -(factorA * keyPoints[2].x + factorB * keyPoints[2].y)
    }

    override fun adjustKeyPoint() {
        super.adjustKeyPoint()
        val curPoint = keyPoints[2]
        if (!needAdjust(curPoint)) {
            return
        }

        if (factorB != 0f) {
            // 根据斜率计算第三个点的y坐标
            val nearFirstPoint: Boolean =
                abs(curPoint.x - keyPoints[0].x) < abs(curPoint.x - keyPoints[1].x)

            // The anchor is keyPoints[0] in two cases: the point is nearer the first endpoint on
            // screen but more than 3 indices from the second, or nearer the second but within 3
            // indices of the first. Otherwise it is keyPoints[1].
            val confirmPoint: NewCustomPoint
            val offsetTime: Double
            val offsetPrice: Double

            // 根据x坐标选择参考端点
            if (nearFirstPoint && abs(curPoint.xData - keyPoints[1].xData) > 3 ||
                !nearFirstPoint && abs(curPoint.xData - keyPoints[0].xData) <= 3
            ) {
                confirmPoint = keyPoints[0]
                offsetTime = confirmPoint.xOffset
                offsetPrice = 0.0
            } else {
                confirmPoint = keyPoints[1]
                offsetTime = confirmPoint.xTime
                offsetPrice = confirmPoint.xOffset
            }

            // 将第三个点的x方向数据对齐到参考端点
            curPoint.setXData(confirmPoint.xData, confirmPoint.x,
                confirmPoint.openPrice, offsetTime, offsetPrice)

            val newY = getYByX(curPoint.x, factorC2) ?: curPoint.y
            if (keyPoints[1].y == keyPoints[0].y) {
                // 水平线无法插值，只更新y坐标
                curPoint.y = newY
                return
            }

            // 根据前两个端点的y坐标与数据线性插值，求出y坐标为0处对应的数值
            val nearestData =
                (keyPoints[0].yData * keyPoints[1].y - keyPoints[0].y * keyPoints[1].yData) /
                        (keyPoints[1].y - keyPoints[0].y)

            // 根据近似比例算出应该偏移的具体数值
            val yOffset = nearestData - curPoint.yData
            // The value-per-pixel ratio from y = 0 to the old y is reused at newY; e.g.
            // nearestData 100, old y 50 and yData 90 give 0.2 per pixel, so newY 80 yields offset
            // 16 and yData 84.
            val originYOffset = (yOffset / curPoint.y) * newY

            curPoint.y = newY
            curPoint.yData = nearestData - originYOffset
        } else {
            // 竖直线
            val nearestPoint: NewCustomPoint =
                if (abs(curPoint.y - keyPoints[0].y) < abs(curPoint.y - keyPoints[1].y)) {
                    keyPoints[0]
                } else {
                    keyPoints[1]
                }

            // Vertical lines: y and yData come from the endpoint nearer in y, and a tie picks
            // keyPoints[1].
            curPoint.y = nearestPoint.y
            curPoint.yData = nearestPoint.yData
        }
    }

    /**
     * lineStyle is checked before direction: style 3 never adjusts, and style 4 adjusts only when
     * isInRange rejects x against the endpoints. Directions 3/2 adjust a point left/right of both
     * endpoints, and 1/0 one with smaller/larger y. Any other direction always adjusts.
     */
    private fun needAdjust(curPoint: NewCustomPoint): Boolean {
        when (lineStyle) {
            3 -> return false
            4 -> return !CustomGraphUtil.isInRange(curPoint.x, keyPoints[0].x, keyPoints[1].x)
        }

        when (direction) {
            3 -> {
                return curPoint.x < Math.min(keyPoints[0].x, keyPoints[1].x)
            }
            2 -> {
                return curPoint.x > Math.max(keyPoints[0].x, keyPoints[1].x)
            }
            1 -> {
                return curPoint.y < Math.min(keyPoints[0].y, keyPoints[1].y)
            }
            0 -> {
                return curPoint.y > Math.max(keyPoints[0].y, keyPoints[1].y)
            }
        }

        return true
    }

    override fun isKeyPointPositionValid(
        movePoint: NewCustomPoint,
        movingPointIndex: Int,
        x: Float,
        y: Float
    ): Boolean {
        // Matching goes through NewCustomPoint.equals, not identity. The third point may move
        // anywhere inside adjustBorderRect.
        if (movePoint == keyPoints[2]) {
            return adjustBorderRect.contains(x, y)
        }
        return super.isKeyPointPositionValid(movePoint, movingPointIndex, x, y)
    }

    /**
     * When A and B have opposite signs, -A/B is positive, so y grows with x and the top lies at
     * leftX; otherwise it lies at closeXValue. The smaller y of both lines is floored at
     * upAdjustY, and the !! throws if getYByX returns null.
     */
    override fun getTopInSegment(leftX: Float, closeXValue: Float, upAdjustY: Float): Float {
        if (factorB == 0.0f) {
            val topY = Math.max(
                Math.min(keyPoints[0].y, keyPoints[1].y),
                upAdjustY
            )
            return topY
        } else {
            // 根据直线斜率方向选择用于计算的x值
            var xValue = leftX
            if (!(factorA < 0 && factorB > 0 || factorA > 0 && factorB < 0)) {
                xValue = closeXValue
            }
            val topY1 = getYByX(xValue, factorC)!!
            val topY2 = getYByX(xValue, factorC2)!!
            val maxTopY = Math.min(topY1, topY2)
            return Math.max(maxTopY, upAdjustY)
        }
    }

    /**
     * Mirrors getTopInSegment: the larger y of both lines is capped at upAdjustY.
     */
    override fun getBottomInSegment(
        leftX: Float,
        closeXValue: Float,
        upAdjustY: Float
    ): Float {
        if (factorB == 0.0f) {
            val bottomY = Math.min(
                Math.max(keyPoints[0].y, keyPoints[1].y),
                upAdjustY
            )
            return bottomY
        } else {
            // 根据直线斜率方向选择用于计算的x值
            var xValue = leftX
            if (factorA < 0 && factorB > 0 || factorA > 0 && factorB < 0) {
                xValue = closeXValue
            }
            val bottomY1 = getYByX(xValue, factorC)!!
            val bottomY2 = getYByX(xValue, factorC2)!!
            val minBottomY = Math.max(bottomY1, bottomY2)
            return Math.min(minBottomY, upAdjustY)
        }
    }

    /**
     * Horizontal lines bound touchY by -C/B, and vertical ones bound touchX by -C/A. When |A/B| ≥
     * 1, both lines' x at touchY bound touchX; otherwise their y at touchX bound touchY.
     */
    override fun isInTouchArea(touchX: Float, touchY: Float): Boolean {
        if (!isShow || !isVisible) {
            return false
        }

        return if (factorA == 0f) {
            CustomGraphUtil.isInTouchArea(touchY, -factorC / factorB, -factorC2 / factorB)
        } else if (factorB == 0f) {
            CustomGraphUtil.isInTouchArea(touchX, -factorC / factorA, -factorC2 / factorA)
        } else {
            if (abs(factorA / factorB) >= 1) {
                // 根据Y坐标计算X坐标
                val leftX = getXByY(touchY, factorC)!!
                val rightX = getXByY(touchY, factorC2)!!
                CustomGraphUtil.isInTouchArea(touchX, leftX, rightX)
            } else {
                // 根据X坐标计算Y坐标
                val topY = getYByX(touchX, factorC)!!
                val bottomY = getYByX(touchX, factorC2)!!
                CustomGraphUtil.isInTouchArea(touchY, topY, bottomY)
            }

        }
    }

}
