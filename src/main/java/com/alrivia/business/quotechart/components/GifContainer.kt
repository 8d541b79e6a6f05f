/*
 * Draws animated signal markers over a chart and asks for a redraw after every frame. onDraw first
 * paints an optional breathing dot at pointX/pointY, then walks signals: hidden entries are only
 * reported to ELK, the entry equal to choose gets a static layered marker, and every other visible
 * entry gets a marker whose rings grow and fade over a one-second cycle read from the wall clock.
 * Both marker painters share signalPaint and set its color, style, alpha and stroke width before
 * each layer, and getMagicColor picks each marker's color from its signal type and the up/down
 * color setting.
 */
package com.alrivia.business.quotechart.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import com.alrivia.business.quotechart.R
import com.alrivia.business.quotechart.entities.MagicSignalEntity
import com.alrivia.business.quotechart.entities.SignalType
import com.landevex.elk.ELKEnum
import com.landevex.elk.newelk.ELKUtils
import com.landevex.skinwidget.base.SkinView
import unnamed.DensityUtils2
import unnamed.LogUtil
import unnamed.ThemeResourceManager
import unnamed.TradeColors

class GifContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    SkinView(context, attrs, defStyleAttr) {

    var pointX = 1f
    var pointY = 1f


    /**
     * Frames per breathing cycle; drawBreath advances x once per drawn frame, so the outer circle
     * restarts after 55 frames.
     */
    private val breathStep = 55
    private var breathPaint =  Paint()

    var colorOut = ThemeResourceManager.getThemedColor(context, R.color.lh_fenshi_fad4d4)
    var colorInner = ThemeResourceManager.getThemedColor(context, R.color.lh_fenshi_d4f0e9)
    var showBreath = false
    /**
     * Frame counter for the breathing dot, advanced only while showBreath is true.
     */
    var x = 1
    private val innerRadio: Float = context.resources.getDimension(R.dimen.dp_5)
    val strokeWidthDefault: Float = context.resources.getDimension(R.dimen.dp_1)
    val textSizeSp24: Float = context.resources.getDimension(R.dimen.font_24)
    val radiusOut: Float = context.resources.getDimension(R.dimen.dp_4)
    val radiusInner: Float = context.resources.getDimension(R.dimen.dp_5) / 2
    /**
     * Current outer breathing radius, recomputed by drawBreath on every frame it runs.
     */
    var radio = 10f
    /**
     * 动态点数据
     */
    var signals = listOf<MagicSignalEntity>()
    /**
     * 动点动画半周期（毫秒），一个周期 1s
     */
    val halfTime = 500

    // -----------分段式动点属性---------
    var colorGreen =
        if (TradeColors.isLight2) Color.parseColor("#28AF90") else Color.parseColor("#2FC9A5")
    var colorRed = ThemeResourceManager.getThemedColor(context, R.color.lh_color_ed4949)
    var colorDefault = Color.parseColor("#F39041")
    val colorWhite = Color.parseColor("#FFFFFF")
    /**
     * Core dot radius; both marker painters derive every ring radius from it, e.g. the chosen
     * marker's outer ring sits at four times this value.
     */
    var defaultRadius = DensityUtils2.dpToPx(2.5f)
    var signalPaint: Paint = Paint()
    var defaultDash: Float = DensityUtils2.dpToPx(1f) //默认点的描边


    /**
     * Compared with == against each entry of signals; the matching entry is drawn without
     * animation.
     */
    var choose: MagicSignalEntity? = null //选中magicSignal

    //呼吸灯
    private fun drawBreath(canvas: Canvas?) {
        if(!showBreath){
            return
        }
        val d = breathStep
        // Grows linearly from 0 to just under twice innerRadio, then wraps: with x at 28 the
        // radius is innerRadio*2*28/55, about 1.02*innerRadio.
        radio = innerRadio * 2f * (x++ % d)  / d

        breathPaint!!.color = colorOut
        canvas?.drawCircle(pointX, pointY, radio, breathPaint!!)
        //内层
        breathPaint!!.color = colorInner
        // The fixed inner dot is drawn after the outer circle so it stays visible on top of it.
        canvas?.drawCircle(pointX, pointY, innerRadio/2, breathPaint!!)
    }

