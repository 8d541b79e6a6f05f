/*
 * Enumerates fifteen thematic ETF filters, starting with ALL, each holding a localized label and
 * sharing one parent module. Parceling writes just the ordinal, and the companion restores the
 * constant by indexing values(), so the order of the constants is in effect the format shared by
 * writer and reader.
 */
package com.alrivia.business.quote.rank.etf

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.StringRes

import com.alrivia.business.common.module.ChildModule
import com.alrivia.business.common.module.Module
import com.alrivia.business.quote.ranking.R
import com.alrivia.idea.Text

/**
 * Constant order matters: ordinals 0 through 14 are what writeToParcel stores.
 */
enum class ThematicStrategy(override val label: Text) : ChildModule, Parcelable {
    ALL(R.string.alrivia_etfCenter_thematicETF_all),
    DIGITAL_ECONOMY(R.string.alrivia_etfCenter_thematicETF_economy),
    ROBOTICS_AND_AI(R.string.alrivia_etfCenter_thematicETF_ai),
    CANNABIS(R.string.alrivia_etfCenter_thematicETF_cannabis),
    BLOCKCHAIN(R.string.alrivia_etfCenter_thematicETF_blockchain),
    BROAD_THEMATIC(R.string.alrivia_stockmover_thematicETF_board),
    LOW_CARBON(R.string.alrivia_stockmover_thematicETF_carbon),
    INTERNET(R.string.alrivia_stockmover_thematicETF_internet),
    CONSUMER(R.string.alrivia_stockmover_thematicETF_consumer),
    MOBILITY(R.string.alrivia_stockmover_thematicETF_mobility),
    RENEWABLE_ENERGY(R.string.alrivia_stockmover_thematicETF_energy),
    INFRASTRUCTURE(R.string.alrivia_stockmover_thematicETF_infrastructure),
    BROAD_TECHNOLOGY(R.string.alrivia_stockmover_thematicETF_broadtech),
    CYBER_SECURITY(R.string.alrivia_stockmover_thematicETF_cyber),
    FIN_TECH(R.string.alrivia_stockmover_thematicETF_fintech)
    ;

    override val parent: Module = EtfModule.THEMATIC

    /**
     * Every constant passes a string resource id, which this wraps in a Text.
     */
    constructor(@StringRes textRes: Int) : this(Text.of(textRes))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ordinal)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ThematicStrategy> {
        override fun createFromParcel(parcel: Parcel): ThematicStrategy {
            // FIN_TECH, the last constant, is written as 14 and read back as values()[14];
            // inserting a constant before it shifts that number.
            return values()[parcel.readInt()]
        }

        /**
         * Required by the Parcelable contract to size arrays of this type; all slots start as
         * null.
         */
        override fun newArray(size: Int): Array<ThematicStrategy?> {
            return arrayOfNulls(size)
        }
    }
}
