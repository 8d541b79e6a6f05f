package com.global.oem.curve.feature.quotetab.content.view.web

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * WebView of the quote tab's web pages, declared in their layouts.
 */
class MWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr)
