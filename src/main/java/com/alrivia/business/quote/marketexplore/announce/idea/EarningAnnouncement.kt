/*
 * Holds an earnings announcement for a stock: its year and period, expected and actual values,
 * trading-time bucket and whether a chart exists. It is Parcelable, so writeToParcel and the
 * private parcel constructor must list the ten fields in the same order, and a new field goes at
 * the same position in both.
 */
package com.alrivia.business.quote.marketexplore.announce.idea

import android.os.Parcel
import android.os.Parcelable
import com.alrivia.idea.Stock
import com.alrivia.idea.TradingTimeBucket
import java.time.LocalDateTime

data class EarningAnnouncement(
    override val dateTime: LocalDateTime,
    override val stock: Stock,
    override val prompt: String,
    val id: String,
    val year: String,
    val period: String,
    val expectedValue: Float?,
    val actualValue: Float?,
    val tradeTimeBucket: TradingTimeBucket,
    val isChartPresent: Boolean,
) : IAnnouncement, Parcelable {
    /**
     * The four strings are asserted non-null, matching their non-null writes, while the two Floats
     * may come back null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readSerializable() as LocalDateTime,
        parcel.readParcelable(Stock::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readValue(Float::class.java.classLoader) as? Float,
        parcel.readValue(Float::class.java.classLoader) as? Float,
        parcel.readSerializable() as TradingTimeBucket,
        parcel.readByte() != 0.toByte(),
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(dateTime)
        dest.writeParcelable(stock, flags)
        dest.writeString(prompt)
        dest.writeString(id)
        dest.writeString(year)
        dest.writeString(period)
        dest.writeValue(expectedValue)
        dest.writeValue(actualValue)
        dest.writeSerializable(tradeTimeBucket)
        // The flag is stored as a byte, true as 1 and false as 0, and the reader maps any nonzero
        // byte back to true.
        dest.writeByte(if (isChartPresent) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EarningAnnouncement> {
        override fun createFromParcel(parcel: Parcel): EarningAnnouncement {
            return EarningAnnouncement(parcel)
        }

        override fun newArray(size: Int): Array<EarningAnnouncement?> {
            return arrayOfNulls(size)
        }
    }
}
