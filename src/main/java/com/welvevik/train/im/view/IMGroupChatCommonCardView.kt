package com.welvevik.train.im.view

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.widget.TextView

import com.welvevik.train.utils.asColorInt
import com.welvevik.train.utils.createRoundedRectDrawable
import com.welvevik.train.utils.dimensionPixels

import unnamed.DimenRes5

internal fun Context.createTagView(tag: String): TextView {
    return TextView(this).apply {
        text = tag
        setPadding(
            dimensionPixels(DimenRes5.tg_def_360dp_of_4),
            dimensionPixels(DimenRes5.tg_def_360dp_of_2),
            dimensionPixels(DimenRes5.tg_def_360dp_of_4),
            dimensionPixels(DimenRes5.tg_def_360dp_of_2)
        )
        // Keeps the tag height close to text plus padding.
        includeFontPadding = false
        // With one line and end ellipsis, tags wider than about seven ems are truncated with "…".
        maxEms = 7
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END

        setTextColor("#8899AC".asColorInt())
        // PX because dimensionPixels already returns pixels. An SP unit would scale the size
        // twice.
        setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            dimensionPixels(DimenRes5.tg_font_10sp).toFloat()
        )
        background = createRoundedRectDrawable(
            radius = dimensionPixels(DimenRes5.tg_def_360dp_of_1),
            color = "E9EEF7"
        )
    }
}
