/*
 * Draws twelve pulsing dots that appear at random spots inside a padded area of the view. Each dot
 * owns an AnimatorSet that raises its alpha and then lowers it again. When a set ends, the dot
 * moves to a new random spot and the set restarts itself, unless stopping was requested.
 * startAnimation staggers the first runs by each dot's random delay and relies on onLayout having
 * set the bounds. stopAnimation sets the shared flag, cancels every set and shrinks the dots to
 * zero radius.
 */
package com.zenvivo.ocrlib.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import kotlin.random.Random
import unnamed.DisplayUtils
import unnamed.HandlerUtils
import unnamed.R

class ScanPointView : View {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val paint = Paint()
    private val points = ArrayList<ScanPoint>()

    /**
     * Shared by all dots and checked both before each delayed first start and before each restart,
     * so once it is set no new cycle begins.
     */
    private var shouldStopAnimation = false

    /** 控件显示范围的最小X坐标 */
    private var minX = 0

    /** 控件显示范围的最大X坐标 */
    private var maxX = 0

    /** 控件显示范围的最小Y坐标 */
    private var minY = 0

    /** 控件显示范围的最大Y坐标 */
    private var maxY = 0

    /**
     * One dot; it is an inner class so its listeners can call invalidate and resetPoint and read
     * the owning view's stop flag.
     */
    inner class ScanPoint(
        /** 圆的X轴坐标 */
        var x: Float,
        /** 圆的Y轴坐标 */
        var y: Float,
        /** 圆的半径 */
        var radius: Float
    ) {
        /** 点变化动画中的圆点Alpha值，0~255 */
        var alpha: Int = 0

        /** 点动画开始前的延迟，单位ms */
        val delay = Random.nextInt(0, DELAY_MAX).toLong()

        /** 圆点动画集合 */
        val animatorSet = AnimatorSet()

        init {
            val outAnimator = ValueAnimator.ofFloat(0f, radius)
            val inAnimator = ValueAnimator.ofFloat(radius, 0f)

            outAnimator.duration = DURATION
            inAnimator.duration = DURATION

            // Maps the animated value to alpha: with radius 10, a value of 5 gives 255 * 5 / 10 =
            // 127. The same listener serves both phases, so alpha rises from 0 to 255 and falls
            // back.
            val animatorUpdateListener: (ValueAnimator) -> Unit = { animator ->
                val animatedValue = animator.animatedValue as Float
                alpha = (255 * animatedValue / radius).toInt()
                invalidate()
            }

            outAnimator.addUpdateListener(animatorUpdateListener)
            inAnimator.addUpdateListener(animatorUpdateListener)

            // Runs the fade-in fully before the fade-out, so one cycle lasts 2 × DURATION = 2000
            // ms.
            animatorSet.play(outAnimator).before(inAnimator)

            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {
                    if (shouldStopAnimation) {
                        return
                    }
                    // Restarting from onAnimationEnd makes the loop endless; moving the dot first
                    // makes each pulse appear somewhere new.
                    resetPoint(this@ScanPoint)
                    animator.start()
                }
                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
            })
        }
    }

    init {
        paint.isAntiAlias = true
        // All dots start at the origin; they get real positions only when resetPoint runs at
        // start.
        repeat(POINT_SIZE) {
            points.add(ScanPoint(0f, 0f, MAX_RADIUS))
        }
    }

    /**
     * Keeps dots 40 dp from the left and right edges and 120 dp from the top and bottom.
     */
    private val horizontalPadding = DisplayUtils.dpToPx(context, 40f)
    private val verticalPadding = DisplayUtils.dpToPx(context, 120f)

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        points.forEach { point ->
            paint.style = Paint.Style.FILL
            paint.color = ContextCompat.getColor(context, R.color.hx_scan_white_alpha84)
            paint.alpha = point.alpha
            canvas?.drawCircle(point.x, point.y, point.radius, paint)

            paint.style = Paint.Style.STROKE
            paint.strokeWidth = 4f
            paint.color = ContextCompat.getColor(context, R.color.hx_scan_white_alpha60)
            paint.alpha = point.alpha / 2
            canvas?.drawCircle(point.x, point.y, point.radius * 2, paint)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        minX = horizontalPadding
        // Bounds are relative to the view: in a 1080 px wide view with 120 px padding, x ranges
        // from 120 to 960.
        maxX = (right - left) - horizontalPadding
        minY = verticalPadding
        maxY = (bottom - top) - verticalPadding
    }

    /**
     * 重新随机设置动点的位置，让动画连续循环
     * @param point 动点
     * */
    fun resetPoint(point: ScanPoint) {
        // Random.nextInt throws unless the minimum is below the maximum, for example when the view
        // is narrower than twice the padding; runCatching then falls back to 0, as the equal case
        // does.
        val x = if (minX == maxX) 0 else kotlin.runCatching { Random.nextInt(minX, maxX) }.getOrDefault(0)
        val y = if (minY == maxY) 0 else kotlin.runCatching { Random.nextInt(minY, maxY) }.getOrDefault(0)

        point.x = x.toFloat()
        point.y = y.toFloat()
        point.radius = MAX_RADIUS
    }

    fun startAnimation() {
        shouldStopAnimation = false
        points.forEach {
            // Each dot's first run waits its own random 0–2999 ms delay so the dots start out of
            // step; the flag is checked again when the post runs.
            HandlerUtils.postDelayed({
                if (!shouldStopAnimation) {
                    resetPoint(it)
                    it.animatorSet.start()
                }
            }, it.delay)
        }
    }

    fun stopAnimation() {
        // Set before cancelling, because cancel also reports onAnimationEnd, and the listener
        // would otherwise move and restart the dot.
        shouldStopAnimation = true
        points.forEach {
            it.animatorSet.cancel()
            // A zero radius leaves the dot invisible until resetPoint restores it on the next
            // start.
            it.radius = 0f
        }
        invalidate()
    }

    companion object {
        const val DURATION = 1000L
        const val POINT_SIZE = 12
        const val MAX_RADIUS = 10f
        const val DELAY_MAX = 3000
    }
}
