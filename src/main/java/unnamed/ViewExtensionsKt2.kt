/*
 * View and Context helpers: dp to pixel conversion, a touch listener that dims a view while
 * pressed, sign-based change colouring, and bulk click or selection setting on the views a
 * ConstraintLayout Group references.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.Group

/**
 * Truncates toward zero; e.g. 3 dp at density 2.75 is 8.25, giving 8 px.
 */
fun Context.dpToPx(dp: Int)
        = (dp * resources.displayMetrics.density).toInt()

@SuppressLint("ClickableViewAccessibility")
fun View.setPressedAlpha(pressedAlpha: Float = .5f) {
    // Alpha is captured once at call time and restored on up or cancel, so later alpha changes are
    // overwritten after a press.
    val alpha = this.alpha
    this.setOnTouchListener { view, motionEvent ->
        when (motionEvent?.action) {
            MotionEvent.ACTION_DOWN -> {
                view?.apply { this.alpha = pressedAlpha }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                view?.apply { this.alpha = alpha }
            }
        }
        // Returning false leaves the event unconsumed, so normal click handling still runs.
        false
    }
}

/**
 * 获取colorForChange
 */
fun Double?.colorForChange(defColor: Int = ColorResources6._99000000_99ffffff) =
    when {
        // Null and exactly zero both give defColor; e.g. 0.0 gives defColor, -0.5 gives the down
        // colour.
        this == null -> defColor
        this > 0 -> OptionApi.instance.upColor
        this < 0 -> OptionApi.instance.downColor
        else -> defColor
    }

fun Group.setOnClickListeners(listener: (View) -> Unit) {
    referencedIds.forEach {
        // Each referenced id is looked up from rootView and gets its own listener that forwards
        // the clicked view.
        rootView.findViewById<View>(it).setOnClickListener { view -> listener.invoke(view) }
    }
}

fun Group.setGroupSelected(isSelected: Boolean) {
    referencedIds.forEach {
        rootView.findViewById<View>(it).setSelected(isSelected)
    }
}
