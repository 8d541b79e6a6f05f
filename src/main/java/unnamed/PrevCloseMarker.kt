package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Rect
import android.content.res.Configuration

import com.evtanix.android.finance.chart.helpers.color.ChartColorUtils
import com.evtanix.lib.utils.Utils
import com.zenvivo.android.b2c.libandroid.wvb_curve.R

class PrevCloseMarker(private val isUp: Boolean, private val valueStr: String) : ChartRenderer {

    companion object {
        /**
         * These bitmaps are decoded when the companion is first used, so the application from
         * Utils.getApp must already exist at that point.
         */
        private val highArrow = decodeBitmap(R.drawable.jump_high_arrow)
        private val highArrowNight = decodeBitmap(R.drawable.jump_high_arrow_night)
        private val lowArrow = decodeBitmap(R.drawable.jump_low_arrow)
        private val lowArrowNight = decodeBitmap(R.drawable.jump_low_arrow_night)

        private fun decodeBitmap(drawableId: Int): Bitmap {
            val resources = Utils.getApp().applicationContext.resources
            return BitmapFactory.decodeResource(resources, drawableId)
        }

        /**
         * 获取上涨箭头图标的bitmap，夜间模式取夜间图标
         */
        fun getHighArrowForTheme(): Bitmap {
            // Because of the safe calls, a null anywhere in the chain compares unequal to
            // UI_MODE_NIGHT_YES, so the day bitmap is used by default.
            return if (Utils.getApp().applicationContext.resources?.configuration?.uiMode?.and(
                    Configuration.UI_MODE_NIGHT_MASK
                ) == Configuration.UI_MODE_NIGHT_YES
            ) {
                highArrowNight
            } else {
                highArrow
            }
        }

        /**
         * 获取下跌跌箭头的bitmap，夜间模式取夜间图标
         */
        fun getLowArrowForTheme(): Bitmap {
            return if (Utils.getApp().applicationContext.resources?.configuration?.uiMode?.and(
                    Configuration.UI_MODE_NIGHT_MASK
                ) == Configuration.UI_MODE_NIGHT_YES
            ) {
                lowArrowNight
            } else {
                lowArrow
            }
        }
    }


    private val arrowWidth = DimenHelper.getDimension2(R.dimen.dp_7)
    private val dottedWidth = DimenHelper.getDimension2(R.dimen.dp_1)

    /**
     * One paint draws the bitmaps, the text and the line. The dash pattern uses dottedWidth for
     * both the dash length and the gap length.
     */
    private val paint = Paint().apply {
        isAntiAlias = true
        strokeWidth = 2.5f
        pathEffect = DashPathEffect(floatArrayOf(dottedWidth, dottedWidth), 0f)
        textSize = DimenHelper.getDimension2(R.dimen.dp_10)
    }

    override fun draw(canvas: Canvas, context: DisplaySize) {
        // The color is set on every draw, so it follows the current text-description color.
        paint.color = ChartColorUtils.getTextDescColor(context.context)
        val timeStr = context.context.getText(R.string.global_prevclose)
        val label = "$timeStr: $valueStr"

        val txtBounds = Rect()
        paint.getTextBounds(label, 0, label.length, txtBounds)
        val txtHeight = txtBounds.height()
        val edge = 10f
        if (isUp) {
            val highArrow = getHighArrowForTheme()
            // This uses integer division: an arrow 21 px high with text 12 px high gives an
            // offsetY of 4.
            val offsetY = (highArrow.height - txtHeight) / 2 // 根据高度差居中绘制
            canvas.drawBitmap(highArrow, arrowWidth, edge, paint)
            // The text baseline sits at edge + txtHeight + offsetY. With 10, 12 and 4 that is 26,
            // so the text spans 14..26 beside an arrow spanning 10..31. The text starts edge
            // pixels to the right of the arrow.
            canvas.drawText(label, arrowWidth + highArrow.width + edge, edge + txtHeight + offsetY, paint)
            canvas.drawLine(0f, edge, context.width.toFloat(), edge, paint)
        } else {
            val lowArrow = getLowArrowForTheme()
            // bottom is the y of the line. The arrow is drawn so its lower edge sits on the line,
            // and the text baseline is raised by offsetY above it.
            val bottom = context.height - edge
            val offsetY = (lowArrow.height - txtHeight) / 2
            canvas.drawBitmap(lowArrow, arrowWidth, bottom - lowArrow.height, paint)
            canvas.drawText(label, arrowWidth + lowArrow.width + edge, bottom - offsetY, paint)
            canvas.drawLine(0f, bottom, context.width.toFloat(), bottom, paint)
        }
    }

    override fun hitTest(x: Float, y: Float): HitResult? {
        return null
    }
}
