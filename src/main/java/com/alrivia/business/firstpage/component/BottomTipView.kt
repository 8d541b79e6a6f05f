/*
 * Quote component view with only a constructor; all behavior comes from QuoteComponentBaseView.
 */
package com.alrivia.business.firstpage.component

import android.content.Context
import android.util.AttributeSet

class BottomTipView : QuoteComponentBaseView{

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

}
