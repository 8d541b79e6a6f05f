/*
 * Holds an action type and its argument map, read by Gson through the SerializedName keys and
 * written to and read from a Parcel as a Parcelable.
 */
package com.zenvivo.android.b2c.dslrender.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Action 模型
 */
data class ActionModel(
    @SerializedName("actionType") val actionType: String,
    @SerializedName("args") val args: Map<String, Any>?
) : Parcelable {

    /**
     * Writes actionType and then args, and createFromParcel must read them in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(actionType)
        parcel.writeMap(args)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActionModel> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ActionModel {
            // A null string read from the parcel becomes an empty actionType, and the map read
            // back is cast unchecked to String keys.
            return ActionModel(
                parcel.readString() ?: "",
                parcel.readHashMap(Any::class.java.classLoader) as Map<String, Any>?
            )
        }

        override fun newArray(size: Int): Array<ActionModel?> {
            return arrayOfNulls(size)
        }
    }
}
