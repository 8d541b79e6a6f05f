/*
 * Quote component view whose feedbackTv, once inflated, opens the feedback help page through
 * FeedbackUtils, passing two fixed source strings for this quote page.
 */
package com.alrivia.business.firstpage.component

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.alrivia.business.common.utils.FeedbackUtils
import com.ellevik.stockscreener.R

class FeedbackView(
    context: Context,
    attrs: AttributeSet? = null
) : QuoteComponentBaseView(context, attrs) {

    override fun onFinishInflate() {
        super.onFinishInflate()
        findViewById<TextView>(R.id.feedbackTv).setOnClickListener {
            FeedbackUtils.goToFeedBackHelp("lite_quote","mob_liQuotes_down_feedback")
        }
    }
}
