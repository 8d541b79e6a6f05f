/*
 * Makes a quantity unit and value pair Parcelable so it can be passed between Android components.
 * The parcel stores the int first and then the string, and the creator reads them back in that
 * same order.
 */
package com.alrivia.business.pages.trade.lhTransaction

import android.os.Parcel
import android.os.Parcelable

data class OrderQuantityMenu(
    var quantityUnit: Int,
    var quantityValue: String
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(quantityUnit)
        dest.writeString(quantityValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderQuantityMenu> {
        override fun createFromParcel(parcel: Parcel): OrderQuantityMenu {
            // If the parcel holds a null string at this point, the !! operator throws
            // NullPointerException.
            return OrderQuantityMenu(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OrderQuantityMenu?> {
            return arrayOfNulls(size)
        }
    }
}
