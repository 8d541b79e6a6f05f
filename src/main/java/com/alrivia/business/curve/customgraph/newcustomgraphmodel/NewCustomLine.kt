/*
 * Models a two-point line figure that is a full line, a ray or a segment, and draws it by crossing
 * the line ax+by+c=0 with the edges of a rectangular border. calculateCustomGraphAttr is the entry
 * point: it reads lineStyle from option, derives a and b from the key points, gets c from
 * calculateFactorC, sets the ray direction, then clips the border and collects each line's two
 * crossing points into drawPoints. Open hooks (getLineCount, getFactorC, adjustKeyPoint,
 * calculateKeyPointsForFill, the segment bounds) let subclasses draw several parallel lines or
 * fills. isInTouchArea and isGraphVisible read the factors, direction and points left by the last
 * calculation.
 */
package com.alrivia.business.curve.customgraph.newcustomgraphmodel

import android.graphics.PointF
import android.graphics.RectF

import com.alrivia.business.curve.customgraph.CustomGraphUtil

import unnamed.DisplayScale

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * 自绘: 线、射线、线段
 * ax+by+c=0
 * a=keyPoints[1].y-keyPoints[0].y
 * b=keyPoints[0].x-keyPoints[1].x
 * c=keyPoints[1].x * keyPoints[0].y - keyPoints[0].x * keyPoints[1].y
 * <p>
 * 绘制直线的本质是在边框上，找到合适的两个点进行连接。
 * 绘图区的边框看成top，bottom，left，right四条直线，与keyPoint所在的直线相交，
 * 从交点中选两个合适的点去绘制线。
 */
