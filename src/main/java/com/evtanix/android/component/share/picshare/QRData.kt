/*
 * Carries the inputs for drawing a QR picture: content, labels, logo, size, border and grayscale.
 * They are set through setters, which QRDataBuilder calls, and read back through getters. A usable
 * bitmap takes priority over text. isValid needs either a bitmap that is not recycled or non-empty
 * text, unless allowEmpty is set. isTextShareable is true only when there is no live bitmap and
 * non-empty text is present.
 */
package com.evtanix.android.component.share.picshare

import android.graphics.Bitmap
import java.io.Serializable

class QRData : Serializable {

    private var title: String? = null
    private var subtitle: String? = null
    private var caption: String? = null
    private var logo: Bitmap? = null

    private var bitmap: Bitmap? = null // has higher priority than text

    internal var text: String? = null

    private var content: String? = null

    private var allowEmpty = false // whether allow empty content

    // 尺寸信息
    private var height: Int? = null
    private var width: Int? = null
    /**
     * Defaults to -1, and no setter in this class changes it.
     */
    private var dimension: Int = -1

    private var link: String? = null

    //  边框信息
    private var showBorder: Boolean = false

    private var timeoutMillis = 3000L

    // 是否置灰
    private var grayscale: Boolean = false

    private var combiner: ((Bitmap?, Bitmap?, Bitmap?) -> Bitmap?)? = null

    /**
     * For example, a null bitmap with text "" makes the object invalid while allowEmpty is false,
     * and a recycled bitmap counts as absent.
     */
    fun isValid(): Boolean = !((bitmap == null || bitmap!!.isRecycled) &&
            (text.isNullOrEmpty() && !allowEmpty))

    fun isShowBorder() = showBorder

    fun getContent() = content

    fun getTitle() = title

    fun getLogo() = logo

    fun getCaption() = caption

    fun getDimension() = dimension

    fun getBitmap() = bitmap

    fun getText() = text

    fun getCombiner() = combiner

    fun getSubtitle() = subtitle

    fun getHeight() = height

    fun getWidth() = width

    fun getLink() = link

    fun isGrayscale() = grayscale

    fun isCaptionOnly() = !caption.isNullOrEmpty() && logo == null

    fun isTextShareable(): Boolean {
        return (bitmap == null || bitmap!!.isRecycled) && !text.isNullOrEmpty()
    }

    fun setShowBorder(show: Boolean) {
        showBorder = show
    }

    fun setBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
    }

    fun setText(text: String?) {
        this.text = text
    }

    fun setSubtitle(subtitle: String?) {
        this.subtitle = subtitle
    }

    fun setHeight(height: Int?) {
        this.height = height
    }

    fun setWidth(width: Int?) {
        this.width = width
    }

    fun setGrayscale(gray: Boolean) {
        grayscale = gray
    }

    /**
     * A value of zero or less falls back to 3000 ms, so callers always get a positive timeout.
     */
    fun getTimeoutMillis() = if (timeoutMillis > 0) timeoutMillis else 3000L

    fun setLogo(logo: Bitmap?) {
        this.logo = logo
    }
}
