/*
 * Shows a prompt bar, and onForeground recomputes its content on each call. A user who is not
 * logged in gets a login offer. A logged-in user without quote permission gets the market-data
 * prompt that opens the questionnaire page. Otherwise the bar hides itself.
 */
package com.alrivia.business.quote.monitor.sector.chart.index

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import com.alrivia.business.quote.monitor.Monitors
import com.alrivia.business.quote.monitor.R
import com.galvotro.alrivia.GalvoTroManager
import com.landevex.skinshapewidget.view.ShapeTextView
import com.landevex.skinwidget.base.SkinLinearLayout
import com.landevex.skinwidget.base.SkinTextView

import kotlin.jvm.JvmOverloads

import unnamed.GotoFrameAction
import unnamed.ServiceLocator
import unnamed.WebHostBridge

class IndexLoginView : SkinLinearLayout {
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null
    ) : super(context, attrs) {
    }

    fun onForeground() {
        // Needs children with ids loginContent and loginBtn; the views are used without null
        // checks.
        val content: TextView = findViewById<SkinTextView>(R.id.loginContent)
        val btn = findViewById<ShapeTextView>(R.id.loginBtn)
        if (!GalvoTroManager.getInstance().isLogin) {
            visibility = View.VISIBLE
            content.text = context.resources.getString(R.string.quote_monitor_unlogin_um_alarm)
            btn.text = context.resources.getString(R.string.quote_monitor_login)
            // Each call replaces the previous listener. This one builds a GotoFrameAction with the
            // fixed arguments 1 and 11916 and hands it to the WebHostBridge service to run.
            btn.setOnClickListener { v: View? ->
                val ls = GotoFrameAction(
                    1,
                    11916
                )
                ServiceLocator.getService(
                    WebHostBridge::class.java
                ).executeAction(ls)

            }
        } else if (!ServiceLocator.getService(WebHostBridge::class.java).isUserQuotePermissionGranted()) {
            // Reached only for a logged-in user whose quote permission the WebHostBridge service
            // reports as not granted.
            visibility = View.VISIBLE
            content.text = context.resources.getString(R.string.alrivia_market_md_content)
            btn.text = context.resources.getString(R.string.alrivia_market_md_button)
            btn.setOnClickListener {
                Monitors.messageHandler().sendNavigateToQuestionnairePage()
            }
        } else {
            // GONE rather than INVISIBLE, so the bar takes no space in its parent.
            visibility = View.GONE
        }
    }
}
