/*
 * Wraps one popular-list entry, a stock with its optional rank change and highlight text, and
 * writes it to a Parcel and back so it can be passed between Android components.
 */
package com.alrivia.business.stocksearch.primary.popular.repo

import android.os.Parcel
import android.os.Parcelable
import com.alrivia.idea.Stock

data class PopularData(val stock: Stock, val rankChange: Int?, val highLight: String?) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them: stock, rank change, highlight.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<Stock>(Stock::class.java.classLoader)!!,
        parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(stock, flags)
        // A null rankChange is written as 0, so after a round trip it reads back as 0, not null.
        parcel.writeInt(rankChange ?: 0)
        parcel.writeString(highLight)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PopularData> {
        override fun createFromParcel(parcel: Parcel): PopularData {
            return PopularData(parcel)
        }

        override fun newArray(size: Int): Array<PopularData?> {
            return arrayOfNulls(size)
        }
    }
}
