/*
 * Models a figure bounded by a top and a bottom key point, where only vertical position matters.
 * It counts as visible when the border's top or bottom edge falls within the two points' y range,
 * or when both points lie inside the border. It counts as touched when the touch's y falls between
 * them. calculateCustomGraphAttr always succeeds, so visibility rests on isGraphVisible alone.
 * Subclasses can point topPoint and bottomPoint at other key point indexes.
 */
package com.alrivia.business.curve.customgraph.newcustomgraphmodel

import android.graphics.RectF
import com.alrivia.business.curve.customgraph.CustomGraphUtil

open class NewCustomAutoHoldLine(keyPoints: ArrayList<NewCustomPoint>, lineType : Int = 98, lineName : String? = null) : NewBaseCustomGraph (keyPoints, lineType, lineName){

    //图形需绘制可点击的关键点（默认状态）
    open val bottomPoint: NewCustomPoint
        get() = this.keyPoints[1]

    //图形需绘制可点击的关键点(默认状态)
    open val topPoint: NewCustomPoint
        get() = this.keyPoints[0]

    override fun isGraphVisible(borderRect: RectF): Boolean {
        // 边界上下任一处于两关键点之间，或两关键点都在边界内，即判断图形为可见
        val topPoint = topPoint
        val bottomPoint = bottomPoint

        // 判断相对位置
        return (CustomGraphUtil.isInRange(borderRect.top, topPoint.y, bottomPoint.y)
                || CustomGraphUtil.isInRange(borderRect.bottom, topPoint.y, bottomPoint.y)
                || ((topPoint.y in borderRect.top..borderRect.bottom)
                && (bottomPoint.y in borderRect.top..borderRect.bottom)))
    }

    override fun isInTouchArea(x: Float, y: Float): Boolean {
        return if (!isShow || !isVisible) {
            false
        } else {
            val topPoint = topPoint
            val bottomPoint = bottomPoint
            // 只要点击位置在一对关键点值之间,即为可触摸图形
            CustomGraphUtil.isInTouchArea(y, topPoint.y, bottomPoint.y)
        }
    }

    override fun setPCAttr() {
        option = "0020"
        DWStyle = "2000"
    }

    override fun calculateCustomGraphAttr(borderRect: RectF): Boolean {

        return true
    }

    override val dragPointCBASId: String?
        get() {
            val curSelectKeyPoint = this.curSelectPoint
            // With no picked point there is no drag id; any picked point other than the first maps
            // to the second id.
            return if (curSelectKeyPoint == null) {
                null
            } else if (curSelectKeyPoint == keyPoints[0]) {
                "draga1"
            } else {
                "dragb1"
            }
        }

    override val keyPointNum = 2

    override val cbasId = "zncy"

    override val dragCbasId = "dragzncy"

    override fun isSameXGraph(): Boolean {
        return true
    }
}
