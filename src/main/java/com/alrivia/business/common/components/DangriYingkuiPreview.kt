/*
 * Custom view that draws a daily profit/loss preview curve across its whole area. On every onDraw
 * it passes DrykCurveData to one DrykPreviewFenshi helper and has it draw from (0,0) to the view's
 * current width and height.
 */
package com.alrivia.business.common.components

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.alrivia.sdk.commondatas.entities.DrykCurveData
import com.landevex.skinwidget.base.SkinView

/**
 * 当日盈亏预览图
 */
class DangriYingkuiPreview : SkinView {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Created on first use, which is the first onDraw, and then reused for every later draw.
     */
    private val ykfs by lazy { DrykPreviewFenshi(context) }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        ykfs.setData(DrykCurveData)
        ykfs.drawCurve(canvas, 0f, 0f, width.toFloat(), height.toFloat())
    }
}
