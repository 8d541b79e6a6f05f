/*
 * Reports which adapter items of a RecyclerView have come into view. Each scroll callback measures
 * every attached child's visible area and calls block once with true when that area reaches
 * percent of the child's full area. It calls block once with false when that child, while still
 * attached, falls below the threshold or stops being visible. A set of positions kept across
 * callbacks stops events from repeating. Tracking starts only after trace is called and stops when
 * the RecyclerView detaches from its window.
 */
package com.welvevik.train.im.fragment.shortcut

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewExposure @JvmOverloads constructor(
    private val recyclerView: RecyclerView,
    private val percent: Float = 0.2f,
    private val block: (View, Int, Boolean) -> Unit,
) {

    private val childVisibleRect: Rect = Rect()
    /**
     * Holds the positions currently reported as visible, in insertion order; add returning false
     * suppresses a duplicate true event.
     */
    private val visibleAdapterPositions: LinkedHashSet<Int> = LinkedHashSet()

    // Calls block with true when a child's visible area reaches the threshold, and with false when it drops below again
    private val checkVisibility: () -> Unit = {
        val childCount = recyclerView.childCount
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val childView: View = recyclerView.getChildAt(i)
                val primitive: Int = recyclerView.getChildAdapterPosition(childView)
                // Children that are being removed or are not yet bound report NO_POSITION and are
                // skipped.
                if (primitive != RecyclerView.NO_POSITION) {
                    val result = childView.getLocalVisibleRect(childVisibleRect)

                    val currentVisibleArea = childVisibleRect.width() * childVisibleRect.height();
                    val childArea = childView.getWidth() * childView.getHeight();
                    // Example: a 100x200 child with percent 0.2 needs at least 4000 visible
                    // pixels, so 100x40 passes and 100x39 does not.
                    if (result && currentVisibleArea >= childArea * percent) {
                        if (visibleAdapterPositions.add(primitive)) {
                            block(childView, primitive, true)
                        }
                    } else {
                        if (visibleAdapterPositions.contains(primitive)) {
                            block.invoke(childView, primitive, false)
                            visibleAdapterPositions.remove(primitive)
                        }
                    }
                }
            }

        }
    }

    private val scrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Visibility is checked only from scroll callbacks.
                this@RecyclerViewExposure.checkVisibility.invoke()
            }
        }

    fun trace() {
        recyclerView.addOnScrollListener(this.scrollListener)
        recyclerView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                // Unregisters both listeners once the view leaves its window.
                if (v is RecyclerView) {
                    v.removeOnScrollListener(this@RecyclerViewExposure.scrollListener)
                    recyclerView.removeOnAttachStateChangeListener(this)
                }
            }
        })
    }
}
