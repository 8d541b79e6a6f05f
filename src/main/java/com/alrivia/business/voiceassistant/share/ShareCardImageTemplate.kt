/*
 * Renders a share card into a bitmap: an inflated layout holds a content image, a QR code image
 * and a timestamp on a white rounded card with a drop shadow. The private constructor means
 * instances come only from Builder, which puts images into the template's views and, in build,
 * stamps the current local time. generateImage then measures and lays out the whole view
 * off-screen and draws only the container into a new bitmap. The template keeps its views as
 * state, so images set through the Builder stay in place until generateImage reads them.
 */
package com.alrivia.business.voiceassistant.share

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.StringRes

import com.alrivia.business.voiceassistant.R
import com.alrivia.business.voiceassistant.view.CardShadowDrawable

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.temporal.ChronoField
import java.util.Locale

import unnamed.dpToPx

class ShareCardImageTemplate private constructor(context: Context) {

    /**
     * The view is inflated without a parent, so it is never attached to a window and has to be
     * measured and laid out by hand before it can be drawn.
     */
    private val templateView: View = View.inflate(context, R.layout.va_template_share_image_with_qrcode, null)
    private val layoutContainer: ViewGroup = templateView.findViewById(R.id.layout_container)
    private val tvCardTime: TextView = templateView.findViewById(R.id.tv_card_time)
    private val ivCardImage: ImageView = templateView.findViewById(R.id.iv_card_image)
    private val ivCardQrCode: ImageView = templateView.findViewById(R.id.iv_card_qrcode)

    init {
        val contentCard = templateView.findViewById<View>(R.id.layout_content_card)
        // This background replaces whatever the layout gives the content card; the corner radius
        // and the shadow sizes are given in dp and converted to pixels.
        val cardBackground = CardShadowDrawable(Color.WHITE).apply {
            setCornerRadius(20.dpToPx().toFloat())
            setShadowLayer(
                16.dpToPx().toFloat(),
                0f,
                4.dpToPx().toFloat(),
                0x14000B69
            )
        }
        contentCard.background = cardBackground
    }

    /**
     * Width is fixed exactly while height may grow only up to the given limit, so
     * generateImage(1080, 4000) gives a bitmap 1080 wide and as tall as the content needs, capped
     * at 4000. Any exception is returned as a failed Result instead of being thrown, for example
     * when Bitmap.createBitmap rejects a zero measured size.
     */
    fun generateImage(width: Int, height: Int): Result<Bitmap> = kotlin.runCatching {
        templateView.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST)
        )
        templateView.layout(0, 0, templateView.measuredWidth, templateView.measuredHeight)
        layoutContainer.run {
            // The bitmap takes the container's measured size rather than the root's, so any part
            // of the root outside the container is not drawn.
            Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888).also {
                draw(Canvas(it))
            }
        }
    }

    class Builder(context: Context) {

        private val template = ShareCardImageTemplate(context)

        fun setContentImage(bitmap: Bitmap): Builder = apply {
            template.ivCardImage.setImageBitmap(bitmap)
        }

        fun setQrCodeImage(bitmap: Bitmap): Builder = apply {
            template.ivCardQrCode.setImageBitmap(bitmap)
        }

        fun setContentImage(drawable: Drawable): Builder = apply {
            template.ivCardImage.setImageDrawable(drawable)
        }

        fun setQrCodeImage(drawable: Drawable): Builder = apply {
            template.ivCardQrCode.setImageDrawable(drawable)
        }

        fun setTitleTag(name: String): Builder = apply {

        }

        fun setTitleTag(@StringRes res: Int) {

        }

        /**
         * The time is read when build runs, not when generateImage runs, so a card that is built
         * early and rendered later shows the earlier time.
         */
        fun build(): ShareCardImageTemplate = template.apply {
            tvCardTime.text = LocalDateTime.now().format(DATE_TIME_PATTERN)
        }
    }

    companion object {
        /**
         * Two spaces separate the date from the time, and hh is the 12-hour clock, so 15:05 prints
         * as 03:05. The am/pm marker comes from the map in lowercase instead of the locale's
         * uppercase AM or PM.
         */
        private val DATE_TIME_PATTERN = DateTimeFormatterBuilder()
            .appendPattern("MM/dd/yyyy")
            .appendLiteral("  ")
            .appendPattern("hh:mm")
            .appendLiteral(" ")
            .appendText(ChronoField.AMPM_OF_DAY, mapOf(0L to "am", 1L to "pm"))
            .toFormatter(Locale.US)
    }
}
