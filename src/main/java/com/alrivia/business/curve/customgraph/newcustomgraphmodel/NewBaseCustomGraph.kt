/*
 * Holds the shared state of a chart figure drawn from key points: line sizing, display flags,
 * string attributes and the key point the user has picked. calculateKeyPointsForCanvas turns key
 * point data into canvas coordinates and stores a copy of the border rectangle. It then runs
 * calculateCustomGraphAttr, which asks the subclass to derive its extra attributes and, only if
 * that succeeds, whether the figure is visible. The resulting isVisible gates the touch checks.
 * Subclasses supply the key point count, the visibility and hit tests, the PC attributes and the
 * identifiers. clone gives the copy its own key points.
 */
package com.alrivia.business.curve.customgraph.newcustomgraphmodel

import android.graphics.RectF
import com.alrivia.business.R
import com.alrivia.business.curve.customgraph.CustomGraphUtil
import unnamed.DisplayScale

abstract class NewBaseCustomGraph(keyPoints: ArrayList<NewCustomPoint>, val lineType: Int, name: String? = null) :Cloneable{
    // 是否处于选中状态
    var isSelected: Boolean = false

    // 关键点集合
    var keyPoints = keyPoints

    //当前选中关键点
    var curSelectPoint: NewCustomPoint? = null

    // 线型尺寸对应的值，默认1号，线宽1.0，关键点半径3.0，边框半径8.0,缩放密度
    var lineWidthType = 1
        set(value) {
            // Every assignment recomputes the three sizes; a value other than 1, 2 or 3 is stored
            // but leaves the previous sizes in place.
            field = value
            setLineWidthAndPointRadius()
        }

    var lineWidth = 1 * DisplayScale.heightScale
        private set

    var keyPointRadius = 3 * DisplayScale.heightScale

    var keyPointRadius2 = 8 * DisplayScale.heightScale
        private set

    // 颜色
    var linePCColor = 0

    // 颜色id,默认蓝色
    var lineColorId = R.color.blue_4691EE

    // 是否显示
    var isShow = true


    // 图形当前是否在可视范围内
    var isVisible = false
        private set

    // 描述 String格式
    var DWStyle = "0"

    //背景色  String
    var BKColor = "5250560"

    //图形线属性 String格式
    var option = ""

    //选中后规定显示的文字内容 String格式
    var textContent = ""

    //文字颜色 String格式
    var wordColor = "255"

    //字体信息 String格式
    var wordInfo = "0"

    //指标的标示颜色 String格式
    var dwidColor = "30080"

    //指标的标示字体 String格式
    var dwidFont = "30209"

    var optionTime = 0L

    //图形上次计算出的边界坐标
    private val lastCalculateBorderRect = RectF()

    // 名称
    val lineName = name ?: setNameAndDWStyle()
    // 等级
    val lineLevel = when (lineType) {
            // Types 48 and 49 share level 5 with type 16; any other type gets level 0.
            23 -> 1
            98 -> 2
            47 -> 3
            20 -> 4
            16 -> 5
            48, 49 -> 5
        else -> 0
    }

    //根据图形类型设置默认DWStyle并返回名称，未知类型为非法线型
    private fun setNameAndDWStyle(): String {
        // Runs during construction only when no name is passed. DWStyle is declared above
        // lineName, so its initializer has already run and the value set here is kept. Types
        // without a branch keep this default name and DWStyle "0".
        var name = "非法线型"
        when (lineType) {
            //通道线
            47 -> {
                DWStyle = "0"
                name = "通道线"
            }
            //矩形
            20 -> {
                DWStyle = "0"
                name = "矩形"
            }
            //黄金分割线
            23 -> {
                DWStyle = "10"
                name = "水平黄金分割线"
            }
            //撑压分析线
            98 -> {
                DWStyle = "2000"
                name = "撑压分析线"
            }
            //直线
            49 -> {
                DWStyle = "80"
                name = "直线"
            }
        }
        return name
    }

    fun calculateCustomGraphAttr() {
        // The subclass's attribute pass must succeed before the visibility test runs; if it fails,
        // the figure is treated as hidden.
        this.isVisible = if (this.calculateCustomGraphAttr(this.lastCalculateBorderRect)) {
            this.isGraphVisible(this.lastCalculateBorderRect)
        } else {
            false
        }
    }

    abstract fun calculateCustomGraphAttr(borderRect: RectF): Boolean

    fun calculateKeyPointsForCanvas(startXIndex1: Int, startXValue: Double, startYIndex1: Int,
                                         endYValue: Double, axisArray: FloatArray, borderRect: RectF,
                                         isReCalculate: Boolean = false) {
        // Cleared first so that every early return below leaves the figure hidden.
        this.isVisible = false
        if (this.keyPoints.size != this.keyPointNum) {
            return
        }

        for (customPoint in this.keyPoints) {
            // A negative xData aborts the whole pass, even if earlier points were already
            // recomputed in this loop.
            if (customPoint.xData < 0.0) {
                return
            }
            // Only points with no position yet (negative x or y) are computed, unless
            // isReCalculate forces all of them.
            if (customPoint.x < 0f || customPoint.y < 0f || isReCalculate) {
                customPoint.calculateCoordinate(startXIndex1, startXValue,
                        startYIndex1, endYValue,
                        axisArray, borderRect)
            }
        }
        // Copied rather than referenced, so later changes to the caller's rectangle do not alter
        // the stored bounds.
        lastCalculateBorderRect.set(borderRect)
        calculateCustomGraphAttr()
    }

