/*
 * A horizontal row with a 16dp square image and, 8dp after it, the step text. setState swaps the
 * image and records the state, so callers can read which step state is shown.
 */
package com.alrivia.business.aiscreener.ui.loading

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import unnamed.DensityUtils

/**
 * One step row of AIScreenerLoadingView: the step's state image (LoadingState.stateImage) in
 * front of its text.
 */
class AIScreenerLoadingItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val stateImage = ImageView(context)

    private val stateText = TextView(context)

    /**
     * Only setState writes this, and it sets the image in the same call, so the value matches the
     * image shown.
     */
    var state: LoadingState = LoadingState.LOADING
        private set

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val size = DensityUtils.dpToPxFloat(16f, context).toInt()
        addView(stateImage, LayoutParams(size, size))
        addView(stateText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            marginStart = DensityUtils.dpToPxFloat(8f, context).toInt()
        })
        // Shows the LOADING image from construction, before any caller sets a state.
        setState(state)
    }

    fun setStateText(text: String) {
        stateText.text = text
    }

    fun setState(state: LoadingState) {
        this.state = state
        stateImage.setImageResource(state.stateImage)
    }
}
