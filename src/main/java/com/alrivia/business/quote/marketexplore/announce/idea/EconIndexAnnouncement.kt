/*
 * Pairs a stock and prompt with an EconIndex and its optional expected, actual and previous
 * values, as one kind in the sealed IAnnouncement family. Writing and reading the parcel follow
 * one fixed field order, with the nested Stock and EconIndex each packed as their own Parcelable.
 */
package com.alrivia.business.quote.marketexplore.announce.idea

import android.os.Parcel
import android.os.Parcelable

import com.alrivia.idea.Stock

import java.time.LocalDateTime

data class EconIndexAnnouncement(
    override val dateTime: LocalDateTime,
    override val stock: Stock,
    override val prompt: String,
    val econIndex: EconIndex,
    val expectedValue: Float?,
    val actualValue: Float?,
    val previousValue: Float?,
) : IAnnouncement, Parcelable {
    /**
     * Each value read by readValue is null when a null was written, so absent numbers stay null
     * after the round trip.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readSerializable() as LocalDateTime,
        parcel.readParcelable(Stock::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readParcelable(EconIndex::class.java.classLoader)!!,
        parcel.readValue(Float::class.java.classLoader) as? Float,
        parcel.readValue(Float::class.java.classLoader) as? Float,
        parcel.readValue(Float::class.java.classLoader) as? Float
    )

    val econIndexName: String
        get() = econIndex.name

    /**
     * Changing this order without changing the constructor to match would shift every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(dateTime)
        dest.writeParcelable(stock, flags)
        dest.writeString(prompt)
        dest.writeParcelable(econIndex, flags)
        dest.writeValue(expectedValue)
        dest.writeValue(actualValue)
        dest.writeValue(previousValue)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<EconIndexAnnouncement> {
        override fun createFromParcel(parcel: Parcel): EconIndexAnnouncement {
            return EconIndexAnnouncement(parcel)
        }

        override fun newArray(size: Int): Array<EconIndexAnnouncement?> {
            return arrayOfNulls(size)
        }
    }
}