    override fun equals(obj: Any?): Boolean {
        if (obj !is NewBaseCustomGraph){
            return false
        }
        // Selection, visibility, lineColorId and optionTime are not compared; key points are then
        // compared pairwise in list order.
        var result = (lineType == obj.lineType) && (lineName == obj.lineName)
                && (lineWidthType == obj.lineWidthType) && (linePCColor == obj.linePCColor)
                && (DWStyle == obj.DWStyle) && (BKColor == obj.BKColor) &&
                (option == obj.option) && (textContent == obj.textContent)
                && (wordColor == obj.wordColor) && (wordInfo == obj.wordInfo)
                && (dwidColor == obj.dwidColor) && (dwidFont == obj.dwidFont)

        if (result) {
            if (this.keyPoints.size != obj.keyPoints.size) {
                return false
            }
            var i = 0
            for (customPoint in this.keyPoints) {
                result = customPoint == obj.keyPoints[i++]
                if (!result) {
                    break
                }
            }
        }
        return result
    }

    open fun isSameXGraph(): Boolean {

        return false
    }

    /**
     * 判断图形是否在画布内
     *
     * @param borderRect  画布边界坐标
     * @return 图形是否在画布内
     *
     */
    abstract fun isGraphVisible(borderRect: RectF): Boolean

    /**
     * 判断触摸位置是否处于选中图形的任意关键点之内
     */
    fun isInKeyPointTouchArea(x: Float, y: Float): Boolean {
        var isInTouchArea = false
        if (isShow && isVisible && isSelected) {
            // Tracks the nearest visible key point. If none is visible, min stays at
            // Double.MAX_VALUE and the selection is cleared below.
            var min = Double.MAX_VALUE

            for (point in keyPoints) {
                //满足关键点可见才具有可操作性
                if (point.isShow) {
                    val distance = CustomGraphUtil.getPointDistance(point.x, point.y, x, y)
                    if (min > distance) {
                        min = distance
                        this.curSelectPoint = point
                    }
                }
            }

            //如果触碰位置距离关键点的最小值大于关键点的点击区域则认为当前未点击关键点
            if (min > 15 * DisplayScale.heightScale) {
                // The hit radius is 15 scaled units. With heightScale 2, a touch 30 px from the
                // nearest point hits and one 31 px away misses.
                this.curSelectPoint = null
            } else {
                //满足三个条件才认为触碰位置处于图形区域之内
                isInTouchArea = true
            }
        }
        return isInTouchArea
    }

    abstract fun isInTouchArea(x: Float, y: Float): Boolean

    open fun isKeyPointPositionValid(movePoint: NewCustomPoint, pointIndex: Int, dragX: Float, dragY: Float): Boolean {
        return true
    }

    //返回当前图形关键点的个数，当关键点个数不等于这个值的时候不做任何相关操作
    abstract val keyPointNum: Int

    abstract fun setPCAttr()

    public override fun clone(): NewBaseCustomGraph {
        // super.clone copies fields shallowly, so the key point list is replaced with cloned
        // points. Without this, dragging a point on the copy would move the original.
        val result = super.clone() as NewBaseCustomGraph
        // 深拷贝，为图形的每个关键点创建新的独立实例
        result.keyPoints = ArrayList(this.keyPoints.size)
        this.keyPoints.forEach { point ->
            result.keyPoints.add(point.clone())
        }
        return result
    }

    abstract val cbasId: String

    abstract val dragPointCBASId: String?

    abstract val dragCbasId: String

    /**
     * Example: lineWidthType 2 with heightScale 1.5 gives lineWidth 3.0, keyPointRadius 6.0 and
     * keyPointRadius2 13.5.
     */
    private fun setLineWidthAndPointRadius() = when (lineWidthType) {
        1 -> {
            lineWidth = 1 * DisplayScale.heightScale
            keyPointRadius = 3 * DisplayScale.heightScale
            keyPointRadius2 = 8 * DisplayScale.heightScale
        }
        2 -> {
            lineWidth = 2 * DisplayScale.heightScale
            keyPointRadius = 4 * DisplayScale.heightScale
            keyPointRadius2 = 9 * DisplayScale.heightScale
        }
        3 -> {
            lineWidth = 3 * DisplayScale.heightScale
            keyPointRadius = 5 * DisplayScale.heightScale
            keyPointRadius2 = 10 * DisplayScale.heightScale
        }
        else -> Unit
    }
}
