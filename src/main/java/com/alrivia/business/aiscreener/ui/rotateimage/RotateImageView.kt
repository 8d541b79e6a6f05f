/*
 * Draws a bitmap scaled and rotated about the view centre, and keeps it spinning while a linear,
 * endlessly repeating animator runs. Each animation frame writes the current angle into
 * rotateAngle and invalidates the view. onDraw then rebuilds the matrix from that angle. The
 * duration and the image come from XML attributes at construction. The duration is read only once,
 * when the animator is first created.
 */
package com.alrivia.business.aiscreener.ui.rotateimage

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.annotation.DrawableRes
import kotlin.math.sqrt

import unnamed.StyleableAttrIds

class RotateImageView @kotlin.jvm.JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    //默认背景图片
    private var backgroundImage: Bitmap? = null

    //矩阵
    private val thisMatrix = Matrix()

    //旋转动画时长 单位：ms[毫秒]
    private var rotateDuration = 1000L

    //当前旋转角度 [单位：度数]
    private var rotateAngle = 0f

    init {
        // Runs only when the view is inflated with attributes; a view built in code keeps 1000 ms
        // and has no image until setImageResource or setBackGroundImage is called.
        attrs?.let {
            val typeArray =
                context.obtainStyledAttributes(
                    attrs,
                    StyleableAttrIds.alrivia_rotateImageView
                )
            try {
                rotateDuration =
                    typeArray.getInt(0, 1000).toLong()
                backgroundImage = BitmapFactory.decodeResource(
                    resources,
                    typeArray.getResourceId(1, 0)
                )
            } finally {
                // Recycling in finally returns the typed array even if decoding the bitmap throws.
                typeArray.recycle()
            }
        }
    }

    /**
     * Lazy, so it sees the rotateDuration already read in init; values fall from 360 to 0, so the
     * image turns counter-clockwise.
     */
    private val rotateAnimation by lazy {
        ValueAnimator.ofFloat(360f, 0f).apply {
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            duration = rotateDuration

            addUpdateListener {
                rotateAngle = it.animatedValue as Float
                invalidate()
            }
        }
    }

    /**
     * Cancelling leaves rotateAngle at its last value, so the image stays at that angle until the
     * next draw with a new angle.
     */
    fun cancelRotate() {
        if (rotateAnimation.isRunning) {
            rotateAnimation.cancel()
        }
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        backgroundImage?.let {

            //对角线
            val diagonal = sqrt((width * width + height * height).toDouble()).toFloat()

            thisMatrix.reset()
            //缩放到以对角线为边长的正方形，旋转时可覆盖整个视图
            thisMatrix.postScale(
                diagonal / it.width,
                diagonal / it.height
            )

            // For a 300x400 view the diagonal is 500, so the bitmap becomes 500x500 and moves by
            // (-100, -50), putting its centre at (150, 200); a square of that side covers the view
            // at any angle.
            val xTrans: Float = (width - diagonal) / 2f

            //解决不方正矩形旋转时中心点不在对角线交点处，从而导致旋转时边缘有空白的问题
            val yTrans = (height - diagonal) / 2f

            thisMatrix.postTranslate(
                xTrans,
                yTrans
            )

            // Rotation is applied last and about the view centre, so the already-centred square
            // spins in place.
            thisMatrix.postRotate(rotateAngle, width / 2f, height / 2f)

            canvas.drawBitmap(it, thisMatrix, null)
        }
    }

    fun setImageResource(@DrawableRes sourceId: Int) {
        backgroundImage = BitmapFactory.decodeResource(resources, sourceId)
        invalidate()
    }

    /**
     * Changes the image without invalidating, so the new image shows on the next draw, such as the
     * next animation frame.
     */
    fun setBackGroundImage(@DrawableRes resId: Int): RotateImageView {
        backgroundImage = BitmapFactory.decodeResource(resources, resId)
        return this
    }

    fun startRotate(): RotateImageView {
        // The guard keeps repeated calls from restarting the animation at 360.
        if (!rotateAnimation.isRunning) {
            rotateAnimation.start()
        }
        return this
    }
}
