/*
 * Quote component footer with a customize entry and two underlined, clickable disclosure texts,
 * all wired in onFinishInflate. The customize entry is shown only when the view's sixth ancestor
 * is a UsStockItemView. Tapping it records a tracker event, then runs a GotoFrameAction through
 * MiddlewareProxy. Each disclosure text opens its PDF address in a web page through RouteUtil.
 */
package com.alrivia.business.firstpage.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.alrivia.business.firstpage.UsStockItemView
import com.alrivia.business.trade.utils.RouteUtil
import com.alrivia.business.webview.CalendarEvent
import com.alrivia.business_login_edittext.spannable.SpannableCommonTextView
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import unnamed.CbasTracker
import unnamed.GotoFrameAction
import unnamed.Logger18
import unnamed.ThemeResourceManager

class CustomizeView : QuoteComponentBaseView {

    companion object {
        private const val URL_PRIVACY_POLICY =
            "https://cdn.quotes.example/agreement/Fintech%20Privacy%20Policy%202.20.24.pdf"
        private const val URL_DATA_RISK =
            "https://cdn.quotes.example/agreement/Market%20Data%20Risk%20Disclosure%202.20.24.pdf"
    }

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    val calendarEvnet = CalendarEvent()

    /**
     * Both disclosure links open through this one helper, which hands the URL to RouteUtil's web
     * page route.
     */
    private fun showTipFragment(url: String) {
        RouteUtil.jumpToWebPage(url)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        val customize = findViewById<TextView>(R.id.customize)

        // Only show the customize entry when hosted inside a US stock item
        post {
            // Posted because the parent chain exists only after the view is attached. If any of
            // the six parents is missing, the access throws and is logged, and the layout's own
            // visibility stays.
            try {
                if (parent.parent.parent.parent.parent.parent is UsStockItemView) {
                    customize.visibility = View.VISIBLE
                } else {
                    customize.visibility = View.GONE
                }
            } catch (e: Exception) {
                Logger18.ofDefault().w("CustomizeView", e)
            }
        }

        customize.setOnClickListener {
            CbasTracker.trackBasic("monitor.custmoize")
            MiddlewareProxy.executorAction(GotoFrameAction(1, 11968))
        }

        val privacyPolicyText = context.getString(
            com.alrivia.business.R.string.alrivia_common_maketdatadisclosure
        )
        val dataRiskText = context.getString(R.string.privacy_policy)

        // The tv_data_risk text shows the market data disclosure string and opens the data risk
        // PDF. Its color is fixed here, so a later day or night switch does not recolor it.
        val dataRiskBeanBuilder = SpannableCommonTextView.SpannableBeanBuilder()
            .text(privacyPolicyText)
            .underline(true)
            .color(
                if (ThemeResourceManager.isDayMode()) {
                    com.alrivia.business.R.color.hx_color_text_primary
                } else {
                    com.alrivia.business.R.color.hx_color_text_primary_night
                }
            )
            .clickListener {
                showTipFragment(URL_DATA_RISK)
            }.build()
        findViewById<SpannableCommonTextView>(R.id.tv_data_risk)
            .setSpannableValue("{}", dataRiskBeanBuilder)

        // The tv_privacy_policy text takes the privacy_policy string and opens the privacy policy
        // PDF, colored the same way.
        val privacyPolicyBuilder = SpannableCommonTextView.SpannableBeanBuilder()
            .text(dataRiskText)
            .underline(true)
            .color(
                if (ThemeResourceManager.isDayMode()) {
                    com.alrivia.business.R.color.hx_color_text_primary
                } else {
                    com.alrivia.business.R.color.hx_color_text_primary_night
                }
            )
            .clickListener {
                showTipFragment(URL_PRIVACY_POLICY)
            }.build()
        findViewById<SpannableCommonTextView>(R.id.tv_privacy_policy)
            .setSpannableValue("{}", privacyPolicyBuilder)

    }


}
