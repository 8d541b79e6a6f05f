/*
 * Describes one share function as a fragment class plus an optional argument bundle, so it can be
 * parceled into bundles or saved state. The class is written as a serializable and the bundle
 * after it, and the `Parcel` constructor must read them back in that same order.
 */
package com.alrivia.business.share.function

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment

/**
 * Share function
 */
data class Function private constructor(
    val fragmentClass: Class<out Fragment>,
    val arguments: Bundle?
) : Parcelable {

    /**
     * The cast is unchecked: a wrong class read back here fails only later, when it is used as a
     * fragment.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(source: Parcel) : this(
        source.readSerializable() as Class<out Fragment>,
        source.readBundle(Bundle::class.java.classLoader)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(fragmentClass)
        dest.writeBundle(arguments)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun of(fragmentClass: Class<out Fragment>, arguments: Bundle? = null): Function {
            return Function(fragmentClass, arguments)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Function> = object : Parcelable.Creator<Function> {
            override fun createFromParcel(parcel: Parcel): Function {
                return Function(parcel)
            }

            override fun newArray(size: Int): Array<Function?> {
                return arrayOfNulls(size)
            }
        }
    }
}
