/*
 * Tag span built on GenClickableSpan with no underline and a default blue colour; the wrapping
 * lambda turns a null callback into a click that does nothing.
 */
package com.welvevik.train.common.textstyle

import androidx.annotation.ColorInt
import com.welvevik.train.utils.asColorInt

class TagClickableSpan(
    val source: String,
    @ColorInt val color: Int = "#3A75F6".asColorInt(),
    val onClick: (() -> Unit)? = null
) : GenClickableSpan(mOnClick = { onClick?.invoke() }, mColor = color, mUnderline = false)
