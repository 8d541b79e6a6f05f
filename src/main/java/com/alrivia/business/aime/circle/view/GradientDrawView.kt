/*
 * Lets the user draw freehand strokes, shown as a white line with two blurred cyan glows, and
 * reports when drawing starts and ends. Touches are ignored until ready() or retry(), and after
 * the first finger lift all input is locked until retry() clears the path. Every stroke goes into
 * one Path, which onDraw and saveDrawing paint with the same three paints. Because of that, a
 * saved bitmap matches the screen.
 */
package com.alrivia.business.aime.circle.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import unnamed.DensityUtils

class GradientDrawView(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    companion object {
        private const val COLOR_FIRST = "#FF80F0FF"
        private const val COLOR_SECOND = "#FF99FFF5"
        private const val COLOR_MAIN = "#FFFFFFFF"
    }

    /**
     * Set on the first accepted press and never cleared, so later moves always extend the path.
     */
    private var hasActionDown = false
    private var finishCircleSelect: Boolean = false
    /**
     * False until ready() or retry(); canDraw needs it.
     */
    private var isReady: Boolean = false
    private var actionCallback: ((DrawAction) -> Unit)? = null
    private val path = Path()

    // 这里分别展示了三个画笔，实现的效果颜色渐变后的模糊效果
    private val paint1 = Paint().apply {
        // Drawn first with the widest outer blur (14), this gives the outermost glow; paint2 adds
        // a tighter glow and paint3 the sharp white core.
        style = Paint.Style.STROKE
        strokeWidth = DensityUtils.dpToPx(4f, context)
        strokeCap = Paint.Cap.ROUND

        // 先设置画笔的颜色
        color = Color.parseColor(COLOR_FIRST)

        // 设置模糊效果
        maskFilter = BlurMaskFilter(14f, BlurMaskFilter.Blur.OUTER)
    }

    private val paint2 = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = DensityUtils.dpToPx(4f, context)
        strokeCap = Paint.Cap.ROUND

        // 先设置画笔的颜色
        color = Color.parseColor(COLOR_SECOND)

        // 设置模糊效果
        maskFilter = BlurMaskFilter(12f, BlurMaskFilter.Blur.OUTER)
    }

    private val paint3 = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = DensityUtils.dpToPx(4f, context)
        strokeCap = Paint.Cap.ROUND

        // 先设置画笔的颜色
        color = Color.parseColor(COLOR_MAIN)
    }

    private fun canDraw(): Boolean {
        return isReady && !finishCircleSelect
    }

    fun hasFinishCircleSelect(): Boolean {
        return finishCircleSelect
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(path, paint1)
        canvas.drawPath(path, paint2)
        canvas.drawPath(path, paint3)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // 1、即使绘制完成之后再绘制就不响应手指
        if (!canDraw()) return true
        // 手指放下的点
        val x = event.x
        val y = event.y
        // Every branch returns true, so this view consumes all touches, even ignored ones.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                actionCallback?.invoke(DrawAction.ACTION_DOWN)

                // Each press starts a new sub-path in the same Path; earlier strokes stay until
                // retry.
                path.moveTo(x, y)
                hasActionDown = true
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (hasActionDown) {
                    path.lineTo(x, y)
                }
            }
            MotionEvent.ACTION_UP -> {
                // isReady already holds via canDraw; hasActionDown stops an up with no press from
                // finishing the selection.
                if (isReady && hasActionDown) {
                    finishCircleSelect = true

                    actionCallback?.invoke(DrawAction.ACTION_UP)
                }

            }
        }
        // Only moves and ups reach here; a press returns early because moveTo alone draws nothing.
        invalidate()
        return true
    }

    /**
     * Only enables input; any existing path and finished state are left as they are.
     */
    fun ready() {
        isReady = true
    }

    /**
     * Clears the stroke and re-enables input, so the next press starts a fresh selection.
     */
    fun retry() {
        isReady = true

        finishCircleSelect = false

        path.reset()
        invalidate()
    }

    /**
     * Paints onto the given bitmap, which must be mutable; the path is in view pixels, so the
     * bitmap should match the view size.
     */
    fun saveDrawing(bitmap: Bitmap) {
        val canvas = Canvas(bitmap)

        canvas.drawPath(path, paint1)
        canvas.drawPath(path, paint2)
        canvas.drawPath(path, paint3)
    }

    fun setActionCallback(actionCallback: ((DrawAction) -> Unit)?) {
        this.actionCallback = actionCallback
    }
}
