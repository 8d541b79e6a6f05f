package com.welvevik.train.common.textstyle

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt

/**
 * A clickable span drawn in one color, underlined or not; a click goes to the listener.
 */
open class GenClickableSpan(
    private val mOnClick: View.OnClickListener?,
    @ColorInt private val mColor: Int,
    private val mUnderline: Boolean = true
) : ClickableSpan() {

    constructor(onClick: View.OnClickListener?, color: String, underline: Boolean) :
        this(onClick, Color.parseColor(color), underline)

    override fun onClick(widget: View) {
        mOnClick?.onClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = mColor
        ds.isUnderlineText = mUnderline
    }
}
