/*
 * Draws a row of round-capped vertical bars centred on the view's midline and scrolls them
 * sideways while a voice level is sampled into new bars. TimeScroller turns elapsed animator time
 * into an offset. The view stores that offset in scrollOffset, and onScrollTick appends a bar
 * sized from voiceDecibelRatioProvider whenever the row's far end nears the edge. onDraw then
 * paints from firstVisibleIndex onward. A negative barScrollSpeed moves bars left, and any other
 * value grows the row leftward from the right edge.
 */
package com.evtanix.android.voiceassistant.module.speech

import android.animation.TimeAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.annotation.ColorInt
import kotlin.math.abs
import unnamed.R
import unnamed.dpToPx

/**
 * 可视条形图
 */
class SpeechBarChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                              defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    @ColorInt
    var barColor: Int = 0xffcccccc.toInt()
        set(value) {
            field = value
            invalidate()
        }
    @ColorInt
    var barColorHint: Int = 0xffcccccc.toInt()
        set(value) {
            field = value
            invalidate()
        }
    private val barHeights: MutableList<Int> = ArrayList()
    /**
     * The setters keep barStep equal to barWidth plus barGap. The initialisers bypass them, so
     * barStep stays 0 until loadAttributes assigns both properties through these setters.
     */
    var barWidth = defaultBarWidth
        set(value) {
            field = value
            barStep = value + barGap
        }
    var barGap = defaultBarWidth
        set(value) {
            field = value
            barStep = value + barWidth
        }
    private var barStep = 0
    private var firstVisibleIndex = 0
    private var visibleBarCount = 0
    private var barScrollSpeedValue = 0f
    /**
     * Mode 0 means barScrollSpeedValue is already pixels per second. Mode 1 means it is a fraction
     * of the view width, which onLayout turns into barScrollSpeed.
     */
    private var barScrollSpeedMode = 0
    var barScrollSpeed = 0f
    private var scrollOffset = 0f
    private val barPaint: Paint
    private val scroller = TimeScroller().also {
        it.setOnScrollingListener { offset ->
            scrollOffset = offset
            onScrollTick()
        }
    }
    var voiceDecibelRatioProvider: () -> Float = { 0.2f }
    /**
     * Clamped to 0.2..1, so a silent level still draws a bar as tall as the placeholders; for
     * example, 0.05 becomes 0.2.
     */
    private val coercedVoiceDecibelRatio: Float
        get() = voiceDecibelRatioProvider().coerceIn(0.2f, 1f)

    private fun resetBars() {
        scrollOffset = 0f
        firstVisibleIndex = 0
        barHeights.clear()
        // Round caps add half the stroke width at each end, so barWidth is taken off the height;
        // with height 104 and barWidth 4, each placeholder is 20 px.
        val initHeight = ((height - barWidth) * 0.2f).toInt()
        // For example, width 100, barWidth 4 and barStep 8 give (96 + 7) / 8 = 12 bars.
        visibleBarCount = ceilDiv(width - barWidth, barStep)
        if (visibleBarCount > 0) {
            repeat(visibleBarCount) {
                barHeights += initHeight
            }
        }
    }

    private fun loadAttributes(context: Context, attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.SpeechBarChartView, 0, 0)
        barWidth = array.getDimensionPixelOffset(R.styleable.SpeechBarChartView_barWidth, barWidth)
        barGap = array.getDimensionPixelOffset(R.styleable.SpeechBarChartView_barGap, barGap)
        barColor = array.getColor(R.styleable.SpeechBarChartView_barColor, barColor)
        barColorHint = array.getColor(R.styleable.SpeechBarChartView_barColorHint, barColorHint)
        val barSpeedValue = array.peekValue(R.styleable.SpeechBarChartView_barScrollSpeed)
        barSpeedValue?.let {
            // A dimension such as 40dp becomes pixels per second, a fraction such as 50% is kept
            // as 0.5 of the width, and any other type is read as a raw float.
            when (it.type) {
                TypedValue.TYPE_DIMENSION -> {
                    barScrollSpeedMode = 0
                    barScrollSpeedValue = it.getDimension(array.resources.displayMetrics)
                }
                TypedValue.TYPE_FRACTION -> {
                    barScrollSpeedMode = 1
                    barScrollSpeedValue = it.getFraction(1f, 1f)
                }
                else -> {
                    barScrollSpeedMode = 0
                    barScrollSpeedValue = it.float
                }
            }
        }
        // Fraction mode needs a width, so only absolute speeds are applied here.
        if (barScrollSpeedMode == 0) {
            barScrollSpeed = barScrollSpeedValue
        }
        array.recycle()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val newVisibleBarCount = ceilDiv(width - barWidth, barStep)
        // Bars are rebuilt only when the count changes, so the list survives layouts that keep the
        // same width.
        if (newVisibleBarCount != visibleBarCount) {
            if (barScrollSpeedMode == 1) {
                // For example, 0.5 on an 800 px wide view gives 400 px per second.
                barScrollSpeed = barScrollSpeedValue * width
            }
            resetBars()
        }
    }

    private fun ceilDiv(dividend: Int, divisor: Int): Int = (dividend + divisor - 1) / divisor

    private fun onScrollTick() {
        // Append a bar once the drawn bars no longer reach past the view's edge
        val needsNewBar = if (barScrollSpeed < 0) {
            // Here bar n sits at scrollOffset + barWidth + n*barStep. With width 100, barWidth 4,
            // barStep 8 and 13 bars, 104 + offset - 100 drops below 4 once the offset reaches -1,
            // so a bar is appended.
            barHeights.size * barStep + scrollOffset.toInt() - width < barWidth
        } else {
            barHeights.size * barStep - scrollOffset.toInt() - width < -barWidth
        }
        if (needsNewBar) {
            val barHeight = ((height - barWidth) * coercedVoiceDecibelRatio).toInt()
            barHeights += barHeight.coerceAtLeast(1)
            // Once the list holds the placeholders, bars already scrolled past the start edge are
            // skipped; an offset of -100 gives (100 - 4) / 8 = 12, and bar 12 sits at x = 0.
            firstVisibleIndex = if (barHeights.size < visibleBarCount) {
                0
            } else {
                (abs(scrollOffset).toInt() - barWidth) / barStep
            }
        }
        invalidate()
    }

    fun isBarScrolling(): Boolean = scroller.isScrolling()

    fun stopBarScroll() {
        scroller.stopScroll()
    }

    /**
     * Unlike stopBarScroll, this also returns scrollOffset to 0 and refills the placeholders.
     */
    fun resetBarScroll() {
        scroller.stopScroll()
        resetBars()
        invalidate()
    }

    /**
     * Resumes from the current scrollOffset, so after stopBarScroll the bars continue where they
     * stopped; TimeScroller ignores a call made while it is running.
     */
    fun startBarScroll() {
        scroller.startScroll(scrollOffset, barScrollSpeed)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.save()
        val centerY = height shr 1
        val startX: Float
        val step: Int
        val offset: Int
        // A negative speed anchors bar 0 near the left edge and lays later bars rightward;
        // otherwise bar 0 starts at the right edge and later bars go leftward.
        if (barScrollSpeed < 0) {
            startX = scrollOffset + barWidth
            step = barStep
            offset = firstVisibleIndex
        } else {
            startX = scrollOffset + width - barWidth
            step = -barStep
            offset = firstVisibleIndex
        }
        barPaint.strokeWidth = barWidth.toFloat()
        for (index in offset until barHeights.size) {
            val barHeight = barHeights[index]
            val x = startX + index * step
            val top = (centerY - barHeight / 2).toFloat()
            // Indices below visibleBarCount are the placeholders from resetBars and use
            // barColorHint, while sampled bars use barColor.
            barPaint.color = if (index < visibleBarCount) barColorHint else barColor
            canvas.drawLine(x, top, x, top + barHeight, barPaint)
        }
        canvas.restore()
    }

    init {
        // This must run before anything divides by barStep, because the property setters it
        // triggers are what make barStep nonzero.
        loadAttributes(context, attrs)
        barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL_AND_STROKE
            color = barColor
            strokeCap = Paint.Cap.ROUND
            strokeWidth = barWidth.toFloat()
        }
    }

    /**
     * On every animator frame, emits the start value plus elapsed milliseconds times speed per
     * millisecond.
     */
    class TimeScroller {
        private var startValue = 0f
        private var onScrollingListener: (Float) -> Unit = {}
        private var speedPerMs = 0f
        private val animator = TimeAnimator().apply {
            interpolator = LinearInterpolator()
            setTimeListener { _, time, _ ->
                val value = startValue + time * speedPerMs
                onScrollingListener.invoke(value)
            }
        }

        fun setOnScrollingListener(listener: (Float) -> Unit) {
            onScrollingListener = listener
        }

        fun isScrolling(): Boolean = animator.isRunning

        fun startScroll(start: Float, speed: Float) {
            if (animator.isRunning) return
            startValue = start
            // The speed is given per second, but the animator reports milliseconds.
            speedPerMs = speed / 1000
            animator.start()
        }

        fun stopScroll() {
            animator.cancel()
        }
    }

    companion object {
        private val defaultBarWidth = dpToPx(4f).toInt()
    }
}
