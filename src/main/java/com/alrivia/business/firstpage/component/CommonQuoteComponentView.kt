/*
 * Quote component view whose inflate and lifecycle overrides (foreground, background, remove) only
 * call the base class, so all behavior comes from QuoteComponentBaseView.
 */
package com.alrivia.business.firstpage.component

import android.content.Context
import android.util.AttributeSet

class CommonQuoteComponentView:QuoteComponentBaseView {

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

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
