/*
 * Lists the active-management ETF strategies shown under EtfModule.ACTIVE_MANAGEMENT, each
 * labelled by a string resource wrapped in Text. Parcelling writes only the constant's ordinal and
 * reads it back as an index into values(), so reordering or inserting constants changes what
 * earlier parcels decode to.
 */
package com.alrivia.business.quote.rank.etf

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.StringRes

import com.alrivia.business.common.module.ChildModule
import com.alrivia.business.common.module.Module
import com.alrivia.business.quote.ranking.R
import com.alrivia.idea.Text

enum class ActiveManagementStrategy(override val label: Text) :
    ChildModule, Parcelable {
    AUM(R.string.alrivia_etfCenter_activeETF_aum),
    HIGH_DIVIDEND(R.string.alrivia_etfCenter_activeETF_dividend),
    YTD_PERFORMANCE(R.string.alrivia_etfCenter_activeETF_ytd),
    ;

    /**
     * Lets each constant pass a resource id instead of building its Text itself.
     */
    constructor(
        @StringRes textRes: Int,
    ) : this(label = Text.of(textRes))

    override val parent: Module = EtfModule.ACTIVE_MANAGEMENT

    companion object CREATOR : Parcelable.Creator<ActiveManagementStrategy> {
        override fun createFromParcel(parcel: Parcel): ActiveManagementStrategy {
            // With three constants only 0..2 is valid; any other int throws
            // ArrayIndexOutOfBoundsException.
            return values()[parcel.readInt()]
        }

        override fun newArray(size: Int): Array<ActiveManagementStrategy?> {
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
