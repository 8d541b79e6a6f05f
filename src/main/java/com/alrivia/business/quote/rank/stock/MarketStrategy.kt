/*
 * Enumerates the ranking lists under the market movers module, such as gainers, losers and market
 * cap, each labelled from a string resource and parented to StockModule.MARKET_MOVERS. Values
 * cross a Parcel as their ordinal and are restored by indexing values().
 */
package com.alrivia.business.quote.rank.stock

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.alrivia.business.common.module.ChildModule
import com.alrivia.business.common.module.Module
import com.alrivia.business.quote.ranking.R
import com.alrivia.idea.Text

enum class MarketStrategy(
        override val label: Text
) : ChildModule, Parcelable {
    ACTIVE(R.string.alrivia_stockmover_active),
    GAINERS(R.string.alrivia_stockmover_gainers),
    LOSERS(R.string.alrivia_stockmover_losers),
    /**
     * Shares its label resource with TrendingStrategy.NEW_HIGH_LAST_52_WEEKS but is a distinct
     * value with a different parent.
     */
    NEW_HIGH_LAST_52_WEEKS(R.string.alrivia_stockmover_52w),
    MOVERS(R.string.alrivia_news_tabs_movers),
    TURNOVER_RATE(R.string.alrivia_stockmover_turnoverra),
    MARKET_CAP(R.string.alrivia_stockmover_market);

    constructor(@StringRes label: Int) : this(Text.of(label))

    final override val parent: Module = StockModule.MARKET_MOVERS

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ordinal)
    }

    companion object CREATOR : Parcelable.Creator<MarketStrategy> {
        override fun createFromParcel(parcel: Parcel) =
                values()[parcel.readInt()]

        override fun newArray(size: Int) = arrayOfNulls<MarketStrategy>(size)
    }
}
