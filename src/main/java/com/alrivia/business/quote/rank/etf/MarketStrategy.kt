/*
 * Lists the four market-mover choices, each with a localized label and the same parent module.
 * They are made Parcelable by writing only the constant's ordinal, which the companion reads back
 * by indexing values().
 */
package com.alrivia.business.quote.rank.etf

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.StringRes

import com.alrivia.business.common.module.ChildModule
import com.alrivia.business.common.module.Module
import com.alrivia.business.quote.ranking.R
import com.alrivia.idea.Text

enum class MarketStrategy(override val label: Text) : ChildModule, Parcelable {
    GAINERS(R.string.alrivia_stockmover_gainers),
    LOSERS(R.string.alrivia_stockmover_losers),
    NEW_HIGH_LAST_52_WEEKS(R.string.alrivia_etfCenter_movers_52wHigh),
    NEW_LOW_LAST_52_WEEKS(R.string.alrivia_etfCenter_movers_52wLow)
    ;

    override val parent: Module = EtfModule.MARKET_MOVERS

    /**
     * Lets each constant be declared by string resource id, which is wrapped in a Text before the
     * primary constructor runs.
     */
    constructor(@StringRes textRes: Int) : this(Text.of(textRes))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ordinal)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MarketStrategy> {
        override fun createFromParcel(parcel: Parcel): MarketStrategy {
            // An ordinal from writeToParcel maps back to the same constant, e.g. 2 gives
            // NEW_HIGH_LAST_52_WEEKS; reordering the constants changes this mapping.
            return values()[parcel.readInt()]
        }

        override fun newArray(size: Int): Array<MarketStrategy?> {
            return arrayOfNulls(size)
        }
    }
}
