/*
 * Provides a skinnable RelativeLayout container whose component callbacks return fixed answers:
 * true for getBottomVisiable, no title struct, and false for menu selection. It does nothing on
 * foreground, background or removal.
 */
package com.alrivia.business.watchlists

import android.content.Context
import android.util.AttributeSet
import android.view.MenuItem

import com.landevex.skinwidget.base.SkinRelativeLayout

import unnamed.ComponentContainerCallback
import unnamed.TitleStruct

class WatchlistsContainer @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    SkinRelativeLayout(context, attrs, defStyleAttr),
    ComponentContainerCallback {
    override fun getBottomVisiable(): Boolean {
        return true
    }

    override fun getTitleStruct(): TitleStruct? {
        return null
    }

    override fun onComponentContainerForeground() {}
    override fun onComponentContainerBackground() {}
    override fun onComponentContainerRemove() {}
    override fun onMenuItemSelected(item: MenuItem?): Boolean {
        return false
    }

}
