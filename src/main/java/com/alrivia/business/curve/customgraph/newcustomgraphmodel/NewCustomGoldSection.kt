/*
 * Extends the two-point figure to eleven key points. The first and last points are the ends, and
 * the nine between them are derived on each attribute pass.
 */
package com.alrivia.business.curve.customgraph.newcustomgraphmodel

import android.graphics.RectF
import com.alrivia.business.curve.customgraph.CustomGraphConstant

class NewCustomGoldSection(keyPoints: ArrayList<NewCustomPoint>, lineName : String? = null) : NewCustomAutoHoldLine(keyPoints, 23, lineName) {

    override val bottomPoint: NewCustomPoint
        get() = this.keyPoints[10]

    override fun setPCAttr() {
        this.option = "0000"
        this.DWStyle = "10"
    }

    override fun calculateCustomGraphAttr(borderRect: RectF): Boolean {
        val result = super.calculateCustomGraphAttr(borderRect)
        if (result) {
            // Both differences are taken as point 0 minus point 10. Each middle point i is set to
            // point 0 minus GOLD_SECTION_SCALES[i - 1] times that difference. For example, with y
            // 100 and 300 and a scale of 0.5, the point lands at y 200. The middle points are also
            // hidden, so isInKeyPointTouchArea never picks them.
            val distance = this.keyPoints[0].yData - this.keyPoints[10].yData
            val pixelDistance = this.keyPoints[0].y - this.keyPoints[10].y
            (1..9).forEach {
                // 中间关键点不显示
                this.keyPoints[it].isShow = false
                // 正常状态点的y坐标=当前y坐标-黄金比例下的坐标距离
                this.keyPoints[it].y = this.keyPoints[0].y - CustomGraphConstant.GOLD_SECTION_SCALES[it - 1] * pixelDistance
                // 正常状态点的值=当前y值-黄金比例下的值距离
                this.keyPoints[it].yData = this.keyPoints[0].yData - CustomGraphConstant.GOLD_SECTION_SCALES[it - 1] * distance
            }
        }
        return result
    }

    override val dragPointCBASId: String?
        get() {
            val curSelectKeyPoint = this.curSelectPoint
            return if (curSelectKeyPoint == null) {
                null
            } else if (curSelectKeyPoint == keyPoints[0]) {
                "draga4"
            } else {
                "dragb4"
            }
        }

    override val keyPointNum = 11

    override val cbasId = "hjfgx"

    override val dragCbasId = "dragline2"


}
