/*
 * An event name paired with the actions it triggers. The object is parceled as the name string
 * followed by a typed list of ActionModel.
 */
package com.zenvivo.android.b2c.dslrender.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Event @JvmOverloads constructor(
    @SerializedName(value = "eventName") val eventName: String,
    @SerializedName(value = "actions") val actions: List<ActionModel?>

):Parcelable{
    companion object CREATOR : Parcelable.Creator<Event> {
        override fun createFromParcel(parcel: Parcel): Event {
            // Both properties are non-null, so orEmpty turns a null name into "" and a null list
            // into an empty list.
            return Event(parcel.readString().orEmpty(), parcel.createTypedArrayList(ActionModel.CREATOR)
                .orEmpty())
        }

        override fun newArray(size: Int): Array<Event?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(eventName)
        parcel.writeTypedList(actions)
    }

}