    // 描边宽度下限处理
    private fun getMin2(dash: Float) = when {
        dash >= 2 -> dash
        dash>1.3f->2.01f
        dash > 1 -> dash
        else -> {
            1.01f
        }
    }

    /**
     * Draws the chosen marker at its full, unanimated size, painting layers from the outside in so
     * each smaller layer covers the one before; returns without drawing when the entity has no
     * center.
     */
    private fun drawChooseSignal(canvas: Canvas, entity: MagicSignalEntity) {


        val centerX: Float = entity.center?.x?.toFloat() ?: return
        val centerY: Float = entity.center?.y?.toFloat() ?: return
        val color = getMagicColor(entity)
        val dash = defaultDash


        // paint 配置
        val paint = signalPaint
        paint.color = color
        paint.style = Paint.Style.STROKE
        // 外层外旋外延动效
        val radiusOld = defaultRadius * 4

        //动态点alpha处理
        paint.alpha = 255 * 70 / 100

        //大小交错
        //第一层实线描边
        paint.strokeWidth = dash
        var r = radiusOld

        var rect = RectF(
            centerX - r,
            centerY - r,
            centerX + r,
            centerY + r
        )

        var i = 0f
        // Arcs start at 0, 24, up to 336 degrees, giving 15 arcs of 12 degrees with 12-degree
        // gaps.
        while (i < 359f) { // 循环处理15段
            canvas.drawArc(
                rect,  //弧线所使用的矩形区域大小
                i,  //开始角度
                12f,  //扫过角度
                false,
                paint
            )
            i += 24f
        }
        //第二层实底

        var dashForEven = dash

        paint.style = Paint.Style.FILL
        // Pulls the fill in by half the stroke so it ends at the ring's inner edge.
        r = radiusOld - dashForEven / 2

        paint.alpha = 127
        canvas.drawCircle(centerX, centerY, r, paint)
        //第三层实线描边
        r = defaultRadius * 2

        paint.style = Paint.Style.STROKE
        paint.strokeWidth = dash
        paint.alpha = 255 * 70 / 100
        rect = RectF(
            centerX - r,
            centerY - r,
            centerX + r,
            centerY + r
        )

        i = 0f
        // Eight arcs of 23 degrees, one starting every 45 degrees.
        while (i < 359f) { // 循环处理8段
            canvas.drawArc(rect, i, 23f, false, paint)
            i += 45f
        }

        //第四层 实底
        paint.style = Paint.Style.FILL
        r = defaultRadius * 2 - dash / 2

        paint.alpha = 255 * 70/ 100
        canvas.drawCircle(centerX, centerY, r, paint)
        //第四层 实底结束
        // 第五层 下层实底定界
        paint.alpha = 255
        // White disc one dash wider than the core dot, which leaves a white rim around the core
        // once the core is drawn over it.
        r = defaultRadius + dash
        paint.color = colorWhite
        paint.style = Paint.Style.FILL
        canvas.drawCircle(centerX, centerY, r, paint)
        //第五层 下层实底定界
        //第六层 最底部实底
        r = defaultRadius
        paint.color = color
        paint.style = Paint.Style.FILL
        canvas.drawCircle(centerX, centerY, r, paint)
        //第六层 最底部实底结束


    }


    private fun drawMagicSignal(canvas: Canvas) {
        if (signals.isEmpty()) return
        //当前时间和1s取模，用来分时
        val diff = System.currentTimeMillis() % (halfTime * 2L)
        // diff is read once before the loop, so every animated marker shares the same phase within
        // a frame.
        signals.forEach { entity ->
            if(!entity.show){
                // Hidden entries are logged to ELK and not drawn; this repeats on every frame
                // while they stay hidden.
                ELKUtils.sendInfoElk(108,"item不展示",ELKEnum.ELKBusinessType.FORDEBUG,entity.toString())
            }
            else if (entity == choose) {
                drawChooseSignal(canvas, entity)
                LogUtil.debug("drawMagicSignal", "choose $choose")
            }else {
                drawNormalSignal(canvas, entity, diff)
            }

        }

    }

