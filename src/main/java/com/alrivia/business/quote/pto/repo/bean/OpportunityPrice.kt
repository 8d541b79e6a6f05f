/*
 * Holds optional open, close and intradayChangePrec values and moves them through a Parcel by Java
 * serialization. The Parcel constructor reads the three values in the order writeToParcel writes
 * them, so changing one order without the other swaps the fields.
 */
package com.alrivia.business.quote.pto.repo.bean

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class OpportunityPrice(
        val openPrice: BigDecimal?,
        val closePrice: BigDecimal?,
        val intradayChangePrec: BigDecimal?) : Parcelable {
    /**
     * A null written by writeSerializable reads back as null, which the nullable casts keep.
     */
    constructor(parcel: Parcel) : this(
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(openPrice)
        parcel.writeSerializable(closePrice)
        parcel.writeSerializable(intradayChangePrec)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OpportunityPrice> {
        override fun createFromParcel(parcel: Parcel): OpportunityPrice {
            return OpportunityPrice(parcel)
        }

        override fun newArray(size: Int): Array<OpportunityPrice?> {
            return arrayOfNulls(size)
        }
    }
}
