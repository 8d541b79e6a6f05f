package unnamed

import android.view.MotionEvent

/**
 * Raw touch events plus swipe and gesture phases; swipe direction is a string.
 */
interface TouchGestureCallback2 {
    fun onTouchEvent(event: MotionEvent?)
    fun onSwipeStart(direction: String)
    fun onSwipeEnd(direction: String)
    fun onGestureStart()
}
