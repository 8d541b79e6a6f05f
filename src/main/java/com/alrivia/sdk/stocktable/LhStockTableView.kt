/*
 * Extends a column-draggable list view with a mode, turned on by supportFenShi, in which the
 * horizontal offset moveItemScrollX is split at contentColumnWidth into a leading zone and the
 * columns beyond it. In that mode, drags inside the leading zone move at half speed, and releases
 * snap to either 0 or contentColumnWidth through the inherited scroller. Flings only start once
 * the offset has reached contentColumnWidth. With the flag off, most overrides pass straight to
 * the superclass. contentColumnWidth must be set before the mode is used, and a width of 0 stops
 * the snap to the content edge.
 */
package com.alrivia.sdk.stocktable

import android.content.Context
import android.util.AttributeSet
import com.evtanix.android.component.ColumnDragableListView
import kotlin.math.max
import kotlin.math.min

class LhStockTableView(context: Context?, attrs: AttributeSet?): ColumnDragableListView(context, attrs) {
    companion object {
        /**
         * Divides the drag distance inside the leading zone in dragBy.
         */
        private const val halfDivisor = 2
        /**
         * Gives the one-sixth threshold in snapToNearestColumn and the fling lower bound.
         */
        private const val sixthDivisor = 6
    }

    var supportFenShi = false       // 支持分时的时候才需要修改
    var contentColumnWidth = 0      // 正文分时列的宽度
    var showFenShiFirst = false     // 是否优先显示分时页面

    /**
     * 回到分时列的边界
     */
    private fun scrollToContentEnd() {
        if (!supportFenShi) return
        if(contentColumnWidth == 0) {
            return
        }
        // Distance from the current offset to contentColumnWidth; for example, offset 150 with
        // width 600 animates by 450 with duration 200.
        val fenshi = contentColumnWidth - moveItemScrollX
        scroller.startScroll(moveItemScrollX, 0, fenshi, 0, 200)
        this.invalidate()
    }

    override fun resetDragState() {
        // Snaps while the drag state is still set, then lets the base class clear it.
        if(isDragging) {
            snapToNearestColumn()
        }
        super.resetDragState()
    }

    override fun handleTouchDown(x : Float, y : Float) {
        // A touch during a running animation jumps to the animation's end when that end is 0 or
        // contentColumnWidth; otherwise the offset is left as is.
        if (!scroller.isFinished && supportFenShi) {
            snapToEdge()
        }
        super.handleTouchDown(x, y)
    }

    /**
     * 结束未完成的滚动，终点在边界时直接停到边界
     */
    override fun finishScroll() {
        if (!supportFenShi) {
            super.finishScroll()
            return
        }
        // With the flag on, the base finishScroll is never called, and nothing happens when no
        // animation is running.
        if (!scroller.isFinished) {
            scroller.forceFinished(true)
            this.snapToEdge()
        }
    }

    override fun fling(velocity: Int) {
        if (!supportFenShi){
            super.fling(velocity)
            return
        }

        // No fling starts while the offset is inside the leading zone, nor when totalToScroll is
        // shorter than that zone.
        if(moveItemScrollX < contentColumnWidth){
            return
        }

        if (totalToScroll < contentColumnWidth) {
            return
        }

        this.enableChildrenDrawCache()
        // The lower bound is width - width/6 + 1; for example, 600 - 100 + 1 = 501. The upper
        // bound is totalToScroll, and the vertical range is fixed at 0.
        this.scroller.fling(this.moveItemScrollX, 0, velocity, 0, contentColumnWidth - contentColumnWidth/ sixthDivisor +1, this.totalToScroll, 0, 0)
        invalidate()
    }

    val isInFenshi: Boolean
        get() = lastScrollX == 0

