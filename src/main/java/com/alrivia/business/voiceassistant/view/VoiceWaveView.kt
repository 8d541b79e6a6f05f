/*
 * Draws line and wave visuals on the view's horizontal centerline, picking layers by three public
 * flags that onDraw checks in order. The layers are a centered gradient line, a white segment that
 * wraps around, and five tapered sine waves. Callers animate the view by writing properties whose
 * setters call invalidate. Setting targetAmplitude also eases the internal amplitude toward it and
 * shifts the wave phase, so the waves move only while something keeps setting it. onLayout fills
 * default line widths from the measured width while they are unset.
 */
package com.alrivia.business.voiceassistant.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.annotation.FloatRange
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.sin
import unnamed.dpToPx

/**
 * 音波波纹在屏幕起始位置的动画，
 * 以及持续声纹波纹的绘制
 */
internal class VoiceWaveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Horizontal step in pixels between sampled wave points.
         */
        private const val DENSITY = 5f
        private const val NUMBER_OF_WAVES = 5
        /**
         * Sine cycles across the full width; 1.25 shows one and a quarter waves.
         */
        private const val FREQUENCY = 1.25f
        /**
         * Phase change applied on every amplitude update, which scrolls the waves.
         */
        private const val PHASE_Shift = -0.16f
        private const val IDLE_AMPLITUDE = 0.01f


        private val SHADOW_LINE_COLORS = intArrayOf(
            0xff165DFF.toInt(), 0xff1693F9.toInt(), 0xff16D1F2.toInt(), 0xff16FFEE.toInt(),
        )
        /**
         * One stop per color above; LinearGradient needs both arrays to be the same length.
         */
        private val SHADOW_LINE_POSITIONS = floatArrayOf(0f, 0.33f, 0.78f, 1f)
    }


    private val mainLineWidth = dpToPx(1.5f)
    private val subLineWidth = dpToPx(0.5f)
    private var amplitude = IDLE_AMPLITUDE

    @FloatRange(from = 0.0, to = 1.0)
    var targetAmplitude = 0f
        set(@FloatRange(from = 0.0, to = 1.0) value) {
            // Values below 0.01 are raised to 0.01, so a silent input of 0 still leaves a faint
            // wave.
            field = max(value, IDLE_AMPLITUDE)
            updateWaveAmplitude()
        }

    var moveLineOffset = 0
        set(value) {
            field = value
            invalidate()
        }

    /**
     * -1 marks the width as unset, and onLayout then replaces it with a default; the same holds
     * for moveLineWidth.
     */
    var stretchLineWith = -1
        set(value) {
            field = value
            invalidate()
        }
    var moveLineWidth = -1
        set(value) {
            field = value
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var phase = 0f

    private val wavesAlpha = IntArray(NUMBER_OF_WAVES)
    private val wavesModulus = FloatArray(NUMBER_OF_WAVES)

    private val drawPath = Path()

    var isEnableStretchLine = true
    var isEnableMoveLine = false

    var isEnableWaves = false

    init {
        paint.style = Paint.Style.STROKE

        for (i in 0 until NUMBER_OF_WAVES) {
            // Wave 0 gets halfOfTotal 1, alpha 102 and modulus 1.1. Wave 4 gets 0.2, alpha 47 and
            // modulus -0.1, so the last wave is drawn inverted. The moduli run 1.1, 0.8, 0.5, 0.2,
            // -0.1.
            val halfOfTotal = (NUMBER_OF_WAVES - i) / NUMBER_OF_WAVES.toFloat()
            wavesAlpha[i] = ((1 + 2 * halfOfTotal) / 3 * 0xff * 0.4f).toInt()
            wavesModulus[i] = halfOfTotal * 3 / 2 - 2 / NUMBER_OF_WAVES.toFloat()
        }

    }

    private fun drawMoveLine(canvas: Canvas) {
        drawPath.reset()
        val width = width
        val height = height
        val y = height / 2f

        /**
         *   0                   Move line  width                   Screen width
         *       ------------------          ------------------        ------------------
         *        _seg1_                _____seg1_                       _______________
         *       |      |              |          |seg2                  |            seg1|
         * --------------      ----------        ---------------        ---------------
         *   seg1          seg2        seg1   seg2                       seg2
         *
         */
        if (moveLineOffset + moveLineWidth > width) {
            // The segment passes the right edge, so this draws the overflow from x 0 and then the
            // rest from the offset to the edge. With width 800, segment 100 and offset 750, that
            // gives 0..50 and 750..800.
            drawPath.moveTo(0f, y)
            drawPath.lineTo(moveLineOffset + moveLineWidth - width.toFloat(), y)

            drawPath.moveTo(moveLineOffset.toFloat(), y)
            drawPath.lineTo(width.toFloat(), y)
        } else {
            drawPath.moveTo(moveLineOffset.toFloat(), y)
            drawPath.lineTo((moveLineOffset + moveLineWidth).toFloat(), y)
        }

        // Setting the color also makes the paint opaque, and the shader is cleared so plain white
        // shows. The stroke width is whatever the previous draw left.
        paint.color = Color.WHITE
        paint.shader = null
        canvas.drawPath(drawPath, paint)
    }


    private fun drawStretchLine(canvas: Canvas) {
        drawPath.reset()
        // Centers the line; width 800 and stretch 50 give 375..425.
        val startX = (width - stretchLineWith) / 2f
        val y = height / 2f

        drawPath.moveTo(startX, y)
        drawPath.lineTo(startX + stretchLineWith, y)

        paint.strokeWidth = mainLineWidth
        // The color comes from the shader, while the paint alpha of wave 0 (102) still dims it.
        paint.alpha = wavesAlpha[0]
        paint.shader = gradientShader
        canvas.drawPath(drawPath, paint)
    }

    private fun drawWaves(canvas: Canvas) {
        val width = width
        val centerX = width / 2
        val centerY = height / 2

        for (i in 0 until NUMBER_OF_WAVES) {

            val currentAmplitude = wavesModulus[i] * amplitude
            drawPath.reset()
            var x = 0f

            // Runs one step past the width so the last sample reaches the right edge.
            while (x < width + DENSITY) {
                // Parabolic envelope that is 0 at both edges and 1 at the center, so every wave
                // tapers into the centerline at the sides.
                val scaling = -(x / centerX - 1).toDouble().pow(2.0) + 1
                // Peak deflection is modulus × amplitude × half the height. For wave 0 at
                // amplitude 0.5 in a 200 px tall view, that is 55 px from center.
                val y = scaling * currentAmplitude * sin(
                    2.0 * PI * (x / width) * FREQUENCY + phase
                ) * centerY + centerY

                if (x == 0f) drawPath.moveTo(x, y.toFloat()) else drawPath.lineTo(x, y.toFloat())
                x += DENSITY
            }

            paint.strokeWidth = if (i == 0) mainLineWidth else subLineWidth
            paint.alpha = wavesAlpha[i]
            paint.shader = gradientShader
            canvas.drawPath(drawPath, paint)
        }
    }

    private fun updateWaveAmplitude() {
        // The step scales with the square of the gap. From 0.01 toward 1 the first step is about
        // 0.147, while a gap of 0.1 closes by only 0.0015 per call.
        amplitude += (targetAmplitude - amplitude) * 0.15f * abs(targetAmplitude - amplitude)
        phase += PHASE_Shift
        invalidate()
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (isEnableStretchLine) {
            drawStretchLine(canvas)

        }
        if (isEnableMoveLine) {
            drawMoveLine(canvas)
        }
        if (isEnableWaves) {
            drawWaves(canvas)
        }
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Defaults fill only unset widths; a measured width of 800 gives a 50 px stretch line and
        // a 100 px move line.
        if (stretchLineWith <= 0) {
            stretchLineWith = measuredWidth / 16
        }
        if (moveLineWidth <= 0) {
            moveLineWidth = measuredWidth / 8
        }
    }

    /**
     * The gradient is built on first use and kept, so it spans the width the view had at that
     * time.
     */
    private val gradientShader by lazy {
        LinearGradient(
            0f, 0f, width.toFloat(), 0f,
            SHADOW_LINE_COLORS, SHADOW_LINE_POSITIONS, Shader.TileMode.CLAMP
        )
    }


}
