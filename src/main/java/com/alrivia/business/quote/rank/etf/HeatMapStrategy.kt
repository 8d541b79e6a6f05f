/*
 * Lists the heat-map time ranges under EtfModule.HEAT_MAP, each pairing a resource label with a
 * key string. Only the ordinal is parcelled, so the key and label come back from the constant
 * itself rather than from the parcel.
 */
package com.alrivia.business.quote.rank.etf

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.StringRes

import com.alrivia.business.common.module.ChildModule
import com.alrivia.business.common.module.Module
import com.alrivia.business.quote.ranking.R
import com.alrivia.idea.Text

enum class HeatMapStrategy(
    override val label: Text,
    val key: String
) :
    ChildModule, Parcelable {
    TODAY(R.string.alrivia_etfCenter_today, "real"),
    WEEKLY(R.string.alrivia_etfCenter_week, "day_5"),
    MONTHLY(R.string.alrivia_etfCenter_month, "day_22"),
    ;

    /**
     * Builds the Text label from the resource id and passes the key through unchanged.
     */
    constructor(
        @StringRes textRes: Int, key: String
    ) : this(label = Text.of(textRes), key)

    override val parent: Module = EtfModule.HEAT_MAP

    companion object CREATOR : Parcelable.Creator<HeatMapStrategy> {
        override fun createFromParcel(parcel: Parcel): HeatMapStrategy {
            // Only 0..2 is valid; other values throw ArrayIndexOutOfBoundsException.
            return values()[parcel.readInt()]
        }

        override fun newArray(size: Int): Array<HeatMapStrategy?> {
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
