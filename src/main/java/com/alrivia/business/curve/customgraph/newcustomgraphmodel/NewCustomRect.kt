/*
 * Models a rectangle that is defined by two corner key points, 0 and 1, out of the four it
 * declares; points 2 and 3 are hidden whenever attributes are recalculated. The overrides check
 * visibility against a border rectangle and reject a rectangle with zero width or height. They
 * also hit-test a touch within the span of the two corners and keep a dragged corner from coming
 * too close to the other. The remaining overrides return fixed identifier strings and PC attribute
 * values.
 */
package com.alrivia.business.curve.customgraph.newcustomgraphmodel

import android.graphics.RectF

import com.alrivia.business.curve.customgraph.CustomGraphUtil

/**
 * newCustomRect 矩形自定义图形数据
 */
class NewCustomRect(keyPoints: ArrayList<NewCustomPoint>, rid: String? = null) :
    NewBaseCustomGraph(keyPoints, 0X000014, rid) {
    override val keyPointNum: Int
        get() = 4
    override val cbasId: String
        get() = "jx"
    override val dragCbasId: String
        get() = "dragsquare"

    override fun isGraphVisible(borderRect: RectF): Boolean {
        keyPoints.forEach {
            // The graph counts as visible as soon as any key point has its x within the border's
            // horizontal range or its y within the vertical range; e.g. with a border running
            // 0..100 on x, a point at x=50 returns true whatever its y.
            if(it.x in borderRect.left..borderRect.right || it.y in borderRect.top..borderRect.bottom) {
                return true
            }
        }
        // This fallback is reached only when no point lies in either range; it is true when
        // point0.x <= left, point0.y >= top, point1.x >= right and point1.y <= bottom.
        val point0 = keyPoints[0]
        val point1 = keyPoints[1]
        return point0.x <= borderRect.left && point0.y >= borderRect.top && point1.x >= borderRect.right && point1.y <= borderRect.bottom
    }

    override fun calculateCustomGraphAttr(borderRect: RectF): Boolean {
        // Only corners 0 and 1 are shown as handles.
        keyPoints[2].isShow = false
        keyPoints[3].isShow = false
        // Equal x or equal y values give a zero-width or zero-height rectangle, so false is
        // returned; e.g. corners (10,5) and (10,40).
        if(keyPoints[0].x == keyPoints[1].x || keyPoints[0].y == keyPoints[1].y){
            return false
        }
        return true
    }

    override fun isInTouchArea(touchX: Float, touchY: Float): Boolean {
        if (isShow && isVisible) {
            val point0 = keyPoints[0]
            val point1 = keyPoints[1]
            // A touch hits only when CustomGraphUtil.isInTouchArea accepts it on both the x span
            // and the y span of the two corners.
            if (CustomGraphUtil.isInTouchArea(
                    touchX,
                    point0.x,
                    point1.x
                ) && CustomGraphUtil.isInTouchArea(
                    touchY,
                    point0.y,
                    point1.y
                )
            ) {
                return true
            }
        }
        return false
    }

    override fun setPCAttr() {
        option = "0020"
        DWStyle = "0"
    }

    override fun isKeyPointPositionValid(
        movePoint: NewCustomPoint,
        index: Int,
        touchX: Float,
        touchY: Float
    ): Boolean {
        // A drag of either corner is refused when the touch comes closer than keyPointRadius2 to
        // the opposite corner; a drag of any other point is accepted.
        when(movePoint){
            keyPoints[0]->{
                val point1 = keyPoints[1]
                val distance =
                    CustomGraphUtil.getPointDistance(point1.x, point1.y, touchX, touchY)
                return distance >= keyPointRadius2
            }
            keyPoints[1]->{
                val point0 = keyPoints[0]
                val distance =
                    CustomGraphUtil.getPointDistance(point0.x, point0.y, touchX, touchY)
                return distance >= keyPointRadius2
            }
        }
        return true
    }

    override val dragPointCBASId: String?
        get() {
        // Returns null when no point is selected; corner 0 maps to one id, and any other selected
        // point maps to the other.
        return curSelectPoint?.let {
            if (it == keyPoints[0]) "draga3" else "dragb3"
        }
    }

}
