/*
 * Themed empty-state view. Its container, icon and tip text are found lazily on first use.
 * setTheme must therefore run only after the child layout holding those ids is inside this view,
 * or the lookups fail. Each call reapplies the themed background, picture, text and text colour,
 * so calling it again after a theme switch refreshes the view.
 */
package com.alrivia.business.jianqingcang.mingxi

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.alrivia.business.R
import unnamed.ThemeResourceManager

/**
 * @description 创建空布局
 *
 */
class YKMingXiEmptyView: LinearLayout {

    /**
     * Each lookup runs once and is then cached. Replacing the child layout later would leave these
     * pointing at the old views.
     */
    private val emptyContainer:RelativeLayout by lazy {
        findViewById(com.ellevik.stockscreener.R.id.qingcang_empty_container)
    }
    private val mQingCangNoDataImg : ImageView by lazy {
        findViewById(com.ellevik.stockscreener.R.id.empty_icon_qingcang)
    }
    private val mQingCangNoDataTv : TextView by lazy {
        findViewById(com.ellevik.stockscreener.R.id.nodata_tips_qingcang)
    }

    constructor(context: Context?) : super(context) {
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    }

    fun setTheme(){
        var color = ThemeResourceManager.getThemedColor(
            context,
            R.color.lh_color_bg_white_new
        )
        emptyContainer.setBackgroundColor(color)
        mQingCangNoDataImg.setImageResource(
                ThemeResourceManager.getThemedDrawable(
                        context,
                        R.drawable.empty_pic_jianchang
                )
        )
        // The tip text is reset from resources on every call, overwriting any text set elsewhere.
        mQingCangNoDataTv.text=resources.getString(com.ellevik.stockscreener.R.string.weituo_no_opt_data)
        mQingCangNoDataTv.setTextColor(
                ThemeResourceManager.getThemedColor(
                        context,
                        R.color.gray_323232
                )
        )
    }

}
