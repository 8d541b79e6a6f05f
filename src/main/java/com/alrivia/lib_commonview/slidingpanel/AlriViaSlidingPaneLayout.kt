package com.alrivia.lib_commonview.slidingpanel

import android.content.Context
import android.util.AttributeSet
import androidx.slidingpanelayout.widget.SlidingPaneLayout

/**
 * SlidingPaneLayout of the common views, with its own slide listener type so that callers need
 * not import the AndroidX one.
 */
open class AlriViaSlidingPaneLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SlidingPaneLayout(context, attrs, defStyleAttr) {

    interface PanelSlideListener : SlidingPaneLayout.PanelSlideListener

    fun setPanelSlideListener(listener: PanelSlideListener?) {
        @Suppress("DEPRECATION")
        super.setPanelSlideListener(listener)
    }
}
