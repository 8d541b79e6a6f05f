/*
 * Holds pixel sizes worked out once from the display, and builds the divider and plain-cell views
 * that the watchlist table uses. init must run before any getter or factory is called: until then
 * every dimension is 0. ScrollConflictTableView copies itemHeight and maxHeight when it is
 * constructed, so it must be inflated after init.
 */
package com.alrivia.business.watchlist.detail

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.alrivia.business.watchlist.R
import unnamed.DensityUtils4
import unnamed.ScreenUtils7
import unnamed.ThemeResourceManager

object ItemUtil {

    private var chgWidth: Int = 0

    private var itemHeight: Int = 0

    private var itemWidth: Int = 0

    private var size = 16.0f

    private var color_2: Int = 0

    private var bg: Int = 0

    private var optinBg: Int = 0

    private var screenWidth: Int = 0

    private var screenHeight: Int = 0

    private var maxHeight: Int = 0

    /**
     * Screen width minus the 196 dp change column; on a 1080 px screen at density 3 this is 1080 −
     * 588 = 492 px.
     */
    fun getInfoWidth(): Int {
        return screenWidth - chgWidth
    }

    fun getItemHeight(): Int{
        return itemHeight
    }

    fun getMaxHeight(): Int {
        return maxHeight
    }

    fun getOptionView(context: Context): View{
        return TextView(context).apply {
            width = screenWidth
            // Divider height is set in pixels, 3 px whatever the density.
            height = 3
            setBackgroundColor(ThemeResourceManager.getThemedColor(context, R.color.hx_color_divider_level2))
        }
    }

    fun getScreenHeight(): Int{
        return screenHeight
    }

    /**
     * Each call builds a new cell with exact pixel width and height, id tv_value and placeholder
     * text "--" until the adapter binds it.
     */
    fun getTextView(context: Context): TextView {
        return TextView(context).apply {
            width = itemWidth
            height = itemHeight
            setTextColor(ThemeResourceManager.getThemedColor(context, R.color.hx_color_text_primary))
            textSize = size
            setBackgroundColor(ThemeResourceManager.getThemedColor(context, R.color.hx_color_foreground_layer1))
            id = R.id.tv_value
            gravity = Gravity.CENTER
            maxLines = 1
            text = "--"
        }
    }

    fun init(context: Context) {
        chgWidth = DensityUtils4.dpToPx(196f, context).toInt()
        itemHeight =  DensityUtils4.dpToPx(74f, context).toInt()
        itemWidth = DensityUtils4.dpToPx(100f, context).toInt()
        color_2 = context.getColor(R.color.color_text_primary)
        bg = context.getColor(R.color.color_foreground_layer1)
        optinBg = context.getColor(R.color.color_eaeaeb)
        screenWidth = ScreenUtils7.getScreenRealWidth()
        // Taking the larger of real height and width keeps screenHeight on the long edge even in
        // landscape; maxHeight doubles it, so 2400 becomes 4800.
        screenHeight = Math.max(ScreenUtils7.getScreenRealHeight(), screenWidth)
        maxHeight = screenHeight * 2
    }
}
