/*
 * Defines three trending periods, today, weekly and monthly, each with a localized label under one
 * parent module. A period is parceled as its ordinal so that values()[ordinal] rebuilds it.
 */
package com.alrivia.business.quote.rank.etf

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.StringRes

import com.alrivia.business.common.module.ChildModule
import com.alrivia.business.common.module.Module
import com.alrivia.business.quote.ranking.R
import com.alrivia.idea.Text

enum class TrendingStrategy(override val label: Text) : ChildModule, Parcelable {
    TODAY(R.string.alrivia_etfCenter_today),
    WEEKLY(R.string.alrivia_etfCenter_week),
    MONTHLY(R.string.alrivia_etfCenter_month)
    ;

    override val parent: Module = EtfModule.TRENDING

    constructor(@StringRes textRes: Int) : this(Text.of(textRes))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ordinal)
    }

    /**
     * Zero because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TrendingStrategy> {
        override fun createFromParcel(parcel: Parcel): TrendingStrategy {
            // Reads back 0, 1 or 2 for TODAY, WEEKLY or MONTHLY; any other int makes the array
            // lookup throw.
            return values()[parcel.readInt()]
        }

        override fun newArray(size: Int): Array<TrendingStrategy?> {
            return arrayOfNulls(size)
        }
    }
}
