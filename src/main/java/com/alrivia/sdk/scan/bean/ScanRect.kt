/*
 * Holds the four integer edges of a rectangle and makes it Parcelable. writeToParcel writes left,
 * top, right, bottom in that order, and the Parcel constructor reads them back in the same order,
 * so the two must change together.
 */
package com.alrivia.sdk.scan.bean

import android.os.Parcel
import android.os.Parcelable

class ScanRect(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int
): Parcelable{
    /**
     * Reads arguments in declaration order, matching writeToParcel; a reordered read would swap
     * edges without raising any error.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(left)
        parcel.writeInt(top)
        parcel.writeInt(right)
        parcel.writeInt(bottom)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScanRect> {
        override fun createFromParcel(parcel: Parcel): ScanRect {
            return ScanRect(parcel)
        }

        override fun newArray(size: Int): Array<ScanRect?> {
            return arrayOfNulls(size)
        }

    }
}