    /**
     * Draws one animated marker for a phase diff in [0, 1000) ms: the first half grows both rings,
     * the second half keeps widening the outer ring while fading it; returns without drawing when
     * the entity has no center.
     */
    private fun drawNormalSignal(canvas: Canvas, entity: MagicSignalEntity, diff: Long) {
        val centerX: Float = entity.center?.x?.toFloat() ?: return
        val centerY: Float = entity.center?.y?.toFloat() ?: return
        val color = getMagicColor(entity)
        val time = halfTime
        val timeCurrent = diff
        var dash = defaultDash


        // paint 配置
        val paint = signalPaint
        paint.color = color
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        // 外层外旋外延动效
        val radiusOld: Float = defaultRadius
        //第一层

        val radiusNextRect: Float = (if (timeCurrent < time) {
            // The outer ring radius runs from 1 to 2.2 times defaultRadius in the first half and
            // from 2.2 to 4 times in the second; at diff 250 it is 1.6 times, at 750 it is 3.1
            // times.
            radiusOld + radiusOld * 1.2 * timeCurrent / time
        } else {
            radiusOld * 2.2 + radiusOld * (timeCurrent - time) / time * 1.8
        }).toFloat() // 矩形总半径
        var r = radiusNextRect

        //动态点alpha处理
        paint.alpha =
            if (timeCurrent < time) {
                255 - (255 * 0.5 * timeCurrent / time).toInt()
            } else {
                // Alpha falls from 255 to about 128 in the first half, then toward about 26; at
                // diff 750 it is 255 - 178 = 77.
                255 - (255 * (0.5 + (timeCurrent - time).toDouble() / time * 0.4)).toInt()
            }

        //大小交错
        //第一层实线描边
        paint.strokeWidth = getMin2(
            if (timeCurrent < time) dash else dash - (timeCurrent - time) * dash / time
        )

        // 第一层 15段
        var rect = RectF(
            centerX - r,
            centerY - r,
            centerX + r,
            centerY + r
        )

        // Stroke width holds at dash for the first half, then shrinks linearly toward 0 in the
        // second, with getMin2 keeping it above 1.
        var i = 0f
        while (i < 359f) { // 循环处理15段
            canvas.drawArc(
                rect,  //弧线所使用的矩形区域大小
                i,  //开始角度
                12f,  //扫过角度
                false,
                paint
            )
            i += 24f
        }
        //第二层虚底
        r =
            if (timeCurrent < time) defaultRadius * 2 * timeCurrent / time else defaultRadius * 2
        // The inner ring radius set above grows from 0 to twice defaultRadius in the first half
        // and then holds; the style is still STROKE from the outer ring.
        var dashForCircle = dash
        paint.strokeWidth = dashForCircle
        // Inner ring alpha drops from 255 to about 77 over the first half, then stays at 76, which
        // is 255*0.3 truncated.
        paint.alpha =
            if (timeCurrent < time) 255 - (255 * 0.7 * timeCurrent / time).toInt() else 0.3f.let {
                255 * it
            }.toInt()

        rect = RectF(
            centerX - r,
            centerY - r,
            centerX + r,
            centerY + r
        )


        i = 0f
        while (i < 359f) { // 循环处理8段
            canvas.drawArc(rect, i, 23f, false, paint)
            i += 45f
        }

        // 第五层 下层实底定界
        paint.alpha = 255
        r = defaultRadius + dash
        paint.color = colorWhite
        paint.style = Paint.Style.FILL
        canvas.drawCircle(centerX, centerY, r, paint)
        //第五层 下层实底定界
        //第六层 最底部实底
        r = defaultRadius
        paint.color = color
        paint.style = Paint.Style.FILL
        canvas.drawCircle(centerX, centerY, r, paint)
    }

    /**
     * NO_PERMISSION always gets orange; UP gets green or red per TradeColors.isGreenForUp3, and
     * every other type gets the opposite color.
     */
    private fun getMagicColor(entity: MagicSignalEntity): Int {
        return if (entity.type == SignalType.NO_PERMISSION) {
            colorDefault
        }   else if (entity.type == SignalType.UP) {
            if (TradeColors.isGreenForUp3) colorGreen else colorRed
        } else {
            if (TradeColors.isGreenForUp3) colorRed else colorGreen
        }
    }


    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawBreath(canvas)
        drawMagicSignal(canvas)
        // Requests the next frame right after drawing, so the view keeps animating while it is
        // drawn.
        postInvalidate()
    }

}
