/*
 * Holds an image address as a java.net.URL and converts it to an Image, a string or a URI.
 * Instances are created through the of factories or restored from a Parcel. The URL travels
 * through the parcel as a Serializable.
 */
package com.alrivia.business.share.idea

import android.os.Parcel
import android.os.Parcelable
import java.net.MalformedURLException
import java.net.URI
import java.net.URISyntaxException
import java.net.URL

data class OnlineImage private constructor(val url: URL) : Parcelable {

    fun asImage(): Image {
        return Image.of(this)
    }

    fun asString(): String {
        return url.toExternalForm()
    }

    @Throws(URISyntaxException::class)
    fun asUri(): URI {
        // Throws URISyntaxException when the URL text is not a valid URI, for example when it
        // contains an unescaped space.
        return url.toURI()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Parcel constructor casts readSerializable() back to URL, so both sides must stay in
        // step.
        dest.writeSerializable(url)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<OnlineImage> = object : Parcelable.Creator<OnlineImage> {
            override fun createFromParcel(parcel: Parcel): OnlineImage {
                return OnlineImage(parcel)
            }

            override fun newArray(size: Int): Array<OnlineImage?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun of(url: URL): OnlineImage {
            return OnlineImage(url)
        }

        @JvmStatic
        @Throws(MalformedURLException::class)
        fun of(url: String): OnlineImage {
            // Throws MalformedURLException for text with no known protocol, such as "example.png".
            return of(URL(url))
        }
    }

    constructor(source: Parcel) : this(source.readSerializable() as URL)
}
