/*
 * Holds one key point as chart data (xData index, yData value, openPrice, time fields) plus its
 * screen position x, y. yOriginalData keeps a reference value: the yData setter rescales it by the
 * same ratio, and setting openPrice resets it to yData. calculateYDataAdapterCFQ derives yData
 * from it.
 */
package com.alrivia.business.curve.customgraph.newcustomgraphmodel

import android.graphics.RectF

import com.alrivia.business.curve.customgraph.CustomGraphUtil
import kotlin.math.abs

/**
 * 平行线三点绘图时，数据点
 */
class NewCustomPoint(
    xData: Double,
    yOriginalData: Double,
    openPrice: Double,
    xTime: Double,
    xOffset: Double
) : Cloneable {

    var xData = xData // 数据点索引，利用索引确定X坐标

    var xTime = xTime // 每个点对应的时间

    var xOffset: Double = xOffset

    var xAdsorption: Float = 0f // 吸附时对应的x坐标

    var yAdsorption: Float = 0f // 吸附时对应的y坐标

    var active: Int = 1 // 是否激活

    var yOriginalData = yOriginalData // 每个点Y方向的原始数据

    private var _yData = yOriginalData

    var yData: Double //获得Y轴的数据
        get() = _yData
        set(value) {
            // Keeps the ratio yOriginalData / yData: with 20 and 10, setting 15 makes
            // yOriginalData 30.
            yOriginalData = yOriginalData.times(value).div(_yData)
            _yData = value
        }

    var openPrice = openPrice //记录每个点的openPrice值
        set(value) {
            field = value
            // Reads the current yData, so within setData it takes the value just assigned.
            yOriginalData = yData
        }

    val yDataType: Int = 20480

    var x = -1f //记录转换成x轴的位置坐标值

    var y = -1f //记录转换成y轴的位置坐标值

    var isScaling = false

    var isShow: Boolean = true

    fun calculateCoordinate(
        leftIndex: Int, yMinData: Double, rightIndex: Int, yData: Double,
        axisXValuePosition: FloatArray,
        displayRect: RectF
    ) {
        this.x = CustomGraphUtil.getXPosWithDisplayRect(
            xData,
            leftIndex,
            rightIndex,
            axisXValuePosition
        )
        // The parameter yData shadows the property, which is read as this.yData.
        this.y = CustomGraphUtil.getAxisY(this.yData, yMinData, yData, displayRect)
    }

    /**
     * 标准化任意点，根据复权因子调整数据
     */
    fun calculateYDataAdapterCFQ(yAdjustCFQ: Double) {
        // Writes the backing field, so yOriginalData stays unchanged; e.g. yOriginalData 10,
        // factor 12 and openPrice 8 give 15.
        _yData = yOriginalData.times(yAdjustCFQ).div(openPrice)

    }


    fun setData(
        xData: Double,
        x: Float,
        yData: Double,
        y: Float,
        openPrice: Double,
        xTime: Double,
        xOffset: Double
    ) {
        this.xData = xData
        this.x = x
        // yData is set before openPrice, whose setter then copies this new yData into
        // yOriginalData.
        this.yData = yData
        this.y = y
        this.openPrice = openPrice
        this.xTime = xTime
        this.xOffset = xOffset
    }

    // 调整点的x方向数据，同时更新openPrice
    fun setXData(
        xData: Double,
        x: Float,
        openPrice: Double,
        xTime: Double,
        xOffset: Double
    ) {
        this.xData = xData
        this.x = x
        // Setting openPrice also resets yOriginalData to the current yData.
        this.openPrice = openPrice
        this.xTime = xTime
        this.xOffset = xOffset
    }


    override fun toString(): String {
        return "xOffset = $xOffset, xData = $xData, yData = $yData, xTime = $xTime, openPrice = $openPrice, x = $x, y = $y"
    }

    override fun equals(other: Any?): Boolean {
        return if (other is NewCustomPoint) {
            // xData, yData and the screen coordinates are ignored. yOriginalData and openPrice
            // need only match within 1e-4, so == lookups in the drawing classes can match
            // value-equal points.
            other.xOffset == xOffset &&
                    abs(other.yOriginalData - yOriginalData) < 1E-4f &&
                    abs(other.openPrice - openPrice) < 1E-4f
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        // Only xOffset is compared exactly in equals; adding 0.0 maps -0.0 to 0.0.
        return (xOffset + 0.0).hashCode()
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): NewCustomPoint {
        // Every field is a primitive, so the shallow copy shares no mutable state.
        return super.clone() as NewCustomPoint
    }
}
