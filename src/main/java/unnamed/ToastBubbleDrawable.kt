/*
 * Draws a toast background: a rounded rectangle with a triangular arrow on its top or bottom edge,
 * filled with a themed color and a soft shadow. Each draw rebuilds one reused Path from the
 * current bounds. The rectangle is inset vertically so the arrow can stick out, and the arrow sits
 * a fixed distance from the right edge.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import com.alrivia.business.R
import com.evtanix.plat.android.HexinApplication

class ToastBubbleDrawable(val arrowAtBottom: Boolean) : Drawable() {

    private val cornerRadius = 10f
    private val radii = FloatArray(8)

    private var paint = Paint().apply {
        color = ThemeResourceManager.getThemedColor(HexinApplication.getApp(), R.color.lh_toast_bg)
        setShadowLayer(10f, 0f, 0f, Color.argb(50, 0, 0, 0))
        isAntiAlias = true
    }

    private var path = Path()
    private val verticalInset =
        HexinApplication.getApp().resources.getDimensionPixelOffset(R.dimen.dp_13).toFloat()
    private val arrowHeight =
        HexinApplication.getApp().resources.getDimensionPixelOffset(R.dimen.dp_6).toFloat()
    private val arrowOffset =
        HexinApplication.getApp().resources.getDimensionPixelOffset(R.dimen.dp_25).toFloat()

    override fun draw(canvas: Canvas) {
        val height = bounds.height()
        // The top and bottom insets leave a band outside the rectangle for the arrow to fill.
        // cornerRadius also insets the left and right edges.
        val top = bounds.top + verticalInset
        val bottom = bounds.bottom - verticalInset
        val rect = RectF(
            bounds.left + cornerRadius,
            top,
            bounds.right - cornerRadius,
            bottom
        )

        // All eight radius values are 8, so corners are drawn with radius 8 no matter what
        // cornerRadius holds; cornerRadius only sets the horizontal inset.
        radii.fill(8f)

        path.reset()
        path.addRoundRect(rect, radii, Path.Direction.CW)

        if (arrowAtBottom) {
            // The arrow's base spans 40 px starting at right minus arrowOffset. Its tip is 20 px
            // along that base and arrowHeight past the rectangle edge.
            path.moveTo(bounds.right - arrowOffset, height - verticalInset)
            path.lineTo(bounds.right - arrowOffset + 20, height - verticalInset + arrowHeight)
            path.lineTo(bounds.right - arrowOffset + 40, height - verticalInset)
        } else {
            path.moveTo(bounds.right - arrowOffset, top)
            path.lineTo(bounds.right - arrowOffset + 20, top - arrowHeight)
            path.lineTo(bounds.right - arrowOffset + 40, top)
        }

        path.close()

        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}
