package unnamed

import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Keeps a sideways drag on a list for the list: once a drag moves more sideways than vertically
 * (beyond the touch slop), the list's parents are asked not to take the touch (an outer pager
 * would otherwise page on it). The request ends with the gesture.
 */
class HorizontalSlideHelper(private val recyclerView: RecyclerView) {

    private val touchSlop = ViewConfiguration.get(recyclerView.context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var sliding = false

    /** True while the current drag is held as a sideways one. */
    fun onTouchEvent(e: MotionEvent?): Boolean {
        if (e == null) return false
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                sliding = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = abs(e.x - downX)
                val dy = abs(e.y - downY)
                if (!sliding && dx > touchSlop && dx > dy) {
                    sliding = true
                    recyclerView.parent?.requestDisallowInterceptTouchEvent(true)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (sliding) {
                    recyclerView.parent?.requestDisallowInterceptTouchEvent(false)
                }
                sliding = false
            }
        }
        return sliding
    }
}
