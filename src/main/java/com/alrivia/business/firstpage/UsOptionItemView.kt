/*
 * When inflation finishes, loads the URL that UrlManager returns for the "marketOptionTab" key
 * into the child WebView, and logs that URL first.
 */
package com.alrivia.business.firstpage

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

import com.alrivia.business.common.managers.UrlManager
import com.evtanix.android.component.common.BaseLinearComponentContainer
import com.ellevik.stockscreener.R

import unnamed.Logger18

class UsOptionItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : BaseLinearComponentContainer(context, attrs){

    override fun onFinishInflate() {
        super.onFinishInflate()
        val url = UrlManager.getInstance().getUrl("marketOptionTab")
        Logger18.ofDefault().d("UsOptionItemView","loadUrl="+url)
        // This only works if the inflated layout contains a WebView with this id, because
        // findViewById returns null otherwise.
        findViewById<WebView>(R.id.webView).loadUrl(url)

    }
}
