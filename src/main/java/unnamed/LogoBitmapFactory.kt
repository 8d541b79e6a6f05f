package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import com.ellevik.stockscreener.R
import com.evtanix.plat.android.HexinApplication

/**
 * Logo images for the QR share picture: the default logo drawable, or a logo drawn from a title
 * and a subtitle (one pair per share type). Both are 464 x 230, the size the share picture lays
 * the logo out at.
 */
object LogoBitmapFactory {
    private const val WIDTH = 464
    private const val HEIGHT = 230

    @JvmStatic
    fun getLogoBitmap(): Bitmap? {
        return BitmapUtils3.decodeResourceScaled(HexinApplication.getInstance().resources,
            R.drawable.share_pic_default_logo, WIDTH, HEIGHT)
    }

    /**
     * Title in bold dark text on the upper half, subtitle in grey below it, both centred on white.
     */
    @JvmStatic
    fun createLogoBitmap(text: String, subText: String): Bitmap {
        val bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textAlign = Paint.Align.CENTER
            color = Color.rgb(0x22, 0x22, 0x22)
            textSize = 64f
            typeface = Typeface.DEFAULT_BOLD
        }
        canvas.drawText(text, WIDTH / 2f, HEIGHT * 0.48f, paint)
        paint.color = Color.GRAY
        paint.textSize = 36f
        paint.typeface = Typeface.DEFAULT
        canvas.drawText(subText, WIDTH / 2f, HEIGHT * 0.80f, paint)
        return bitmap
    }
}
