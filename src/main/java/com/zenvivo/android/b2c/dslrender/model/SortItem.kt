/*
 * Describes one sort option with a name, an id, a fixed flag and an optional example picture and
 * explanation text, filled from JSON by Gson and carried between Android components as a
 * Parcelable.
 */
package com.zenvivo.android.b2c.dslrender.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SortItem(
        @SerializedName("name") var name: String,
        @SerializedName("sortId") var sortId: String,
        @SerializedName("fixed") var fixed: Boolean? = false,
        @SerializedName("examplePic") var examplePic: String?,
        @SerializedName("explainText") var explainText: String?
) : Parcelable {
    /**
     * Both name and sortId are forced non-null with !!, so a parcel holding null for either throws
     * here; fixed is read as a boxed value so that a null flag survives the round trip.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(sortId)
        parcel.writeValue(fixed)
        parcel.writeString(examplePic)
        parcel.writeString(explainText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SortItem> {
        override fun createFromParcel(parcel: Parcel): SortItem {
            return SortItem(parcel)
        }

        override fun newArray(size: Int): Array<SortItem?> {
            return arrayOfNulls(size)
        }
    }
}
