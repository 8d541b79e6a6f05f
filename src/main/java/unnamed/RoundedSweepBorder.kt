/*
 * Draws a rounded rectangle filled with a sweep gradient whose colours depend on day or night
 * mode. When strokeWidth is above zero it also draws an inset stroke.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.graphics.RectF
import android.graphics.SweepGradient

class RoundedSweepBorder(
    private var cornerRadius: Float = 2.0f,
    private var lightColors: IntArray = intArrayOf(0, -0x1),
    private var nightColors: IntArray = intArrayOf(0, 0)
) : PathDrawable() {
    /**
     * draw only adds the stroke when this is greater than 0.
     */
    private var strokeWidth = 0.0f
    private var primaryStrokeColor = Color.parseColor("#000000")
    private var secondaryStrokeColor = Color.parseColor("#000000")

    
    fun setColors(radius: Float?, lightColors:IntArray, nightColors:IntArray){
        // A null radius returns before anything changes, so the colours are not updated either.
        radius?:return
        this.lightColors = lightColors
        this.nightColors = nightColors
        this.cornerRadius = radius!!
        invalidateSelf()
    }
    
    override fun draw(canvas: Canvas) {
        val tempRect = RectF()
        val bounds = bounds
        val left = bounds.left.toFloat()
        val top = bounds.top.toFloat()
        val right = bounds.right.toFloat()
        val bottom = bounds.bottom.toFloat()
        // The path is reused across draws, so it is cleared before shapes are added.
        this.path.reset()

        // fill color
        tempRect[left, top, right] = bottom
        // The rounded rect covers the full bounds and uses the same radius for x and y.
        this.path.addRoundRect(tempRect, cornerRadius, cornerRadius, Path.Direction.CW)


        val colors = if (ThemeResourceManager.isDayMode()) {
            lightColors
        } else {
            nightColors
        }

        val shader =
            SweepGradient((200.0F), (200.0F), colors, null)
        paint.shader = shader
        canvas.drawPath(this.path, paint)
        

        //stroke color
        if (strokeWidth > 0) {
            // Insets by half the stroke width so the stroke stays inside the bounds. The CCW rect
            // is added to the same path that still holds the fill rect.
            tempRect[left + strokeWidth / 2, top + strokeWidth / 2, right - strokeWidth / 2] =
                bottom - strokeWidth / 2
            this.path.addRoundRect(
                tempRect,
                cornerRadius,
                cornerRadius,
                Path.Direction.CCW
            )
            // Day mode uses the secondary colour and night mode the primary one.
            paint.color = if (ThemeResourceManager.isDayMode()) {
                secondaryStrokeColor
            } else {
                primaryStrokeColor
            }
            canvas.drawPath(this.path, paint)
        }
    }

}