open class NewCustomLine(
    keyPoints: ArrayList<NewCustomPoint>,
    type: Int = 49,
    option: String? = null
) :
    NewBaseCustomGraph(keyPoints, type, option) {
    /**
     * 线型，保存在option的倒数第4位：1、2 为射线，3 为不截取的直线，其余按两个关键点截取
     */
    var lineStyle = -1
        set(lineType) {
            // Writes the style digit into the fourth character from the end of option; an option
            // shorter than four characters becomes the digit plus "000". Example: "3004" with
            // lineStyle 1 becomes "1004".
            field = lineType
            option = if (option.length < 4) {
                field.toString() + "000"
            } else {
                option.replaceRange(option.length - 4, option.length - 3, field.toString())
            }
        }

    /**
     * 射线方向：0 向上，1 向下，2 向左，3 向右，-1 非射线
     */
    var direction = -1
    /**
     * 平行线绘制的条数
     */
    open fun getLineCount(): Int {
        return 1
    }

    /**
     * 计算ax+by+c=0中的c
     */
    open fun calculateFactorC() {
        // Example: key points (0,0) and (10,5) give c = 10*0 - 0*5 = 0.
        factorC = keyPoints[1].x * keyPoints[0].y - keyPoints[0].x * keyPoints[1].y
    }

    /**
     * Set in calculateCustomGraphAttr, with any value under 1 in magnitude snapped to exactly 0.
     */
    var factorA = 0f
    var factorB = 0f
    var factorC = 0f

    /**
     * 获得第index条线的c
     */
    open fun getFactorC(index: Int): Float {
        // A single line ignores index and uses the shared c.
        return factorC
    }

    /***
     * 线段截取
     ***/
    var fillPoints: ArrayList<PointF>? = null
    /**
     * Holds endpoint pairs, two per line that crossed the border. Lists are created lazily and
     * cleared, not replaced, on each recalculation.
     */
    var drawPoints: ArrayList<PointF>? = null

    open fun adjustKeyPoint() {}

    /**
     * Reused on every calculation; getCrossPointsWithBorder insets this same object temporarily.
     */
    var adjustBorderRect = RectF()

    /**
     * 调整边界层的矩形
     *
     * @param border 边框
     */
    private fun adjustBorderRect(border: RectF) {
        adjustBorderRect.set(border)
        // Rays cut away the side behind the start point. Example: direction 0 (up), border bottom
        // 500, start y 300 gives bottom 300. Segments are limited to the key points' x and y
        // ranges.
        when (lineStyle) {
            1, 2 -> {
                //射线
                val startPoint: NewCustomPoint = getRaysStartPoint()
                when (direction) {
                    0 -> adjustBorderRect.bottom =
                        min(adjustBorderRect.bottom, startPoint.y)
                    1 -> adjustBorderRect.top =
                        max(adjustBorderRect.top, startPoint.y)
                    2 -> adjustBorderRect.right =
                        min(adjustBorderRect.right, startPoint.x)
                    3 -> adjustBorderRect.left =
                        max(adjustBorderRect.left, startPoint.x)
                }
            }
            3 -> {}
            else -> {
                // Skipped for a vertical line, whose key x values differ by under 1; clipping
                // would collapse the rectangle to an empty width.
                if (factorB != 0f) {
                    adjustBorderRect.left =
                        max(adjustBorderRect.left, min(keyPoints[0].x, keyPoints[1].x))
                    adjustBorderRect.right =
                        min(adjustBorderRect.right, max(keyPoints[0].x, keyPoints[1].x))
                }
                if (factorA != 0f) {
                    //获取y数据的时候，要约束x，同时要约束y的范围
                    adjustBorderRect.top = getTopInSegment(
                        adjustBorderRect.left,
                        adjustBorderRect.right, border.top
                    )
                    adjustBorderRect.bottom = getBottomInSegment(
                        adjustBorderRect.left,
                        adjustBorderRect.right, adjustBorderRect.bottom
                    )
                }
            }
        }
    }

    /**
     * 为绘制点添加交点，保留距离最远的两个点
     *
     * @param crossPoint 交叉点
     */
    private fun addDrawPoint(points: ArrayList<PointF>, crossPoint: PointF) {
        // Keeps the two farthest-apart points. Example: (0,0),(10,0) plus (20,0) gives distance1
        // 20 > 10, so the list becomes (0,0),(20,0). A corner hit repeats an existing point at
        // distance 0 and is dropped.
        if (points.size < 2) {
            points.add(crossPoint)
        } else {
            val clientWidth: Double =
                CustomGraphUtil.getPointDistance(points[0], points[1])
            val distance1: Double =
                CustomGraphUtil.getPointDistance(points[0], crossPoint)
            val distance2: Double =
                CustomGraphUtil.getPointDistance(points[1], crossPoint)
            //保证两个绘制点的距离最大

            if (distance1 > clientWidth) {
                points.removeAt(1)
                points.add(crossPoint)
            } else if (distance2 > clientWidth) {
                points.removeAt(0)
                points.add(crossPoint)
            }
        }
    }

    private fun isDrawPointsValid(): Boolean {
        // Needs at least one complete pair of endpoints.
        return drawPoints != null && drawPoints!!.size >= 2 && drawPoints!!.size % 2 == 0
    }

    /**
     * 计算的具体的点
     *
     * @param border 边框
     */
    private fun calculateKeyPointsForDraw(border: RectF) {
        drawPoints?.clear()
        fillPoints?.clear()
        adjustBorderRect(border)
        // RectF.isEmpty is true when left >= right or top >= bottom, for example when a ray starts
        // below the border and points down.
        if (adjustBorderRect.isEmpty) {
            //调整后的边框为空时不绘制
            return
        }
        adjustKeyPoint()
        for (i in 0 until getLineCount()) {
            val factorC: Float = getFactorC(i)
            var points: ArrayList<PointF> = getCrossPointsWithBorder(factorC, adjustBorderRect)
            // Lines touching the border at fewer than two points add nothing. The list never
            // exceeds two, because only left and right are added directly.
            if (points.size == 2) {
                if (drawPoints == null) {
                    drawPoints = ArrayList()
                }
                drawPoints?.addAll(points)
            }
        }
        //根据现有的背景来计算填充用的关键点
        calculateKeyPointsForFill()
    }

    /**
     * 线型分类进行填充使用的计算点
     */
    open fun calculateKeyPointsForFill() {}

    //把ax+by+c=0线的最小矩形框的四个边设置成top bottom left right
    //从而匹配keypoints的x或者y来计算需要的数据
    open fun getTopInSegment(left: Float, right: Float, top: Float): Float {
        // The base version ignores left and right and intersects the key points' y range with the
        // given limit.
        return max(min(keyPoints[0].y, keyPoints[1].y), top)
    }

    open fun getBottomInSegment(left: Float, right: Float, bottom: Float): Float {
        return min(max(keyPoints[0].y, keyPoints[1].y), bottom)
    }

    /**
     * 根据指定x获得ax+by+c=0中的y
     */
    fun getYByX(x: Float, c: Float): Float? {
        // Null for a vertical line. Example: a=5, b=-10, c=0 and x=4 gives y = -(20)/(-10) = 2.
        return if (factorB == 0f) {
            null
        } else -(factorA * x + c) / factorB
    }

    /**
     * 根据指定y获得ax+by+c=0中的x
     */
    fun getXByY(y: Float, c: Float): Float? {
        // Null for a horizontal line, where a is 0.
        return if (factorA == 0f) {
            null
        } else -(factorB * y + c) / factorA
    }

    fun getPointByX(x: Float, c: Float): PointF? {
        val y = getYByX(x, c)
        return y?.let { PointF(x, it) }
    }

    fun getPointByY(y: Float, c: Float): PointF? {
        val x = getXByY(y, c)
        return x?.let { PointF(x, y) }
    }

    /**
     * 和对应border找到相应的交点
     * 只保留border矩形区域内的交点
     */
    private fun getCrossPointsWithBorder(factorC: Float, border: RectF): ArrayList<PointF> {
        val crossPoints = ArrayList<PointF>()
        val left: PointF? = getPointByX(border.left, factorC)
        val right: PointF? = getPointByX(border.right, factorC)
        val top: PointF? = getPointByY(border.top, factorC)
        val bottom: PointF? = getPointByY(border.bottom, factorC)
        // RectF.contains excludes the right and bottom edges. Growing by 1 keeps edge crossings
        // with float rounding. The inset is undone below because border is the shared
        // adjustBorderRect.
        border.inset(-1f, -1f)
        //这里要求必须是在层内 可以完全契合
        if (left != null && border.contains(left.x, left.y)) {
            crossPoints.add(left)
        }
        if (right != null && border.contains(right.x, right.y)) {
            crossPoints.add(right)
        }
        if (top != null && border.contains(top.x, top.y)) {
            addDrawPoint(crossPoints, top)
        }
        if (bottom != null && border.contains(bottom.x, bottom.y)) {
            addDrawPoint(crossPoints, bottom)
        }
        border.inset(1f, 1f)
        return crossPoints
    }

    private fun getRaysStartPoint(): NewCustomPoint {
        // Style 1 starts the ray at the second key point, other styles at the first.
        val startIndex = if (lineStyle == 1) 1 else 0
        return keyPoints[startIndex]
    }

    override fun setPCAttr() {
        // The digit '3' in the fourth position from the end parses to lineStyle 3, a line that is
        // not clipped.
        option = "3004"
        DWStyle = "80"
    }

    override val dragPointCBASId: String?
        get() {
        if (curSelectPoint == null) {
            return null
        }
        // Any selected point other than the first key point reports "dragb1".
        return if (curSelectPoint == keyPoints[0]) "draga1" else "dragb1"
    }

    /**
     * 实时计算和验证图层中各个必要的属性值，计算和赋值到本地结构体中
     *
     * @param borderRect 图层的边框矩形
     * @return true 计算的数据正确，虽不一定能完全显示在视图上 false 关键点重合或无法构成直线
     */
    override fun calculateCustomGraphAttr(borderRect: RectF): Boolean {
        // -1 means not yet parsed. Example: "3004" gives '3' - '0' = 3. An option under four
        // characters gives 3, and the setter then rewrites option to "3000".
        if (lineStyle == -1) {
            lineStyle =
                if (option.length >= 4) option.substring(option.length - 4, option.length - 3)
                    .toCharArray()[0] - '0' else 3
        }
        // Returns before anything is cleared, so drawPoints from the previous calculation stay as
        // they were.
        if (keyPoints[0] == keyPoints[1]) {
            //两个关键点重合时直接返回
            return false
        }
        //计算a,b
        factorA = keyPoints[1].y - keyPoints[0].y
        factorB = keyPoints[0].x - keyPoints[1].x
        //容错，出现误差的情况
        if (abs(factorA) < 1) {
            factorA = 0f
        }
        if (abs(factorB) < 1) {
            factorB = 0f
        } //ax+by+c=0中 a,b都为0 则无法构成直线
        // Happens when the key points are under 1 apart on both axes.
        if (factorA == 0f && factorB == 0f) {
            return false
        }
        //计算c
        calculateFactorC()
        //根据关键点确认线的方向
        calculateLineDirection()
        //计算绘制的关键点
        calculateKeyPointsForDraw(borderRect)
        return true
    }

    private fun calculateLineDirection() {
        // Points from the start point toward the other key point: 3 right or 2 left by x; when x
        // is equal, 1 if the other point is lower on screen (larger y), else 0. Example: style 2
        // with (100,50),(100,200) gives 1.
        if (lineStyle == 2 || lineStyle == 1) {
            var topPoint: NewCustomPoint = keyPoints[0]
            var bottomPoint: NewCustomPoint = keyPoints[1]
            if (lineStyle == 1) {
                topPoint = keyPoints[1]
                bottomPoint = keyPoints[0]
            }
            direction = if (topPoint.x == bottomPoint.x) {
                if (topPoint.y < bottomPoint.y) 1 else 0
            } else if (topPoint.x < bottomPoint.x) 3 else 2
        } else {
            direction = -1
        }
    }

    override fun isKeyPointPositionValid(
        movePoint: NewCustomPoint,
        pointIndex: Int,
        x: Float,
        y: Float
    ): Boolean {
        // Rejects a move that brings a key point within keyPointRadius2 of the other one, since
        // coincident points make the calculation fail. A move of any other point is accepted.
        val otherPoint: NewCustomPoint = if (movePoint == keyPoints[0]) {
            keyPoints[1]
        } else if (movePoint == keyPoints[1]) {
            keyPoints[0]
        } else {
            //不是关键点时不做限制
            return true
        }
        return CustomGraphUtil.getPointDistance(
            otherPoint.x,
            otherPoint.y,
            x,
            y
        ) >= keyPointRadius2
    }

    override val keyPointNum: Int
        get() {
        return 2
    }

    override fun isGraphVisible(borderRect: RectF): Boolean {
        // The border is ignored; the result depends only on the last calculation yielding at least
        // one pair.
        return isDrawPointsValid()
    }

    override fun isInTouchArea(x: Float, y: Float): Boolean {
        if (!isShow || !isVisible) {
            return false
        }
        val threshold = 15 * DisplayScale.heightScale
        // Style 4 limits touches to the key points' span, using the y span when the line is
        // vertical.
        if (lineStyle == 4) {
            if (factorB == 0f) {
                //查找y轴是否在线段的上下在内
                if (!CustomGraphUtil.isInTouchArea(
                        y,
                        keyPoints[0].y,
                        keyPoints[1].y
                    )
                ) {
                    return false
                }
            } else if (!CustomGraphUtil.isInTouchArea(x, keyPoints[0].x, keyPoints[1].x)) {
                //查找x轴是否在线段左右侧在内
                return false
            }
        }
        //射线情况
        val point = getRaysStartPoint()
        // Up and down rays return here after checking the x span and the side of the start point.
        // Left and right rays only reject touches behind the start point, then use the distance
        // test.
        if (direction == 0) {
            //上射线
            return if (!CustomGraphUtil.isInTouchArea(
                    x,
                    keyPoints[0].x,
                    keyPoints[1].x
                )
            ) {
                false
            } else y <= point.y
        } else if (direction == 1) {
            return if (!CustomGraphUtil.isInTouchArea(x, keyPoints[0].x, keyPoints[1].x)) {
                false
            } else y >= point.y
        } else if (direction == 2 && x > point.x) {
            return false
        } else if (direction == 3 && x < point.x) {
            return false
        }
        var distance: Float
        //垂直线 ax+by+c=0 x=-c/a
        if (factorB == 0f) {
            distance = abs(x + factorC / factorA)
        }
        //水平线 y=-c/b
        else if (factorA == 0f) {
            distance = abs(y + factorC / factorB)
        } else {
            //根据斜率选择按x或按y计算距离
            if (abs(factorA / factorB) >= 1) {
                val adjustX = getXByY(y, factorC)
                if (adjustX == null) {
                    return false
                } else {
                    distance = abs(adjustX - x)
                }
            } else {
                val adjustY = getYByX(x, factorC)
                if (adjustY == null) {
                    return false
                } else {
                    distance = abs(adjustY - y)
                }
            }
        }
        return distance <= threshold
    }

    override fun clone(): NewCustomLine {
        // Each PointF is recreated, so moving points in the copy leaves the original's lists
        // unchanged.
        val customLine = super.clone() as NewCustomLine
        if (drawPoints != null) {
            val newPoints = ArrayList<PointF>()
            for (pointf in drawPoints!!) {
                newPoints.add(PointF(pointf.x, pointf.y))
            }
            customLine.drawPoints = newPoints
        }
        if (fillPoints != null) {
            val newPoints = ArrayList<PointF>()
            for (pointf in fillPoints!!) {
                newPoints.add(PointF(pointf.x, pointf.y))
            }
            customLine.fillPoints = newPoints
        }
        return customLine
    }

    override val cbasId: String
        get() =  "zx"

    override val dragCbasId: String
        get() = "dragline1"
}
