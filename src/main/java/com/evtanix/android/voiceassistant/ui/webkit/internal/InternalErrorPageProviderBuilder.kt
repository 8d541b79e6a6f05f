/*
 * Assembles a UrlProvider for the web view's local error page. Display settings are collected as
 * named string parameters on one UrlProvider.Builder, and build then picks a day or night asset
 * page.
 */
package com.evtanix.android.voiceassistant.ui.webkit.internal

import unnamed.UrlProvider

class InternalErrorPageProviderBuilder {
    private val builder = UrlProvider.Builder()

    /**
     * The theme is queried inside the block given to urlFrom, not here, so the choice between the
     * light and dark page depends on what isDarkTheme returns whenever that block runs.
     */
    fun build(isDarkTheme: () -> Boolean): UrlProvider {
        return builder.urlFrom {
            if (isDarkTheme()) {
                "file:///android_asset/va_webview_error_page/error_page_night.html"
            } else {
                "file:///android_asset/va_webview_error_page/error_page.html"
            }
        }
    }

    fun setFullScreenStyle(isFullScreenStyle: Boolean): InternalErrorPageProviderBuilder {
        // The boolean is encoded as "1" or "0". The setters return this so calls can be chained.
        builder.param("isFullScreenStyle", if (isFullScreenStyle) "1" else "0")
        return this
    }

    fun setPageContent(text: String): InternalErrorPageProviderBuilder {
        builder.param("pageContent", text)
        return this
    }

    fun setRefreshText(text: String): InternalErrorPageProviderBuilder {
        builder.param("refreshText", text)
        return this
    }

    fun setStatusBarHeight(height: Int): InternalErrorPageProviderBuilder {
        // The height is sent as decimal text, so 48 becomes "48".
        builder.param("statusBarHeight", height.toString())
        return this
    }

    fun setPageTitle(title: String): InternalErrorPageProviderBuilder {
        builder.param("pageTitle", title)
        return this
    }

    companion object
}
