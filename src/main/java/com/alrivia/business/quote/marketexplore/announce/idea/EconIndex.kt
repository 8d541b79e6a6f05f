/*
 * Describes one scheduled item, either a data release or an event, with its id, name, importance
 * level and time, and makes it Parcelable by hand so it can be passed inside an
 * EconIndexAnnouncement.
 */
package com.alrivia.business.quote.marketexplore.announce.idea

import android.os.Parcel
import android.os.Parcelable

import java.time.LocalDateTime

data class EconIndex(
    val id: String,
    val type: Type,
    val name: String,
    val importance: Importance,
    val dateTime: LocalDateTime,
) : Parcelable {

    enum class Type {
        DATA, EVENT
    }

    enum class Importance {
        LOW, NORMAL, HIGH
    }

    /**
     * Reads fields back in exactly the order writeToParcel writes them; a null string fails the
     * !!, and the enums and LocalDateTime come back through Java serialization.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readSerializable() as Type,
        parcel.readString()!!,
        parcel.readSerializable() as Importance,
        parcel.readSerializable() as LocalDateTime
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeSerializable(type)
        dest.writeString(name)
        dest.writeSerializable(importance)
        dest.writeSerializable(dateTime)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<EconIndex> {
        override fun createFromParcel(parcel: Parcel): EconIndex {
            return EconIndex(parcel)
        }

        override fun newArray(size: Int): Array<EconIndex?> {
            return arrayOfNulls(size)
        }
    }
}
