/*
 * Draws the image first and then paints the skin foreground colour over everything except a
 * rounded slot, so the image shows only through that slot. The slot is 40dp wide starting 105dp
 * from the left, inset 6dp top and bottom, with 20dp corner radius.
 */
package com.alrivia.business.discovery

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.alrivia.business.R
import unnamed.ActivityUtils
import unnamed.SkinResourceHelper

class AnimationMaskView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.save()
        val height = measuredHeight
        val rect = RectF().apply {
            left = ActivityUtils.dpToPx(context, 105f).toFloat()
            right = left + ActivityUtils.dpToPx(context, 40f)
            top = ActivityUtils.dpToPx(context, 6f).toFloat()
            // Bottom mirrors the top inset, so the slot's height always follows the view's
            // measured height.
            bottom = height - top
        }
        val path = Path()
        val radius = ActivityUtils.dpToPx(context, 20f).toFloat()

        path.addRoundRect(rect, radius, radius, Path.Direction.CW)
        // clipOutPath removes the slot from the drawable area, so drawColor fills only outside it;
        // save/restore keeps this clip out of later drawing.
        canvas.clipOutPath(path)
        canvas.drawColor(SkinResourceHelper.getSkinColor(context, R.color.hx_color_foreground_layer1))

        canvas.restore()
    }
}
