/*
 * Lays out the forecast trend label beside the analysis cycle label. When hideAnalysis is set, the
 * cycle label is gone and the trend label takes exactly the given width with no margins. Otherwise
 * the cycle label is shown, and the trend label wraps its content with a right margin of the given
 * width plus a dp_12 offset.
 */
package com.evtanix.android.view.forecast.forecast

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

import com.evtanix.plat.android.HexinApplication
import com.ellevik.stockscreener.R
import com.landevex.skinwidget.base.SkinRelativeLayout
import com.landevex.skinwidget.base.SkinTextView

class TopTagLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SkinRelativeLayout(context, attrs) {
    fun setRightWidth(width: Int, hideAnalysis: Boolean) {
        val analysisCycle = findViewById<SkinTextView>(R.id.analysisCycle)
        val trend = findViewById<SkinTextView>(R.id.forecastTrend)

        // If the trend view is not found, the method changes nothing.
        if (trend != null) {
            val layoutParams = trend.layoutParams as RelativeLayout.LayoutParams

            if (hideAnalysis) {
                analysisCycle.visibility = View.GONE
                layoutParams.width = width
                layoutParams.setMargins(0, 0, 0, 0)
            } else {
                analysisCycle.visibility = View.VISIBLE
                layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT
                layoutParams.setMargins(
                    0, 0,
                    width + HexinApplication.getApp().resources.getDimensionPixelOffset(com.alrivia.business.R.dimen.dp_12),
                    0
                )
            }
            // Assigning the params back makes the view lay itself out again with the new width and
            // margins.
            trend.layoutParams = layoutParams
        }
    }
}
