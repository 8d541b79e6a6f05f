package com.alrivia.business.firstpage.component

import android.content.Context
import android.util.AttributeSet

/**
 * 分割线组件
 */
class QuoteDivideView(context: Context, attrs: AttributeSet? = null) :
    QuoteComponentBaseView(context, attrs) {
}
