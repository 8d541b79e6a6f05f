/*
 * Enumerates the trending-stock lists, 52-week highs and 24-hour hot, each labelled from a string
 * resource and parented to StockModule.TRENDING, so Module.isStock returns true for them. Like the
 * other module enums it parcels as its ordinal: NEW_HIGH_LAST_52_WEEKS travels as 0 and
 * HOT_LAST_24_HOURS as 1.
 */
package com.alrivia.business.quote.rank.stock

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.alrivia.business.common.module.ChildModule
import com.alrivia.business.common.module.Module
import com.alrivia.business.quote.ranking.R
import com.alrivia.idea.Text

enum class TrendingStrategy(
        override val label: Text
) : ChildModule, Parcelable {
    NEW_HIGH_LAST_52_WEEKS(R.string.alrivia_stockmover_52w),
    HOT_LAST_24_HOURS(R.string.alrivia_trending_24h);

    constructor(@StringRes label: Int) : this(Text.of(label))

    final override val parent: Module = StockModule.TRENDING

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ordinal)
    }

    companion object CREATOR : Parcelable.Creator<TrendingStrategy> {
        override fun createFromParcel(parcel: Parcel) =
                values()[parcel.readInt()]

        override fun newArray(size: Int) = arrayOfNulls<TrendingStrategy>(size)
    }
}
