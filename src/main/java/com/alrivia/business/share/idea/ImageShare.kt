/*
 * Describes a share that carries one image plus the title and description inherited from AbsShare,
 * and is immutable once built. Instances come from a Builder, either fresh or seeded from an
 * existing share, and the image(...) copy method uses that path to return a changed copy.
 * Parcelling writes the superclass fields first and the image last. The Parcel constructor reads
 * them back in that same order.
 */
package com.alrivia.business.share.idea

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.CheckResult
import com.alrivia.idea.Text

class ImageShare : AbsShare, IImageShare, Parcelable {

    override val image: Image

    private constructor(builder: Builder) : super(builder) {
        // checkNotNull throws IllegalStateException if build() runs before an image was set.
        image = checkNotNull(builder.image)
    }

    constructor(source: Parcel) : super(source) {
        // Reads after super(source) so the read order matches writeToParcel.
        image = source.readParcelable(Image::class.java.classLoader)!!
    }

    @CheckResult
    fun image(image: Image): ImageShare {
        // Returns a new instance and leaves this one unchanged, hence @CheckResult.
        return builder(this).image(image).build()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ImageShare

        // Only the image is compared, so two shares with different titles but equal images are
        // equal; hashCode follows the same rule.
        return image == other.image
    }

    override fun hashCode(): Int {
        return image.hashCode()
    }

    override fun toString(): String {
        // A blank title prints as None, for example "ImageShare(title=None, image=...)".
        return "ImageShare(title=${title.toString().takeIf(String::isNotBlank) ?: "None"}, image=$image)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeParcelable(image, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ImageShare> = object : Parcelable.Creator<ImageShare> {
            override fun createFromParcel(parcel: Parcel): ImageShare {
                return ImageShare(parcel)
            }

            override fun newArray(size: Int): Array<ImageShare?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        @JvmOverloads
        fun builder(share: ImageShare? = null): Builder {
            return Builder(share)
        }

        inline fun of(func: Builder.() -> Unit): ImageShare {
            return builder().apply(func).build()
        }
    }

    class Builder(share: ImageShare?) : AbsShare.AbsBuilder<Builder>() {

        /**
         * Copied from the seed share when one is given, otherwise the AbsBuilder default is kept.
         */
        override var title: Text = share?.title ?: super.title
        override var description: Text = share?.description ?: super.description
        /**
         * Starts null even when seeding from a share, so image(...) must be called before build().
         */
        var image: Image? = null

        override fun build(): ImageShare {
            return ImageShare(this)
        }

        fun image(image: Image): Builder {
            return this.apply {
                this.image = image
            }
        }
    }
}
