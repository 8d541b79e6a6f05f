/*
 * A FrameLayout button that switches between a text label and a spinning progress image. It
 * inflates its own layout and sets a StateListDrawable background that is black when enabled and
 * grey otherwise. Callers switch between showLoadingView and showButtonView. Disabling the view
 * forces it back to the text state.
 */
package com.alrivia.business.account.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.alrivia.business.trade.account.utils.DrawableUtils
import com.ellevik.stockscreener.R
import unnamed.DisplayUtils

class AccountButtonLoadingView(
    context: Context, set: AttributeSet?
) : FrameLayout(context, set) {
    private var buttonLoadingText: TextView
    private var buttonLoadingProgress: ImageView
    /**
     * Loaded once, and declared before init so it already exists when the view is built. The same
     * animation is reused on every showLoadingView.
     */
    private val rotateAnim: Animation = AnimationUtils.loadAnimation(context, R.anim.blue_rotate_anim)

    init {
        val view = LayoutInflater.from(context).inflate(
            R.layout.account_button_loading_view, this, true
        )
        buttonLoadingText = view.findViewById(R.id.button_loading_text)
        buttonLoadingProgress = view.findViewById(R.id.button_loading_progress)
        // StateListDrawable uses the first entry that matches, so the empty catch-all state must
        // stay last. Before it, enabled maps to black and not-enabled maps to grey.
        val stateListDrawable = StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_enabled), buildDefaultBackground(true))
            addState(intArrayOf(-android.R.attr.state_enabled), buildDefaultBackground(false))
            addState(intArrayOf(), buildDefaultBackground(false))
        }
        background = stateListDrawable
        // Re-apply the current state so a disabled button starts with its text visible
        isEnabled = isEnabled
    }

    private fun buildDefaultBackground(enable: Boolean): Drawable {
        // Both colors get the same 40dp value, converted to pixels, for
        // DrawableUtils.buildDrawableCompat.
        val resId = if (enable) com.alrivia.business.R.color.color_button_black_default
        else com.alrivia.business.R.color.color_button_grey_default
        return DrawableUtils.buildDrawableCompat(
            context,
            DisplayUtils.dpToPx(context, 40f).toFloat(),
            resId
        )
    }

    fun setButtonText(text: String) {
        buttonLoadingText.text = text
    }

    fun setButtonColor(color: ColorStateList) {
        buttonLoadingText.setTextColor(color)
    }

    /**
     * Only disabling has a side effect: it stops the spinner and shows the text. Enabling leaves
     * whichever view is currently showing.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (!enabled) {
            showButtonView()
        }
    }

    fun showButtonView() {
        buttonLoadingText.visibility = VISIBLE
        buttonLoadingProgress.visibility = GONE
        // clearAnimation stops the rotation, so the hidden image does not keep animating.
        buttonLoadingProgress.clearAnimation()
    }

    fun showLoadingView() {
        buttonLoadingText.visibility = GONE
        buttonLoadingProgress.visibility = VISIBLE
        buttonLoadingProgress.startAnimation(rotateAnim)
    }
}
