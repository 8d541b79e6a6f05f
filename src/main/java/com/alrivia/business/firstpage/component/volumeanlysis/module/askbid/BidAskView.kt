/*
 * Draws a horizontal bar as two colored rectangles, with the boundary placed at a fraction of the
 * view's width. The colors come from styled attributes in init. A second pair is used when
 * TradeMarketUtils.isUdcMarket accepts the market passed to setMarket, and ColorSettings.isGreenUp
 * decides which color fills the left part. setBidPercentage checks the pair it is given, then
 * either animates the split fraction over 250 ms or sets it at once, and calls invalidate so
 * onDraw repaints.
 */
package com.alrivia.business.firstpage.component.volumeanlysis.module.askbid

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import unnamed.ColorSettings
import unnamed.Logger18
import unnamed.StyleableAttrIds
import unnamed.TradeMarketUtils

/**
 * 委比条
 */
class BidAskView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Chooses between the normal and crypto color pairs in getAskColor and getBidColor; it may be
     * null, since setMarket accepts null.
     */
    private var market: String? = ""
    /**
     * One Paint is shared by both rectangles, and its color is set again before each drawRect
     * call.
     */
    val paint = Paint()

    private var bidPercentage = .5f
    private var askPercentage = .5f
    /**
     * This is the only value onDraw reads for the split. It moves frame by frame during an
     * animation, while askPercentage and bidPercentage hold the target values.
     */
    private var animatingBidPercentage = .5f

    private var askColor: Int = Color.RED
    private var bidColor: Int = Color.GREEN
    private var askColorCrypto: Int = Color.RED
    private var bidColorCrypto: Int = Color.GREEN

    private var enableAnimation = true

    init {
        // Without attrs, the field defaults stay in place: red ask, green bid, and animation
        // enabled.
        if (null != attrs) {
            val mTypedArray: TypedArray =
                context.obtainStyledAttributes(attrs, StyleableAttrIds.AskBidView, 0, 0)
            // AskBidView 样式属性下标
            askColor = mTypedArray.getColor(2, Color.GREEN)
            bidColor = mTypedArray.getColor(0, Color.RED)
            askColorCrypto = mTypedArray.getColor(
                3,
                Color.GREEN
            )
            bidColorCrypto = mTypedArray.getColor(
                1,
                Color.RED
            )
            enableAnimation =
                mTypedArray.getBoolean(4, true)
            // The TypedArray is recycled only after every index has been read.
            mTypedArray.recycle()
        }
        paint.isAntiAlias = true
    }

    /**
     * The crypto color is returned only when isUdcMarket accepts the current market, so a market
     * change takes effect on the next draw.
     */
    private fun getAskColor(): Int =
        if (TradeMarketUtils.isUdcMarket(market)) {
            askColorCrypto
        } else {
            askColor
        }

    private fun getBidColor(): Int =
        if (TradeMarketUtils.isUdcMarket(market)) {
            bidColorCrypto
        } else {
            bidColor
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val w = width.toFloat()
        val h = height.toFloat()

        val colorSettings = ColorSettings
        paint.color =
            if (colorSettings.isGreenUp) {
                getBidColor()
            } else {
                getAskColor()
            }
        // The split point is w * animatingBidPercentage. A 200 px view at 0.6 gives 120 px on the
        // left and 80 px on the right. isGreenUp swaps which side uses the bid color.
        canvas.drawRect(0f, 0f, w * animatingBidPercentage, h, paint)

        paint.color =
            if (colorSettings.isGreenUp) {
                getAskColor()
            } else {
                getBidColor()
            }
        // The second rectangle starts exactly where the first ends, so together they cover the
        // full width.
        canvas.drawRect(w * animatingBidPercentage, 0f, w, h, paint)
    }

    fun setBidPercentage(askPercentage: Float, bidPercentage: Float) {
        // The sum is compared exactly with 1f. Any other sum is logged and ignored, and no field
        // or drawing changes.
        if (askPercentage + bidPercentage != 1f) {
            Logger18.ofDefault().d(
                TAG,
                "Buy and Sell percentages must add up to 1.0 now = ${askPercentage + bidPercentage} "
            )
            return
        }

        if (enableAnimation) {
            // The animation starts from the stored askPercentage, which still holds the previous
            // call's value because the fields are assigned only after this block.
            val animator = ValueAnimator.ofFloat(this.askPercentage, askPercentage)
            animator.duration = 250
            animator.interpolator = DecelerateInterpolator()
            animator.addUpdateListener { valueAnimator ->
                animatingBidPercentage = valueAnimator.animatedValue as Float
                invalidate()
            }
            animator.start()
        } else {
            // Without animation, the split jumps straight to the new value in a single redraw.
            animatingBidPercentage = askPercentage
            invalidate()
        }

        // Storing the value here makes it the starting point for the next call's animation.
        this.askPercentage = askPercentage
        this.bidPercentage = bidPercentage
    }

    fun setMarket(market: String?) {
        // Only the field is stored; the new colors appear when the view is next drawn.
        this.market = market
    }

    companion object {
        private const val TAG = "BidAskView"
    }
}
