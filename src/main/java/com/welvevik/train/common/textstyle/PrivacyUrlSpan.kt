/*
 * Link span that passes clicks to an optional listener, falling back to the default URL handling,
 * and draws the link without underline in a given colour or the paint's link colour.
 */
package com.welvevik.train.common.textstyle

import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View
import androidx.annotation.ColorInt

class PrivacyUrlSpan(
    url: String,
    @ColorInt val color: Int = 0,
    private val onClickAction: OnUrlClickListener? = null
) : URLSpan(url) {
    interface OnUrlClickListener{
        fun onCLick(url: String)
    }

    override fun onClick(widget: View) {
        // onCLick returns Unit, never null, so super.onClick runs only when no listener was given.
        onClickAction?.onCLick(url) ?: super.onClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        if (color != 0) ds.color = color else ds.color = ds.linkColor
        ds.isUnderlineText = false
    }
}
