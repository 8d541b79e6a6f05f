/*
 * Draws the sector monitor chart from the point and rectangle lists held by component. Layers go
 * in a fixed order: unselected points first, then each rectangle's anchor dot and connector line,
 * then the rectangles with their name and change text, and finally the chosen point on top of
 * everything. Three paints inherited from the base class are shared across all items and mutated
 * per item. So each step sets color, style, alpha or width before drawing and restores alpha
 * afterwards.
 */
package com.alrivia.business.quote.monitor.sector.chart.monitor

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.Range
import androidx.core.content.ContextCompat
import com.alrivia.business.quote.monitor.R
import com.alrivia.business.quote.monitor.sector.chart.monitor.data.MonitorItem
import com.alrivia.business.quote.monitor.sector.chart.monitor.data.MonitorPoint
import com.alrivia.business.quote.monitor.sector.chart.monitor.data.MonitorRect
import com.alrivia.business.quotechart.QuoteChart
import unnamed.ChartAnimator
import unnamed.DataRendererBase
import unnamed.DensityUtils2
import unnamed.FontManager
import unnamed.ChartHighlight
import unnamed.TradeColors
import unnamed.ImageZoomHelper
import kotlin.math.abs

/**
 * 监控图渲染器
 */
class MonitorRender(var component: MonitorComponent, var mChart: QuoteChart, animator: ChartAnimator?, viewPortHandler: ImageZoomHelper?) :
    DataRendererBase(animator, viewPortHandler) {
    /*** 绘制小矩形背景  */
    private val mRectBgPaint:Paint = Paint()
    private val context: Context = mChart.context
    private val chooseTextColor: Int = ContextCompat.getColor(context,R.color.lh_color_white_text)
    companion object {
        const val TAG = "MonitorRender"
        // Pixel sizes are converted from dp once, when the companion object is first loaded, and
        // are shared by every renderer instance.
        val CIRCLE_RADIUS_SMALL = DensityUtils2.dp2px(2f)   //普通点半径
        val CIRCLE_RADIUS_BIG = DensityUtils2.dp2px(3f)    //大一些的点半径
        val CIRCLE_RADIUS_CHOOSE = DensityUtils2.dp2px(6.5f) //选中点半径
        val PADDING_CHOOSE = DensityUtils2.dp2px(11f)        //选中点上面的padding
        val RECT_RADIUS = DensityUtils2.dp2px(4f)           //矩形背景的圆角半径
        val STROKE_WIDTH = DensityUtils2.dp2px(1f)           //矩形线画笔
        val PADDING_VERTICAL = DensityUtils2.dp2px(4f)
    }
    init {
        // The 11dp text size also sets the name baseline offset used in drawData.
        mRenderPaint.textSize = DensityUtils2.dp2px(11f)
        mRectBgPaint.style = Paint.Style.FILL
        mRectBgPaint.color = ContextCompat.getColor(context,R.color.quote_monitor_lh_bg_color_rect)
    }
    override fun initBuffers() {}
    override fun drawData(canvas: Canvas) {

        //选中的点
        val chosePoint =  component.pointList.firstOrNull { it.choose }

        //先画不选中的点
        component.pointList.forEach {
            if (!it.choose) drawPoint(canvas, it)
        }

        val centerLine = ArrayList<MonitorRect>()
        //再画所有小矩形
        for (it in component.rectList) {
            //画点到矩形的线
            drawPoint(canvas, it)
            val point = it.pos ?: continue
            mValuePaint.strokeWidth = STROKE_WIDTH
            // If the point lies horizontally inside the rectangle, inset 1px per side, a vertical
            // line runs to the nearer horizontal edge: the bottom edge when the point is above,
            // the top edge when it is below.
            if (Range.create(it.rectF.left+1, it.rectF.right-1).contains(point.x.toFloat()) ) {
                if (point.y < it.rectF.bottom) {
                    canvas.drawLine(point.x.toFloat(), point.y.toFloat(), point.x.toFloat(), it.rectF.bottom, mValuePaint)
                } else {
                    canvas.drawLine(point.x.toFloat(), point.y.toFloat(), point.x.toFloat(), it.rectF.top, mValuePaint)
                }
            } else {
                // Otherwise the point sits beside the rectangle, and the line is shifted half a
                // stroke inward so it lies on the border. Within 1.5px of the left edge it shifts
                // right; anywhere else it shifts left. With a 3px stroke the shift is ±1.5px.
                val offset =
                    if (abs(point.x.toFloat() - it.rectF.left) < 1.5) STROKE_WIDTH / 2 else -STROKE_WIDTH / 2
                val rectCenterHeight = (it.rectF.bottom + it.rectF.top) / 2
                canvas.drawLine(
                    point.x.toFloat() + offset,
                    point.y.toFloat(),
                    point.x.toFloat() + offset,
                    rectCenterHeight,
                    mValuePaint
                )
            }
            centerLine.add(it)
        }

        //1. 画小矩形，并且选中的放在前面
        component.rectList.stream().sorted { o1, o2 -> if (o1.choose) 1 else -1 }.toList().forEach {
            it.pos ?: return@forEach //空跳过
            mDrawPaint.color = when (it.isUp) {
                true -> TradeColors.upColor2
                false -> TradeColors.downColor2
            }
            //选中，先填充，是后矩形有填充
            if (it.needHighlight()) {
                mDrawPaint.style = Paint.Style.FILL
                mDrawPaint.alpha = 230
            }else{
                //2，绘制背景
                mDrawPaint.style = Paint.Style.STROKE
                mDrawPaint.strokeWidth =  STROKE_WIDTH
                canvas.drawRoundRect(
                    it.rectF.left,
                    it.rectF.top,
                    it.rectF.right,
                    it.rectF.bottom,
                    RECT_RADIUS,
                    RECT_RADIUS,
                    mRectBgPaint
                )
                mDrawPaint.alpha = 255
            }
            canvas.drawRoundRect(
                it.rectF.left,
                it.rectF.top,
                it.rectF.right,
                it.rectF.bottom,
                RECT_RADIUS,
                RECT_RADIUS,
                mDrawPaint
            )
            // Alpha is reset so the next rectangle does not inherit 230.
            mDrawPaint.alpha = 255
            mRenderPaint.color = Color.parseColor( "#000000")
            // The name baseline sits one padding plus one text height below the top, and the
            // change baseline sits one padding above the bottom.
            val textHeight1 = it.rectF.top + PADDING_VERTICAL  + mRenderPaint.textSize
            val textHeight2 = it.rectF.bottom - PADDING_VERTICAL
            val textX = it.rectF.left + PADDING_VERTICAL


            //2. 画名字和涨跌比例
            mRenderPaint.color = if (it.needHighlight()) chooseTextColor else when (it.isUp) {
                true -> TradeColors.upColor2
                false -> TradeColors.downColor2
            }
            mRenderPaint.typeface = FontManager.regularTypeface
            canvas.drawText(it.getShowName(mRenderPaint),textX, textHeight1, mRenderPaint)
            mRenderPaint.typeface = FontManager.digitalTypeface
            canvas.drawText(it.showChange, textX, textHeight2, mRenderPaint)
        }
        if (chosePoint != null) {
            drawPoint(canvas,chosePoint)
        }
    }

    /*** 绘制点  */
    private fun drawPoint(canvas: Canvas, point:MonitorItem){
        // Items without a position draw nothing.
        val p = point.pos ?: return
        mValuePaint.color = when(point.isUp) {
            true -> TradeColors.upColor2
            false -> TradeColors.downColor2
        }
        // A chosen point is drawn as a ring raised PADDING_CHOOSE above the point, plus a triangle
        // whose tip touches the point.
        if (point.choose && point is MonitorPoint ){
            val pointX = p.x.toFloat()
            val pointY = p.y.toFloat()
            //画选中的点
            val strokeWidth = CIRCLE_RADIUS_CHOOSE - (CIRCLE_RADIUS_CHOOSE - CIRCLE_RADIUS_BIG)/2
            val rect = RectF(pointX - strokeWidth , pointY  - PADDING_CHOOSE - strokeWidth, pointX + strokeWidth,
                pointY - PADDING_CHOOSE + strokeWidth)
            mValuePaint.style = Paint.Style.STROKE
            mValuePaint.strokeWidth = CIRCLE_RADIUS_CHOOSE - CIRCLE_RADIUS_BIG + 1
            canvas.drawArc(rect, 0f, 360f, false, mValuePaint)
            //画三角形
            val path = Path()
            mValuePaint.style = Paint.Style.FILL
            path.moveTo(pointX, pointY)
            // 1.73205 is √3. The triangle's upper corners lie on a circle of radius
            // CIRCLE_RADIUS_CHOOSE around the ring center, 30° below horizontal.
            path.lineTo(pointX - CIRCLE_RADIUS_CHOOSE * 1.73205f / 2 ,
                p.y.toFloat() + CIRCLE_RADIUS_CHOOSE / 2 - PADDING_CHOOSE)
            path.lineTo(pointX + CIRCLE_RADIUS_CHOOSE * 1.73205f / 2,
                p.y.toFloat() + CIRCLE_RADIUS_CHOOSE / 2 - PADDING_CHOOSE)
            path.lineTo(pointX, pointY)
            canvas.drawPath(path,mValuePaint)
        }else{
            // Rectangle anchors get the 3dp dot; plain points get the 2dp dot.
            val radius = if (point is MonitorRect) CIRCLE_RADIUS_BIG else CIRCLE_RADIUS_SMALL
            canvas.drawCircle(p.x.toFloat(), p.y.toFloat(), radius, mValuePaint)
        }
    }

    override fun drawValues(canvas: Canvas) {}
    override fun drawExtras(canvas: Canvas?) {}
    override fun drawHighlighted(canvas: Canvas?, highlights: Array<ChartHighlight>?) {}
    fun getRenderPaint(): Paint {
       return mRenderPaint
    }
}
