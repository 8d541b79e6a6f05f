/*
 * Enumerates the top-level ETF center sections as Modules with resource-backed labels. The
 * ChildModule strategy enums point back to these constants as their parents. Parcelling stores
 * only the ordinal, so the declaration order must stay stable for written parcels to decode to the
 * same section.
 */
package com.alrivia.business.quote.rank.etf

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.StringRes

import com.alrivia.business.common.module.Module
import com.alrivia.business.quote.ranking.R
import com.alrivia.idea.Text

enum class EtfModule(override val label: Text) :
    Module, Parcelable {
    RISE_FALL_DISTRIBUTE(R.string.alrivia_etfCenter_stat_title),
    MARKET_MOVERS(R.string.alrivia_Market_customize_marketmovers),
    TRENDING(R.string.alrivia_etfCenter_trending),
    HEAT_MAP(R.string.alrivia_etfCenter_headmap),
    ACTIVE_MANAGEMENT(R.string.alrivia_etfCenter_activeETF),
    THEMATIC(R.string.alrivia_etfCenter_thematicETF),
    CATEGORY(R.string.alrivia_etfCenter_categoryETF),
    ;

    constructor(
        @StringRes textRes: Int,
    ) : this(label = Text.of(textRes))

    companion object CREATOR : Parcelable.Creator<EtfModule> {
        override fun createFromParcel(parcel: Parcel): EtfModule {
            // Seven constants, so only 0..6 is valid input; anything else throws
            // ArrayIndexOutOfBoundsException.
            return values()[parcel.readInt()]
        }

        override fun newArray(size: Int): Array<EtfModule?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ordinal)
    }

    override fun describeContents(): Int {
        return 0
    }
}
