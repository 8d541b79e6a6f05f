/*
 * Points a ScreenerPage at the "discover_aidea" URL entry, with its level, and logs an "aidea"
 * event on foreground.
 */
package com.alrivia.business.pages

import android.content.Context
import android.util.AttributeSet
import com.alrivia.business.common.managers.UrlManager
import unnamed.CbasTracker

class AIdeaPage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ScreenerPage(context, attrs) {
    override fun getUrl(): String {
        val url = UrlManager.getInstance().getUrl("discover_aidea")
        // The stored URL is a format template whose placeholder receives the value 1.
        return String.format(url, 1)
    }

    override fun getUrlLevel(): Int {
        return UrlManager.getInstance().getLevel("discover_aidea")
    }

    override fun sendOnForegroundCbas() {
        CbasTracker.trackSimple("aidea")
    }
}
