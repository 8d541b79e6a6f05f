/*
 * Stores an app's identity: type, id and name, plus an optional free-form ext map. The object is
 * parceled in a fixed order. The Parcel constructor reads the fields in the same sequence that
 * writeToParcel writes them, and CREATOR only delegates to that constructor.
 */
package com.zenvivo.android.b2c.dslrender.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MetaInfo(@SerializedName(value = "appType") var appType: String,
                    @SerializedName(value = "appId") var appId: String,
                    @SerializedName(value = "appName") var appName: String,
                    @SerializedName(value = "ext") var ext: Map<String, Any>?)
    : Parcelable {
    /**
     * Each `!!` throws NullPointerException if the parcel holds a null string. ext alone may come
     * back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readHashMap(Any::class.java.classLoader) as Map<String, Any>?
    ) {
    }

    /**
     * The write order must match the read order in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appType)
        parcel.writeString(appId)
        parcel.writeString(appName)
        parcel.writeMap(ext)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MetaInfo> {
        override fun createFromParcel(parcel: Parcel): MetaInfo {
            return MetaInfo(parcel)
        }

        override fun newArray(size: Int): Array<MetaInfo?> {
            return arrayOfNulls(size)
        }
    }
}
