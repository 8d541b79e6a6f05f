/*
 * Describes a web page share: a url, a preview flag and an optional image, added to the base title
 * and description. Instances come from Builder, from of(), from copying via builder(this) as url()
 * does, or from a Parcel read in writeToParcel's order. asImageShare turns it into an ImageShare.
 */
package com.alrivia.business.share.idea

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.CheckResult
import com.alrivia.idea.Text
import kotlin.jvm.JvmField
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 *@Description 网页share
 */
class WebPageShare : AbsShare, Parcelable {
    val isPreviewEnabled: Boolean
    val url: String
    val image: Image?

    private constructor(builder: Builder) : super(builder) {
        url = builder.url
        isPreviewEnabled = builder.isPreviewEnabled
        image = builder.image
    }


    /**
     * Reads superclass fields, then url, preview flag and image; the !! throws
     * NullPointerException when the url slot holds null.
     */
    private constructor(parcel: Parcel) : super(parcel) {
        url = parcel.readString()!!
        isPreviewEnabled = parcel.readBoolean()
        image = parcel.readParcelable(Image::class.java.classLoader)
    }

    class Builder(
            share: WebPageShare?
    ) : AbsBuilder<Builder>() {
        /**
         * AbsBuilder gets no share here, so title and description are copied by hand, falling back
         * to AbsBuilder's values when no share is given.
         */
        override var title: Text = share?.title ?: super.title
        override var description: Text = share?.description ?: super.description
        /**
         * Defaults to an empty string; build does not check it.
         */
        var url: String = share?.url ?: ""
        var image: Image? = share?.image
        var isPreviewEnabled: Boolean = share?.isPreviewEnabled ?: false

        fun url(url: String) = apply {
            this.url = url
        }

        fun previewEnabled(previewEnabled: Boolean) = apply {
            this.isPreviewEnabled = previewEnabled
        }

        fun image(image: Image) = apply {
            this.image = image
        }


        override fun build(): WebPageShare {
            return WebPageShare(this)
        }
    }

    /**
     * Only title, description and image carry over; url and the preview flag are dropped.
     */
    fun asImageShare(): ImageShare {
        return ImageShare.of {
            title = this@WebPageShare.title
            description = this@WebPageShare.description
            image = this@WebPageShare.image
        }
    }

    /**
     * Compares url, preview flag and image only, so shares that differ just in title or
     * description are equal; the javaClass check keeps subclass instances unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WebPageShare

        if (url != other.url) return false
        if (isPreviewEnabled != other.isPreviewEnabled) return false
        if (image != other.image) return false

        return true
    }

    /**
     * Uses the same three fields as equals; a null image contributes 0.
     */
    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + isPreviewEnabled.hashCode()
        result = 31 * result + (image?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Leaves out description and image.
        return "WebPageShare(title=${title}, url=$url, isPreviewEnabled=$isPreviewEnabled)"
    }

    @CheckResult
    fun url(url: String): WebPageShare {
        return builder(this)
                .url(url)
                .build()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(url)
        dest.writeBoolean(isPreviewEnabled)
        dest.writeParcelable(image, flags)
    }

    companion object {
        @JvmOverloads
        @JvmStatic
        fun builder(share: WebPageShare? = null): Builder {
            return Builder(share)
        }

        inline fun of(func: Builder.() -> Unit): WebPageShare {
            return builder().apply { func() }.build()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<WebPageShare> = object : Parcelable.Creator<WebPageShare> {
            override fun createFromParcel(parcel: Parcel): WebPageShare {
                return WebPageShare(parcel)
            }

            override fun newArray(size: Int): Array<WebPageShare?> {
                return arrayOfNulls(size)
            }
        }
    }

}
