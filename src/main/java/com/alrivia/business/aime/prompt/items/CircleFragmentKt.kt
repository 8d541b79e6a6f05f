/*
 * Animates the circle image's layout size on focus change. It inflates a grow or shrink animator,
 * binds the layout size properties, targets this image and starts it.
 */
@file:JvmName("CircleFragmentKt")

package com.alrivia.business.aime.prompt.items

import android.animation.AnimatorInflater
import android.animation.ObjectAnimator
import android.widget.ImageView
import com.alrivia.business.aime.R
import com.alrivia.business.aime.prompt.avatar.LayoutSizeProperty

fun ImageView.onCircleWidthFocusedChanged(isFocused: Boolean) {
    if (isFocused) {
        AnimatorInflater.loadAnimator(context, R.animator.aime_circle_size_increase_bold).apply {
            // The cast needs the resource root to be a single objectAnimator. The binding has to
            // come before start.
            LayoutSizeProperty.apply(this as ObjectAnimator)
            setTarget(this@onCircleWidthFocusedChanged)
            start()
        }
    } else {
        AnimatorInflater.loadAnimator(context, R.animator.aime_circle_size_decrease_bold).apply {
            LayoutSizeProperty.apply(this as ObjectAnimator)
            setTarget(this@onCircleWidthFocusedChanged)
            start()
        }
    }
}
