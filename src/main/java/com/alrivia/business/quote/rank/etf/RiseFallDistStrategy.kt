/*
 * Lists three rise/fall distribution views, each pairing a localized label with a fixed string id
 * under one parent module. They are parceled by ordinal, so only the position, not the id, crosses
 * the Parcel.
 */
package com.alrivia.business.quote.rank.etf

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.StringRes

import com.alrivia.business.common.module.ChildModule
import com.alrivia.business.common.module.Module
import com.alrivia.business.quote.ranking.R
import com.alrivia.idea.Text

enum class RiseFallDistStrategy(
    override val label: Text,
    val id: String
) : ChildModule, Parcelable {
    OVER_ALL(R.string.alrivia_etfCenter_stat_overall, "50174"),
    ACTIVE_ETFS(R.string.alrivia_etfCenter_stat_active, "49183"),
    PASSIVE_ETFS(R.string.alrivia_etfCenter_stat_passive, "49157");

    override val parent: Module = EtfModule.RISE_FALL_DISTRIBUTE

    /**
     * Wraps the string resource in a Text; the id passes through unchanged.
     */
    constructor(@StringRes textRes: Int, id: String) : this(Text.of(textRes), id)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ordinal)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RiseFallDistStrategy> {
        override fun createFromParcel(parcel: Parcel): RiseFallDistStrategy {
            // Reads the ordinal back, e.g. 1 yields ACTIVE_ETFS and with it id 49183; a value
            // outside 0..2 makes the array lookup throw.
            return values()[parcel.readInt()]
        }

        override fun newArray(size: Int): Array<RiseFallDistStrategy?> {
            return arrayOfNulls(size)
        }
    }
}
