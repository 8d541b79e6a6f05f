/*
 * Text view whose background is a rounded rectangle. The fill color comes from XML and defaults to
 * white, and the corner radius comes from the dp_2 dimension.
 */
package com.global.oem.curve.setting.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.zenvivo.android.b2c.libandroid.wvb_curve.R

class LabelTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // The background is only replaced when attributes are present. A view built in code
        // without attributes keeps its default background.
        attrs?.let {
            val a = context.obtainStyledAttributes(it, R.styleable.LabelTextView)
            val backgroundColorAttr = a.getColor(R.styleable.LabelTextView_backgroundColor, Color.WHITE)
            a.recycle()

            val gradientDrawable = GradientDrawable().apply {
                cornerRadius = context.resources.getDimension(R.dimen.dp_2)
                setColor(backgroundColorAttr)
            }

            setBackgroundDrawable(gradientDrawable)
        }
    }
}
