/*
 * Base drawable that gives subclasses a shared path and an anti-aliased paint, redraws on skin
 * change and takes its opacity from the paint's alpha.
 */
package unnamed

import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/**
 * 用于路径填充图标的兜底类
 */
abstract class PathDrawable : Drawable(), Skinnable {
    /**
     * 路径
     */
    val path = Path()
    /**
     * 路径画笔
     */
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * 应用皮肤，进行重绘
     */
    override fun applySkin() = invalidateSelf()

    /**
     * Colour filters are ignored; only the paint decides the colour.
     */
    override fun setColorFilter(colorFilter: ColorFilter?) {}

    override fun getOpacity(): Int {
        return when (paint.alpha) {
            0 -> PixelFormat.TRANSPARENT
            255 -> PixelFormat.OPAQUE
            else -> PixelFormat.TRANSLUCENT
        }
    }

    override fun setAlpha(alpha: Int) {
        // Out-of-range alpha is clamped, so 300 becomes 255 and getOpacity then reports OPAQUE.
        val al = when {
            alpha < 0 -> 0
            alpha > 255 -> 255
            else -> alpha
        }
        paint.alpha = al
        invalidateSelf()
    }
}
