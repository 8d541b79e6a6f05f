/*
 * Refers to an image by its file path only, parcels that path as a string and wraps itself into an
 * Image on request. Equality compares the path text, so two different paths naming one file count
 * as different.
 */
package com.alrivia.business.share.idea

import android.os.Parcel
import android.os.Parcelable

import java.io.File

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

data class FileImage private constructor(val path: String) : Parcelable {
    companion object {
        @JvmStatic
        fun of(path: String): FileImage {
            return FileImage(path = path)
        }

        @JvmStatic
        fun of(file: File): FileImage {
            // Stores the absolute path, so a relative File is resolved against the working
            // directory at the time of this call.
            return of(path = file.absolutePath)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<FileImage> = object : Parcelable.Creator<FileImage> {
            override fun createFromParcel(parcel: Parcel): FileImage {
                return FileImage(parcel)
            }

            override fun newArray(size: Int): Array<FileImage?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Throws if the parcel holds a null string.
     */
    constructor(source: Parcel) : this(source.readString()!!)

    fun asFile(): File {
        return File(path)
    }

    fun asImage(): Image {
        return Image.of(this)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(path)
    }

    override fun describeContents(): Int {
        return 0
    }
}
