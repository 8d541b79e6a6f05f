/*
 * Animates the star image's layout size on focus change. Gaining focus uses the avatar size
 * increase animator and losing it uses the avatar decoration decrease animator. Each is bound to
 * the layout size properties, targeted at this image and started.
 */
@file:JvmName("DefaultLeftFragmentKt")

package com.alrivia.business.aime.prompt.items

import android.animation.AnimatorInflater
import android.animation.ObjectAnimator
import android.widget.ImageView
import com.alrivia.business.aime.R
import com.alrivia.business.aime.prompt.avatar.LayoutSizeProperty

fun ImageView.onWidthFocusedChanged(isFocused: Boolean) {
    if (isFocused) {
        AnimatorInflater.loadAnimator(context, R.animator.aime_avatar_size_increase_bold).apply {
            LayoutSizeProperty.apply(this as ObjectAnimator)
            setTarget(this@onWidthFocusedChanged)
            start()
        }
    } else {
        AnimatorInflater.loadAnimator(context, R.animator.aime_avatar_decoration_size_decrease).apply {
            LayoutSizeProperty.apply(this as ObjectAnimator)
            setTarget(this@onWidthFocusedChanged)
            start()
        }
    }
}
