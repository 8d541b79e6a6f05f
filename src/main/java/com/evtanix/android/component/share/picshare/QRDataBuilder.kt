/*
 * Fluent builder that fills one QRData, created lazily on first use. Each with* call sets one
 * field and returns the same builder for chaining. build and getQrData return that same instance.
 * Calls made after build still change the object already handed out, and calling build twice
 * yields one shared object.
 */
package com.evtanix.android.component.share.picshare

import android.graphics.Bitmap

class QRDataBuilder {
    companion object {

        fun create(): QRDataBuilder {
            return QRDataBuilder()
        }
    }

    private val qrData = lazy { QRData() }

    fun build() = this.qrData!!.value

    fun getQrData() = this.qrData!!.value

    fun withBitmap(bitmap: Bitmap?): QRDataBuilder {
        getQrData().setBitmap(bitmap)
        return this
    }

    fun withShowBorder(border: Boolean): QRDataBuilder {
        getQrData().setShowBorder(border)
        return this
    }

    fun withText(text: String?): QRDataBuilder {
        getQrData().setText(text)
        return this
    }

    fun withSubtitle(subtitle: String?): QRDataBuilder {
        getQrData().setSubtitle(subtitle)
        return this
    }

    fun withHeight(height: Int?): QRDataBuilder {
        getQrData().setHeight(height)
        return this
    }

    fun withWidth(width: Int?): QRDataBuilder {
        getQrData().setWidth(width)
        return this
    }

    fun withGrayscale(grey: Boolean): QRDataBuilder {
        getQrData().setGrayscale(grey)
        return this
    }

    fun withLogo(logo: Bitmap?): QRDataBuilder {
        getQrData().setLogo(logo)
        return this
    }
}
