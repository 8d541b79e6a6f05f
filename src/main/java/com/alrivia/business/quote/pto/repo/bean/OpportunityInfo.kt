/*
 * Bundles a stock quote with optional price data and filter tags so it can travel through an
 * Android Parcel. writeToParcel and the Parcel constructor must keep the same order (quote, price,
 * filter list), and CREATOR rebuilds instances through that constructor.
 */
package com.alrivia.business.quote.pto.repo.bean

import android.os.Parcel
import android.os.Parcelable
import com.alrivia.business.quote.pto.enums.FilterEnum
import com.alrivia.idea.StockQuote

data class OpportunityInfo(val stockQuote: StockQuote, val price: OpportunityPrice? = null,val filter: List<FilterEnum>? = null) : Parcelable {

    /**
     * The quote is asserted non-null, while price and the filter list come back null when null was
     * written.
     */
    constructor(parcel: Parcel) : this(
            parcel.readParcelable<StockQuote>(StockQuote::class.java.classLoader)!!,
            parcel.readParcelable<OpportunityPrice>(OpportunityPrice::class.java.classLoader),
            parcel.createTypedArrayList(FilterEnum))


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(stockQuote, flags)
        parcel.writeParcelable(price, flags)
        parcel.writeTypedList(filter)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OpportunityInfo> {
        override fun createFromParcel(parcel: Parcel): OpportunityInfo {
            return OpportunityInfo(parcel)
        }

        override fun newArray(size: Int): Array<OpportunityInfo?> {
            return arrayOfNulls(size)
        }
    }
}
