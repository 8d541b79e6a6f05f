/*
 * Lists the three top-level stock ranking modules, each labelled from a string resource; the
 * strategy enums point at these as their parent. Parceling writes only the ordinal, and
 * createFromParcel indexes values() with it, so 2 restores GLOBAL_MOVERS.
 */
package com.alrivia.business.quote.rank.stock

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.alrivia.business.common.module.Module
import com.alrivia.business.quote.ranking.R
import com.alrivia.idea.Text

enum class StockModule(
        override val label: Text
) : Module, Parcelable {

    MARKET_MOVERS(R.string.alrivia_Market_customize_marketmovers),
    TRENDING(R.string.alrivia_Market_customize_trendingstocks),
    GLOBAL_MOVERS(R.string.alrivia_Market_customize_globalmovers);

    constructor(@StringRes label: Int) : this(Text.of(label))

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Constant order is part of the parceled form, so new constants go at the end rather than
        // reordering.
        parcel.writeInt(ordinal)
    }

    companion object CREATOR : Parcelable.Creator<StockModule> {
        override fun createFromParcel(parcel: Parcel) =
                values()[parcel.readInt()]

        override fun newArray(size: Int) = arrayOfNulls<StockModule>(size)
    }
}
