/*
 * Wraps the HomeHummerView found by R.id.hummer_container, forwards lifecycle and refresh calls to
 * it, and hides itself when a render call returns false. Both setters register the current page
 * with HummerPageTracker even when the url is null.
 */
package com.alrivia.business.firstpage.component

import android.content.Context
import android.util.AttributeSet
import com.alrivia.business.R
import unnamed.HummerPageTracker

@Deprecated("很危险，加载离线包失败后无法加载线上的")
class HummerComponent(
    context: Context,
    attrs: AttributeSet? = null
) : QuoteComponentBaseView(context, attrs), IRefreshComponent {
    /**
     * Lazy, so the lookup happens on first use after inflation rather than during construction.
     */
    private val hummerContainer: HomeHummerView by lazy { findViewById<HomeHummerView>(R.id.hummer_container) }

    override fun onBackground() {
        super.onBackground()
        hummerContainer.onBackground()
    }

    override fun onForeground() {
        super.onForeground()
        hummerContainer.onForeground()
    }

    override fun onRefresh() {
        hummerContainer.onRefresh()
    }

    override fun onRemove() {
        super.onRemove()
        hummerContainer.onRemove()
    }

    fun setOnlineRenderUrl(onlineUrl: String?) {
        onlineUrl?.also {
            // False covers both an uninitialised engine, where the child has already hidden
            // itself, and a caught exception, where only this wrapper hides.
            if (!hummerContainer.setRenderOnlineUrl(onlineUrl)) {
                setVisibility(GONE)
            }
        }
        HummerPageTracker.registerCurrentPage()
    }

    fun setRenderUrl(templateUrl: String?) {
        templateUrl?.also {
            // Always renders as non-dynamic, and the online key defaults to "".
            if (!hummerContainer.setRenderUrl(templateUrl, false)) {
                setVisibility(GONE)
            }
        }
        HummerPageTracker.registerCurrentPage()
    }
}
