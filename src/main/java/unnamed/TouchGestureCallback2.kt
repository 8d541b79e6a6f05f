package unnamed

import android.view.MotionEvent

/**
 * Raw touch events plus the chart gestures ChartsContainer reports: a long press that shows the
 * crosshair, a zoom ("amplify" / "reduce") and a slide ("left" / "right").
 */
interface TouchGestureCallback2 {
    fun onTouchEvent(event: MotionEvent?)
    fun onZoom(direction: String)
    fun onSlide(direction: String)
    fun onLongPress()
}
