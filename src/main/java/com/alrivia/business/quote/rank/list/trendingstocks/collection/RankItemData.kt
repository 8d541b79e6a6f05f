/*
 * Carries one trending-rank entry (a stock, an optional rank change and optional highlight text)
 * between components as a Parcelable. The Parcel constructor reads the fields in the same order
 * that writeToParcel writes them, and the companion CREATOR rebuilds instances from that stream.
 */
package com.alrivia.business.quote.rank.list.trendingstocks.collection

import android.os.Parcel
import android.os.Parcelable
import com.alrivia.idea.Stock

data class RankItemData(val stock: Stock, val rankChange: Int?, val highLight: String?) : Parcelable{

    /**
     * Reads must follow the write order exactly; the stock is forced non-null, so a parcel holding
     * a null stock throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<Stock>(Stock::class.java.classLoader)!!,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(stock, flags)
        // Written as a value so that null travels as null and comes back as null.
        parcel.writeValue(rankChange)
        parcel.writeString(highLight)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RankItemData> {
        override fun createFromParcel(parcel: Parcel): RankItemData {
            return RankItemData(parcel)
        }

        override fun newArray(size: Int): Array<RankItemData?> {
            return arrayOfNulls(size)
        }
    }

}
