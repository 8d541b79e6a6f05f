/*
 * Colours a row of eleven inflated TextView cells as a two-sided scale, with item2–5 in fall tones
 * and item7–10 in rise tones. Each cell is looked up lazily by id on first use, so the lookups
 * need the children already inflated; onFinishInflate calls initTheme once that holds. initTheme
 * reads the green-up flag and both colours at call time.
 */
package com.alrivia.business.firstpage.component.dapangaikuang.widgts

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import com.alrivia.business.R
import com.landevex.skinwidget.base.SkinLinearLayout

import kotlin.jvm.JvmOverloads

import unnamed.StockColorHelper
import unnamed.ThemeResourceManager

class TwoWeeksPb @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    SkinLinearLayout(context, attrs, defStyleAttr) {
    private val item1 by lazy { findViewById<TextView>(R.id.item1) }
    private val item2 by lazy { findViewById<TextView>(R.id.item2) }
    private val item3 by lazy { findViewById<TextView>(R.id.item3) }
    private val item4 by lazy { findViewById<TextView>(R.id.item4) }
    private val item5 by lazy { findViewById<TextView>(com.ellevik.stockscreener.R.id.item5) }

    private val item6 by lazy { findViewById<TextView>(com.ellevik.stockscreener.R.id.item6) }
    private val item7 by lazy { findViewById<TextView>(com.ellevik.stockscreener.R.id.item7) }
    private val item8 by lazy { findViewById<TextView>(com.ellevik.stockscreener.R.id.item8) }
    private val item9 by lazy { findViewById<TextView>(com.ellevik.stockscreener.R.id.item9) }
    private val item10 by lazy { findViewById<TextView>(com.ellevik.stockscreener.R.id.item10) }
    private val item11 by lazy { findViewById<TextView>(com.ellevik.stockscreener.R.id.item11) }




    /**
     * Returns the drawable id that ThemeResourceManager resolves for res under this view's
     * context; initTheme passes it straight to setBackgroundResource.
     */
    fun filterThemeDrawable(res:Int): Int {
       return  ThemeResourceManager.getThemedDrawable(context,res)
    }

    /**
     * item1 and item11 take end-cap drawables picked by green-up mode. Items 2–5 take the fall
     * colour and items 10–7 the rise colour, with alpha fading step by step. item6 is not touched
     * here.
     */
    fun initTheme() {
            val isGreenUp = StockColorHelper.getInstance().isGreenUpMode()
        val rise = StockColorHelper.getRiseColorForTheme()
        val down = StockColorHelper.getDefaultChangeColor()
            // Green-up mode pairs item1 with the red-up cap and item11 with the green-down cap;
            // the other mode swaps the colours.
            if (isGreenUp) {
                item1.setBackgroundResource(
                    filterThemeDrawable(com.ellevik.stockscreener.R.drawable.bg_dpj_widgt_up_red)
                )
                item11.setBackgroundResource(
                    filterThemeDrawable(com.ellevik.stockscreener.R.drawable.bg_dpj_widgt_down_green)
                )
            } else {
                item1.setBackgroundResource(
                    filterThemeDrawable(com.ellevik.stockscreener.R.drawable.bg_dpj_widgt_up_green))

                item11.setBackgroundResource(
                    filterThemeDrawable(com.ellevik.stockscreener.R.drawable.bg_dpj_widgt_down_red)
                )
            }

        // ANDing keeps the colour's RGB and caps its alpha at the mask's top byte, so an opaque
        // fall colour masked with 0xB3FFFFFF ends with alpha 0xB3.
        item2.setBackgroundColor(down and 0xD9FFFFFF.toInt())
        item3.setBackgroundColor(down and 0xB3FFFFFF.toInt())
        item4.setBackgroundColor(down and 0x8CFFFFFF.toInt())
        item5.setBackgroundColor(down and 0x66FFFFFF.toInt())

        // Opacity falls toward item6 from both sides: item2 and item10 get the highest alpha mask,
        // and item5 and item7 get the lowest.
        item10.setBackgroundColor(rise and 0xD9FFFFFF.toInt())
        item9.setBackgroundColor(rise and 0xB3FFFFFF.toInt())
        item8.setBackgroundColor(rise and 0x8CFFFFFF.toInt())
        item7.setBackgroundColor(rise and 0x66FFFFFF.toInt())
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Runs after super so the children exist for the lazy lookups.
        initTheme()
    }
}
