/*
 * Draws one horizontal bar split into down, zero and up segments, each with a width in proportion
 * to its count. The end caps are circles and the joins between segments are slanted. Counts arrive
 * through update(Distribute), which stores them and calls invalidate, and the next draw uses them.
 * The up and down colours are fixed at construction from Colors, while the zero segment uses a
 * colour specific to the distribution.
 */
package com.alrivia.business.quote.marketexplore

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.alrivia.business.quote.marketexplore.http.Distribute
import unnamed.Logger18

class DistributeView @JvmOverloads constructor(context : Context , attrs : AttributeSet? = null , defStyleAttr : Int = 0) : View( context , attrs , defStyleAttr ) {

    private val upColor: Int

    private val downColor : Int

    private val zeroColor : Int

    var up : Int = 0

    var down : Int = 0

    var zero : Int = 0

    /**
     * padding is the horizontal gap between segments, and triangleSize is how far each slanted
     * edge leans across the bar's height.
     */
    var padding = 10

    var triangleSize = 20

    init {
        upColor = Colors.upColor(context)

        downColor = Colors.downColor(context)

        zeroColor = context.getColor(R.color.color_price_even_distribution)
    }


    override fun draw(canvas : Canvas) {
        super.draw(canvas)

        // 避免在除法中出现除以0的错误
        if( up == 0 && down == 0 && zero == 0 ) {
            return
        }

        // The view height is the diameter of both end caps, so each circle has radius height/2 and
        // sits flush with its end.
        val canvasHeight = height * 1.0f
        // 画笔
        val paint = Paint()

        // 开始画跌的部分
        paint.color = downColor
        // 首先，绘制左侧半圆。
        canvas.drawCircle( canvasHeight / 2 , canvasHeight / 2 , canvasHeight / 2 , paint )
        // 然后，绘制与左半圆相连的梯形。
        val trianglePath = Path();
        trianglePath.moveTo( canvasHeight  /2 , 0f )
        trianglePath.lineTo( canvasHeight  / 2 , canvasHeight )
        // The down share is taken out of width minus two paddings. For example, with width 400,
        // padding 10, down 50, up 30 and zero 20, the right edge is 380*50/100 = 190 at the top
        // and 170 at the bottom.
        val rectangleRight = (width - padding * 2) * 1.0f * down / ( up + down + zero)

        trianglePath.lineTo(rectangleRight - triangleSize, canvasHeight)
        trianglePath.lineTo(rectangleRight, 0f)
        trianglePath.close()
        canvas.drawPath(trianglePath, paint)

        // 下跌部分绘制完毕
        // 开始画平部分
        paint.color = zeroColor
        val zeroLeftTop = rectangleRight + padding
        val zeroTriangle = (width - padding * 2) * 1.0f * zero / (up + down + zero)

        // Continuing the example, zeroLeftTop is 200 and zeroTriangle is 380*20/100 = 76. The top
        // edge runs from 200 to 276, and the bottom edge runs from 180 to zeroLeftBottom, which is
        // 256.
        val zeroLeftBottom = zeroLeftTop - triangleSize + zeroTriangle

        val zeroPath = Path();
        zeroPath.moveTo(zeroLeftTop - triangleSize , canvasHeight)
        zeroPath.lineTo(zeroLeftTop,0f)
        zeroPath.lineTo( zeroLeftTop + zeroTriangle, 0f)
        zeroPath.lineTo(zeroLeftBottom, canvasHeight)
        zeroPath.close()
        canvas.drawPath(zeroPath, paint)


        // 开始画涨的部分
        paint.color = upColor

        val upPath = Path()
        // The up segment has no share of its own. It starts one padding after the zero segment's
        // bottom edge (266 bottom, 286 top in the example) and fills the rest of the width up to
        // the right cap's centre.
        upPath.moveTo(zeroLeftBottom + padding , canvasHeight)
        upPath.lineTo(zeroLeftBottom + padding + triangleSize, 0f)
        upPath.lineTo(width - canvasHeight / 2, 0f)
        upPath.lineTo(width - canvasHeight / 2, canvasHeight)
        upPath.close()
        canvas.drawPath(upPath,paint)

        canvas.drawCircle(width - canvasHeight / 2 , canvasHeight / 2 , canvasHeight / 2 , paint )
    }
    /*
     * 更新三角形和矩形以进行绘制
     *
     */
    fun update(distribute : Distribute) {
        try {
            // Errors thrown while reading or converting the fields are logged, and the previously
            // drawn counts stay in place.
            update(distribute.up.toInt() , distribute.down.toInt() , distribute.zero)
        } catch (ex : Exception){
            Logger18.ofDefault().w("Distribution","update failed" , ex)
        }

    }


    /**
     * update UI
     */
    private fun update(up : Int?, down : Int?, zero: Int?) {
        // If any count is null, the update is ignored and the old values remain.
        if(up == null || down == null || zero == null) {
            return
        }
        this.up = up;
        this.down = down;
        this.zero = zero;
        // 重绘前景
        invalidate()
    }
}
