/*
 * Lists the ETF categories shown under EtfModule.CATEGORY, each labelled by a string resource
 * wrapped in Text. Like the other strategy enums, it parcels only the ordinal and restores the
 * constant by indexing values(), so the declaration order must stay fixed for written parcels to
 * decode to the same category.
 */
package com.alrivia.business.quote.rank.etf

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.StringRes

import com.alrivia.business.common.module.ChildModule
import com.alrivia.business.common.module.Module
import com.alrivia.business.quote.ranking.R
import com.alrivia.idea.Text

enum class CategoryStrategy(override val label: Text) :
    ChildModule, Parcelable {
    PASSIVE(R.string.alrivia_etfCenter_categoryETF_passive),
    LEVERAGE(R.string.alrivia_etfCenter_categoryETF_leverage),
    COMMODITY(R.string.alrivia_etfCenter_categoryETF_commodity),
    REITS(R.string.alrivia_etfCenter_categoryETF_reits),
    EQUITY(R.string.alrivia_etfCenter_categoryETF_equity),
    VOLATILITY(R.string.alrivia_etfCenter_categoryETF_volatility),
    CURRENCY(R.string.alrivia_etfCenter_categoryETF_currency),
    ALTERNATIVES(R.string.alrivia_etfCenter_categoryETF_alternatives),
    ;

    constructor(
        @StringRes textRes: Int,
    ) : this(label = Text.of(textRes))

    /**
     * Every constant reports EtfModule.CATEGORY as its parent, which is how isEtf recognises these
     * as ETF modules.
     */
    override val parent: Module = EtfModule.CATEGORY

    companion object CREATOR : Parcelable.Creator<CategoryStrategy> {
        override fun createFromParcel(parcel: Parcel): CategoryStrategy {
            // The eight constants accept only 0..7; any other value throws
            // ArrayIndexOutOfBoundsException.
            return values()[parcel.readInt()]
        }

        override fun newArray(size: Int): Array<CategoryStrategy?> {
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