    /**
     * 处理平移相关逻辑，例如通知监听器、处理滚动边界等。
     * 具体滚动处理交由其他方法处理。
     * @param dx 水平移动的距离，正负代表方向。
     */
    override fun dragBy(dx: Int) {
        if (!supportFenShi){
            super.dragBy(dx)
            return
        }

        if (!this.isHorizontallyScrollable || dx == 0) {
            return
        }

        val originalDx = dx
        val mcurrentX = moveItemScrollX // 当前滚动 X 坐标
        // Integer halving truncates toward zero, so 5 becomes 2, -7 becomes -3, and 1 becomes 0,
        // which scrollHorizontally ignores. Listeners still get originalDx.
        val dx = if (mcurrentX < contentColumnWidth) dx / halfDivisor else dx // 分时到正文是1：2，正文到分时不变

        scrollHorizontally(dx,mcurrentX,originalDx)
    }

    /**
     * 支持分时且不优先显示分时时，滚到分时列的边界。否则啥也不干
     */
    fun scrollToSelfStock() {
        if (supportFenShi && !showFenShiFirst) {
            // Jumps without animation by the exact gap; for example, offset 0 with width 600
            // scrolls by 600.
            itemScrollBy(contentColumnWidth - moveItemScrollX, 0)
            updateScrollState(0)
        }
    }

    override fun scrollXRestore(): Boolean {
        if (!supportFenShi) return super.scrollXRestore()
        val current = moveItemScrollX
        // An offset beyond the leading zone is pulled back to exactly contentColumnWidth; true
        // tells the caller a restore happened.
        if (current > contentColumnWidth) {
            itemScrollBy(contentColumnWidth-current, 0)
            updateScrollState(0)
            return true
        }
        // Otherwise a saved offset beyond the zone scrolls right by contentColumnWidth, and the
        // saved value is cleared so this branch runs once per save.
        if (scrollXBeforeRestore > contentColumnWidth) {
            itemScrollBy(contentColumnWidth, 0)
            scrollXBeforeRestore = 0
            updateScrollState(0)
            return true
        }
        return false
    }

    override fun snapToNearestColumn(){
        if (!supportFenShi) {
            super.snapToNearestColumn()
            return
        }
        val scrollX = moveItemScrollX
        if(scrollX < contentColumnWidth && this.isHorizontallyScrollable) {
            // With width 600 the threshold is 100. For direction 1, offset 150 snaps to 600 and 80
            // snaps to 0; for direction 2, offset 450 snaps to 0 and 520 snaps to 600.
            val offsetThreshold = contentColumnWidth / sixthDivisor
            when(scrollDirection){
                // 超过一定距离（总宽度的六分之一）就滑动到多日。否则，反向滑动到分时
                1 -> if(scrollX > offsetThreshold) this.scrollToContentEnd() else this.scrollToStart()
                // 另一方向，同理
                2 -> if (scrollX < contentColumnWidth - offsetThreshold) this.scrollToStart() else this.scrollToContentEnd()
                else -> this.updateScrollState(0)
            }
        } else {
            this.updateScrollState(0)
        }
        // Clears the direction so the next release starts from none.
        scrollDirection = 0
    }

    //==========private

    /**
     * 分时模式下的移动逻辑
     */
    private fun scrollHorizontally(dx: Int, mcurrentX: Int, originalDx: Int) {
        // Both branches clamp: a negative dx never goes below 0 (offset 2 with dx -3 moves by -2),
        // and a positive dx never exceeds availableToScroll.
        if (dx < 0) {
            if (mcurrentX > 0) {
                itemScrollBy(max(-mcurrentX, dx),0)
                horizontalScrollListener?.onHorizontalScrolled(originalDx)
            }
        } else if (dx > 0) {
            val rightToScroll = availableToScroll
            if (rightToScroll > 0) {
                itemScrollBy(min(rightToScroll, dx),0)
                horizontalScrollListener?.onHorizontalScrolled(originalDx)
            }
        }
    }

    /**
     * 回弹到边界
     */
    private fun snapToEdge() {
        // Acts only when the scroller's target is 0 or contentColumnWidth.
        if(scroller.finalX != 0 && scroller.finalX != contentColumnWidth) {
            return
        }
        itemScrollBy(scroller.finalX - moveItemScrollX, 0)
        updateScrollState(0)
    }

    private fun scrollToStart() {
        if (!supportFenShi) return
        // Animates back to 0 with the same duration as scrollToContentEnd.
        scroller.startScroll(moveItemScrollX, 0, -moveItemScrollX, 0, 200)
        this.invalidate()
    }

}
