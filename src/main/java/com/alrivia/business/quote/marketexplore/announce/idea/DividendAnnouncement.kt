/*
 * Holds a cash or stock dividend announcement with its current and previous values. It is
 * Parcelable by writing its six fields in declaration order and reading them back in that same
 * order.
 */
package com.alrivia.business.quote.marketexplore.announce.idea

import android.os.Parcel
import android.os.Parcelable
import com.alrivia.idea.Stock
import java.time.LocalDateTime

/**
 * Because value and previous come after the defaulted type and have no defaults, keeping type as
 * CASH requires named arguments.
 */
data class DividendAnnouncement(
    override val dateTime: LocalDateTime,
    override val stock: Stock,
    override val prompt: String,
    val type: Type = Type.CASH,
    val value: Float?,
    val previous: Float?,
) : IAnnouncement,
    Parcelable {

    enum class Type {
        CASH,
        STOCK,
    }

    /**
     * Null values survive the round trip: writeValue records null, readValue returns it, and as?
     * Float keeps it null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readSerializable() as LocalDateTime,
        parcel.readParcelable(Stock::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readSerializable() as Type,
        parcel.readValue(Float::class.java.classLoader) as? Float,
        parcel.readValue(Float::class.java.classLoader) as? Float,
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(dateTime)
        dest.writeParcelable(stock, flags)
        dest.writeString(prompt)
        dest.writeSerializable(type)
        dest.writeValue(value)
        dest.writeValue(previous)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DividendAnnouncement> {
        override fun createFromParcel(parcel: Parcel): DividendAnnouncement {
            return DividendAnnouncement(parcel)
        }

        override fun newArray(size: Int): Array<DividendAnnouncement?> {
            return arrayOfNulls(size)
        }
    }
}
