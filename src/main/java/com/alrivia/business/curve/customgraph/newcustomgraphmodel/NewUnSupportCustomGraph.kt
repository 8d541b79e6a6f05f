/*
 * Models a graph of any passed type code that is neither drawn nor interacted with. It declares
 * zero key points and always reports itself invisible. It fails attribute calculation and hit
 * testing, has no drag-point id and sets no PC attributes.
 */
package com.alrivia.business.curve.customgraph.newcustomgraphmodel

import android.graphics.RectF

class NewUnSupportCustomGraph(
    keyPoints: ArrayList<NewCustomPoint>,
    type: Int,
    sid: String?
) : NewBaseCustomGraph(keyPoints, type, sid) {
    override val keyPointNum: Int
        get() = 0
    override val cbasId: String
        get() = "unSupportLine"
    override val dragCbasId: String
        get() = "unSupportLine"

    override val dragPointCBASId: String?
        get() {
        return null
    }

    override fun isGraphVisible(borderRect: RectF): Boolean {
        return false
    }

    override fun calculateCustomGraphAttr(borderRect: RectF): Boolean {
        return false
    }

    override fun isInTouchArea(touchX: Float, touchY: Float): Boolean {
        return false
    }

    override fun setPCAttr() {

    }
}
