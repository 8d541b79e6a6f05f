/*
 * Holds a page's id and the ordered tree ids it refers to, filled from JSON by Gson and passed
 * between Android components as a Parcelable.
 */
package com.zenvivo.android.b2c.dslrender.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Page(
        @SerializedName("id") var id: String,
        @SerializedName("treeIds") var treeIds: MutableList<String>?
) : Parcelable {

    /**
     * Reads fields in the order writeToParcel writes them, turning a null id into an empty string
     * while a null treeIds list stays null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.createStringArrayList()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeStringList(treeIds)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Page> {
        override fun createFromParcel(parcel: Parcel): Page {
            return Page(parcel)
        }

        override fun newArray(size: Int): Array<Page?> {
            return arrayOfNulls(size)
        }
    }
}
