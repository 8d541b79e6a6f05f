/*
 * Wraps an in-memory Bitmap so it can be passed as a Parcelable and turned into an Image.
 * Instances come only from the factories or from a Parcel, and the Bitmap travels inside the
 * parcel as a nested Parcelable.
 */
package com.alrivia.business.share.idea

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Parcel
import android.os.Parcelable

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

data class BitImage private constructor(private val bitmap: Bitmap) : Parcelable {
    companion object {
        @JvmStatic
        fun of(bitmap: Bitmap): BitImage {
            return BitImage(bitmap)
        }

        @JvmStatic
        fun of(data: ByteArray): BitImage {
            // Decodes the whole array; if the platform cannot decode it and returns null, the
            // non-null parameter check throws.
            return of(bitmap = BitmapFactory.decodeByteArray(data, 0, data.size))
        }

        @JvmField
        val CREATOR: Parcelable.Creator<BitImage> = object : Parcelable.Creator<BitImage> {
            override fun createFromParcel(parcel: Parcel): BitImage {
                return BitImage(parcel)
            }

            override fun newArray(size: Int): Array<BitImage?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Throws if the parcel holds no Bitmap.
     */
    constructor(source: Parcel) : this(source.readParcelable<Bitmap>(Bitmap::class.java.classLoader)!!)

    fun asBitmap(): Bitmap {
        return bitmap
    }

    fun asImage(): Image {
        return Image.of(this)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(bitmap, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
