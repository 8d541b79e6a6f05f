/*
 * Works out how far an item's sliding part must shift: the sliding view is measured unconstrained
 * and compared with the room left beside the fixed view.
 */
package unnamed

import android.view.View

object SlidingLayoutHelper {
    @JvmField
    var slidingMargin: Int = 3

    fun getSlidingOffset(itemWidth: Int, itemView: View?): Int {
        if (itemView !is SlidingViewListener) return 0
        val slidingView = itemView.getSlidingView()
        if (slidingView == null) return 0
        val slidingWidth = measureView(slidingView)[0]
        val fixedWidth = itemWidth - itemView.getFixedViewWidth()
        // Example: sliding 500, item 400, fixed 100 gives room 300 and offset 200; a negative
        // result becomes 0.
        val offset = slidingWidth - fixedWidth
        return if (offset > 0)
            offset
        else
            0
    }

    fun measureView(v: View?): IntArray {
        val w: Int
        val h: Int
        if (v == null) return intArrayOf(0, 0)

        // AT_MOST with the largest size a MeasureSpec can hold lets the view report its natural
        // size.
        val wm = View.MeasureSpec.makeMeasureSpec((1 shl 30) - 1, View.MeasureSpec.AT_MOST)
        val hm = View.MeasureSpec.makeMeasureSpec((1 shl 30) - 1, View.MeasureSpec.AT_MOST)
        v.measure(wm, hm)
        w = v.measuredWidth // 获取宽度
        h = v.measuredHeight // 获取高度
        return intArrayOf(w, h)
    }
}
