/*
 * A home-screen ad view built on QuoteComponentBaseView. Its inflate, foreground, background and
 * remove hooks each only call the base class, so all of its behavior comes from
 * QuoteComponentBaseView.
 */
package com.alrivia.business.firstpage.ad

import android.content.Context
import android.util.AttributeSet
import com.alrivia.business.firstpage.component.QuoteComponentBaseView

/**
 * 首页-股市-智荐-广告位
 *
 */
class FirstPageAdvertisementView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : QuoteComponentBaseView(context, attrs) {
    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    override fun onForeground() {
        super.onForeground()
    }

    override fun onBackground() {
        super.onBackground()
    }

    override fun onRemove() {
        super.onRemove()
    }
}
