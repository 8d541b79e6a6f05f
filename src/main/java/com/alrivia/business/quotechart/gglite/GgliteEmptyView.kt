/*
 * A skinned linear layout with a refresh button whose clicks are passed to refreshClickListener.
 */
package com.alrivia.business.quotechart.gglite

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.ellevik.stockscreener.R
import com.landevex.skinwidget.base.SkinLinearLayout
import kotlin.jvm.JvmOverloads
import unnamed.setOnClick

class GgliteEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    SkinLinearLayout(context, attrs) {

    /**
     * While this is null, refresh clicks do nothing; a caller sets it to receive onRefreshClick.
     */
    var refreshClickListener: RefreshClick? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        val btnRefresh = findViewById<TextView>(R.id.btnRefresh)
        btnRefresh.setOnClick { refreshClickListener?.onRefreshClick() }
    }

    interface RefreshClick {
        fun onRefreshClick()
    }

}
