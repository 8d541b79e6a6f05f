/*
 * Draws one fixed-layout row of a trade list directly on the canvas, with no child views. The row
 * holds a time string at the left edge, then a price and a "xianshou" value, each right-aligned to
 * a fixed fraction of the width, then a direction arrow at the right edge. The `entity` is
 * assigned from outside and the view is then invalidated, and `draw` reads it fresh each time. The
 * arrow bitmaps are decoded once and shared by every instance, and each `draw` picks the light or
 * night version.
 */
package com.alrivia.business.firstpage.component.cjmx

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import com.alrivia.business.common.utils.ColorProvider
import com.ellevik.stockscreener.R
import com.landevex.skinwidget.base.SkinView

import unnamed.AppContext
import unnamed.StockColorHelper
import unnamed.DensityUtils4
import unnamed.LightHorseThemeManager

class CjmxView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): SkinView(context, attrs, defStyleAttr) {
    /**
     * One Paint per view, reused on every draw; size and colour are set again at the start of each
     * draw, so nothing carries over from the previous entity.
     */
    var paint = Paint()

    companion object {
        val textSizeSmall = DensityUtils4.dpToPx(14f, AppContext.getApplicationContext())
        val arrowBitmapMarginRight = DensityUtils4.dpToPx(2f, AppContext.getApplicationContext())

        // These column fractions live in the companion, so every CjmxView shares them. `price` and
        // `num` are computed once when the class loads, so changing `total` afterwards does not
        // move the columns.
        var total = 343
        // Worked example: 159/343 is about 0.464, so on a 686px-wide row the price text ends at x
        // = 318px and the number column ends at 502px.
        var price = 159f / total
        var num = 251f / total

        // Each bitmap is decoded the first time the companion is touched and kept for the life of
        // the process; both theme variants stay in memory.
        val cjmxArrowUpGreenBitmap = funDrawableToBitmap(R.drawable.cjmx_arrow_up_green)
        val cjmxArrowUpGreenNightBitmap = funDrawableToBitmap(R.drawable.cjmx_arrow_up_green_night)

        val cjmxArrowDownGreenBitmap = funDrawableToBitmap(R.drawable.cjmx_arrow_down_green)
        val cjmxArrowDownGreenNightBitmap = funDrawableToBitmap(R.drawable.cjmx_arrow_down_green_night)

        val cjmxArrowUpRedBitmap = funDrawableToBitmap(R.drawable.cjmx_arrow_up_red)
        val cjmxArrowUpRedNightBitmap = funDrawableToBitmap(R.drawable.cjmx_arrow_up_red_night)

        val cjmxArrowDownRedBitmap = funDrawableToBitmap(R.drawable.cjmx_arrow_down_red)
        val cjmxArrowDownRedNightBitmap = funDrawableToBitmap(R.drawable.cjmx_arrow_down_red_night)

        val cjmxArrowNormalBitmap = funDrawableToBitmap(R.drawable.cjmx_arrow_normal)
        val cjmxArrowNormalNightBitmap = funDrawableToBitmap(R.drawable.cjmx_arrow_normal_night)

        fun funDrawableToBitmap(src: Int) : Bitmap {
            return BitmapFactory.decodeResource(AppContext.getApplicationContext().getResources(), src)
        }

        // The theme is checked on every call, not cached, so a theme switch shows on the next draw
        // without decoding the bitmaps again.
        fun getArrowUpGreen(): Bitmap {
            return if (LightHorseThemeManager.getInstance().isLightTheme()) {
                cjmxArrowUpGreenBitmap
            } else {
                cjmxArrowUpGreenNightBitmap
            }
        }

        fun getArrowDownGreen(): Bitmap {
            return if (LightHorseThemeManager.getInstance().isLightTheme()) {
                cjmxArrowDownGreenBitmap
            } else {
                cjmxArrowDownGreenNightBitmap
            }
        }

        fun getArrowUpRed(): Bitmap {
            return if (LightHorseThemeManager.getInstance().isLightTheme()) {
                cjmxArrowUpRedBitmap
            } else {
                cjmxArrowUpRedNightBitmap
            }
        }

        fun getArrowDownRed(): Bitmap {
            return if (LightHorseThemeManager.getInstance().isLightTheme()) {
                cjmxArrowDownRedBitmap
            } else {
                cjmxArrowDownRedNightBitmap
            }
        }

        fun getArrowNormal(): Bitmap {
            return if (LightHorseThemeManager.getInstance().isLightTheme()) {
                cjmxArrowNormalBitmap
            } else {
                cjmxArrowNormalNightBitmap
            }
        }
    }

    var entity: CjmxEntity? = null

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        // Every text item uses the view's bottom edge as its baseline, so the text sits against
        // the bottom of the row.
        val height = height.toFloat()

        paint.isAntiAlias = true
        paint.textSize = textSizeSmall
        paint.color = ColorProvider.getColor(com.alrivia.business.R.color.hx_color_text_primary)
        // A null entity draws an empty string here and in both value columns, but the arrow is
        // still drawn.
        canvas.drawText(entity?.time ?: "", 0f, height, paint)

        // The price and "xianshou" columns share the entity's colour; with no entity they keep the
        // primary text colour set just above.
        entity?.let {
            paint.color = it.getShowColor(context)
        }
        val priceNowStr = entity?.priceNow ?: ""
        val priceW = paint.measureText(priceNowStr)
        // The measured width is subtracted so that the right end of the text lands on the column
        // fraction, whatever the string's length.
        canvas.drawText(priceNowStr, price*width - priceW, height, paint)

        val numStr = entity?.xianshou ?: ""
        val numW = paint.measureText(numStr)
        canvas.drawText(numStr, num*width - numW, height, paint)

        // The arrow depends only on the sign of getShowArrow(), and a null entity counts as 0,
        // which gives the neutral arrow. In green-up mode up is green and down is red; otherwise
        // up is red and down is green.
        val arrowBitmap: Bitmap = when {
            (entity?.getShowArrow() ?: 0) > 0 -> {
                if (StockColorHelper.getInstance().isGreenUpMode()) {
                    getArrowUpGreen()
                } else {
                    getArrowUpRed()
                }
            }
            (entity?.getShowArrow() ?: 0) < 0 -> {
                if (StockColorHelper.getInstance().isGreenUpMode()) {
                    getArrowDownRed()
                } else {
                    getArrowDownGreen()
                }
            }
            else -> {
                getArrowNormal()
            }
        }

        //颜色 --方向--绘制
        val top = height/2-arrowBitmap.height/2
        // The arrow sits flush right, inset by its margin, and the `top` above centres it
        // vertically.
        val arrowLeft = width - arrowBitmap.width - arrowBitmapMarginRight
        canvas.drawBitmap(arrowBitmap, arrowLeft, top, paint)
    }
}
