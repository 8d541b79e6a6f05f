/*
 * Enumerates the country and region choices under the global movers module, each labelled from a
 * string resource. Every constant reports StockModule.GLOBAL_MOVERS as its parent, so
 * Module.isStock is true for all of them, and each crosses a Parcel as its bare ordinal.
 */
package com.alrivia.business.quote.rank.stock

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.alrivia.business.common.module.ChildModule
import com.alrivia.business.common.module.Module
import com.alrivia.business.quote.ranking.R
import com.alrivia.idea.Text

enum class GlobalStrategy(
        override val label: Text
) : ChildModule, Parcelable {
    CHINA(R.string.alrivia_stockmover_china),
    INDIA(R.string.alrivia_stockmover_india),
    CANADA(R.string.alrivia_stockmover_canada),
    UK(R.string.alrivia_stockmover_uk),
    EU(R.string.alrivia_stockmover_eu),
    JAPAN(R.string.alrivia_stockmover_japan),
    KOREA(R.string.alrivia_stockmover_korea),
    BRAZIL(R.string.alrivia_stockmover_brazil),
    ARGENTINA(R.string.alrivia_stockmover_argentina);

    constructor(@StringRes label: Int) : this(Text.of(label))

    final override val parent: Module = StockModule.GLOBAL_MOVERS

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the ordinal is written, so reordering constants changes what an already parceled
        // value decodes to; for example, JAPAN travels as 5 and is restored by values()[5].
        parcel.writeInt(ordinal)
    }

    companion object CREATOR : Parcelable.Creator<GlobalStrategy> {
        override fun createFromParcel(parcel: Parcel) =
                values()[parcel.readInt()]

        override fun newArray(size: Int) = arrayOfNulls<GlobalStrategy>(size)
    }
}
