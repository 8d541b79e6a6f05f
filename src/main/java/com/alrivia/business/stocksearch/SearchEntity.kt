/*
 * Carries one search result, a Stock with its display code and optional tag, exchange and status
 * strings, between fragments as a Parcelable; writeToParcel and the Parcel constructor must keep
 * the same field order.
 */
package com.alrivia.business.stocksearch

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.alrivia.idea.Stock
import com.alrivia.idea.Text

@Keep
data class SearchEntity(
    val stock: Stock,
    val showCode: String,
    //Nasdaq
    val securityTag: String?,
    //纳斯达克
    val exchange: String?,
    //停牌
    val stockStatus: String?,
) : Parcelable {

    /**
     * A missing Stock becomes an empty Stock.of placeholder and a missing showCode becomes an
     * empty string, so both non-null fields stay non-null after reading.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<Stock>(Stock::class.java.classLoader)
            ?: Stock.of("", "", Text.of("")),
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(stock, flags)
        dest.writeString(showCode)
        dest.writeString(securityTag ?: "")
        dest.writeString(exchange ?: "")
        dest.writeString(stockStatus ?: "")
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchEntity> {
        override fun createFromParcel(parcel: Parcel): SearchEntity {
            return SearchEntity(parcel)
        }

        override fun newArray(size: Int): Array<SearchEntity?> {
            return arrayOfNulls(size)
        }
    }


}
