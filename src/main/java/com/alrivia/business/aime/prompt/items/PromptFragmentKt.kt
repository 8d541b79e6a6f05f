/*
 * Helpers shared by the prompt item fragments: a test for the end of a touch and the focus
 * animation for the prompt text.
 */
@file:JvmName("PromptFragmentKt")

package com.alrivia.business.aime.prompt.items

import android.animation.Animator
import android.animation.AnimatorInflater
import android.annotation.SuppressLint
import android.view.MotionEvent
import android.widget.TextView
import com.alrivia.business.aime.R

/**
 * Treats both lift and cancel as the end of a touch, so callers can clear touch state even when a
 * gesture is interrupted.
 */
internal fun MotionEvent.isEnd(): Boolean {
    return action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
}

/**
 * Animates the text size and the max width of this view toward the focused or unfocused state.
 */
@SuppressLint("Recycle")
fun TextView.onFocusedChanged(focused: Boolean) {
    // Loads new animators on every call, targets both at this view and starts them together, so
    // text size and max width change in parallel.
    listOf(
        if (focused) {
            AnimatorInflater.loadAnimator(context, R.animator.aime_prompt_text_size_increase_bold)
                .also { it.setTarget(this) }
        } else {
            AnimatorInflater.loadAnimator(context, R.animator.aime_prompt_text_size_decrease_bold)
                .also { it.setTarget(this) }
        },
        if (focused) {
            AnimatorInflater.loadAnimator(context, R.animator.aime_prompt_max_width_increase)
                .also { it.setTarget(this) }
        } else {
            AnimatorInflater.loadAnimator(context, R.animator.aime_prompt_max_width_decrease)
                .also { it.setTarget(this) }
        }
    ).forEach {
        it.start()
    }
}
