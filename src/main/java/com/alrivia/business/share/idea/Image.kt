/*
 * Holds one of three image sources, a FileImage, OnlineImage or BitImage, tagged by Type, so that
 * one Parcelable can carry any of them. The factories set the tag to match the wrapped value, and
 * each asX accessor checks the tag before casting. Parcelling writes the tag and then the value,
 * and the Parcel constructor reads them back in that order.
 */
package com.alrivia.business.share.idea

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

import java.net.URL

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

data class Image private constructor(
    val type: Type,
    // A FileImage, OnlineImage or BitImage, matching type
    private val meta: Any,
) : Parcelable {
    enum class Type {
        FILE,
        ONLINE,
        BIT,
    }

    companion object {
        @JvmStatic
        fun of(image: FileImage): Image {
            return Image(type = Type.FILE, meta = image)
        }

        @JvmStatic
        fun ofFile(path: String): Image {
            return of(image = FileImage.of(path = path))
        }

        @JvmStatic
        fun of(image: OnlineImage): Image {
            return Image(type = Type.ONLINE, meta = image)
        }

        @JvmStatic
        fun ofOnline(url: URL): Image {
            return of(image = OnlineImage.of(url = url))
        }

        @JvmStatic
        fun of(image: BitImage): Image {
            return Image(type = Type.BIT, meta = image)
        }

        @JvmStatic
        fun ofBit(bitmap: Bitmap): Image {
            return of(image = BitImage.of(bitmap = bitmap))
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Image> = object : Parcelable.Creator<Image> {
            override fun createFromParcel(parcel: Parcel): Image {
                return Image(parcel)
            }

            override fun newArray(size: Int): Array<Image?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The enum tag comes back through readSerializable, and meta comes back through readValue,
     * which rebuilds the nested Parcelable with this class's loader; a null meta throws.
     */
    constructor(source: Parcel) : this(
        source.readSerializable() as Type,
        source.readValue(Image::class.java.classLoader)!!,
    )

    fun asFile(): FileImage {
        // For example, Image.ofFile("/a.png") has type FILE, so asFile returns its FileImage,
        // while asOnline fails at its check with IllegalArgumentException.
        require(type == Type.FILE) { "Cannot cast $meta to FileImage" }
        return meta as FileImage
    }

    fun asOnline(): OnlineImage {
        require(type == Type.ONLINE) { "Cannot cast $meta to OnlineImage" }
        return meta as OnlineImage
    }

    fun asBit(): BitImage {
        require(type == Type.BIT) { "Cannot cast $meta to BitImage" }
        return meta as BitImage
    }

    /**
     * Shows only the wrapped value, without the type tag.
     */
    override fun toString(): String {
        return meta.toString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(type)
        dest.writeValue(meta)
    }

    override fun describeContents(): Int {
        return 0
    }
}
