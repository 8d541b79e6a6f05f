/*
 * Holds a stock split announcement's time, stock, prompt text and three optional numbers, and lets
 * it pass through an Android Parcel. writeToParcel writes the fields in a fixed order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order, so both must
 * change together.
 */
package com.alrivia.business.quote.marketexplore.announce.idea

import android.os.Parcel
import android.os.Parcelable
import com.alrivia.idea.Stock
import java.time.LocalDateTime

/**
 *  描述：股票拆分公告
 */
data class StockSplitAnnouncement(
    override val dateTime: LocalDateTime,
    override val stock: Stock,
    override val prompt: String,
    val numerator: Float?,
    val denominator: Float?,
    val backTest: Float?,
) : IAnnouncement, Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them, and throws if the stock or
     * prompt comes back null.
     */
    constructor(`in`: Parcel) : this(
        `in`.readSerializable() as LocalDateTime,
        `in`.readParcelable<Stock>(Stock::class.java.classLoader)!!,
        `in`.readString()!!,
        `in`.readValue(Float::class.java.classLoader) as? Float,
        `in`.readValue(Float::class.java.classLoader) as? Float,
        `in`.readValue(Float::class.java.classLoader) as? Float
    )

    override fun writeToParcel(dest: Parcel, i: Int) {
        dest.writeSerializable(dateTime)
        dest.writeParcelable(stock, i)
        dest.writeString(prompt)
        // writeValue records null, so a missing numerator, denominator or backTest reads back as
        // null rather than zero.
        dest.writeValue(numerator)
        dest.writeValue(denominator)
        dest.writeValue(backTest)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StockSplitAnnouncement> {
        override fun createFromParcel(parcel: Parcel): StockSplitAnnouncement {
            return StockSplitAnnouncement(parcel)
        }

        override fun newArray(size: Int): Array<StockSplitAnnouncement?> {
            return arrayOfNulls(size)
        }
    }

}
