/*
 * Layout whose back button, when present after inflation, sends BackAction(1) through
 * MiddlewareProxy on click.
 */
package com.evtanix.android.view.forecast.forecast

import android.content.Context
import android.util.AttributeSet
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import com.landevex.skinwidget.base.SkinButton
import com.landevex.skinwidget.base.SkinLinearLayout
import unnamed.BackAction
import unnamed.setOnClick

class PageForecastFailedPage @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : SkinLinearLayout(context, attrs) {

    /**
     * The button lookup runs once the children are inflated. If the button is missing, no handler
     * is set.
     */
    override fun onFinishInflate() {
        val backBtn = findViewById<SkinButton>(R.id.forecast_period_back_btn)
        if (backBtn != null) {
            backBtn.setOnClick { MiddlewareProxy.executorAction(BackAction(1)) }
        }
    }
}
