/*
 * Carries one order's fields between Android components as a Parcelable, turning each value into a
 * string: text fields as they are and enums by name. The parcel constructor reads values back in
 * exactly the order writeToParcel writes them, and CREATOR hands that constructor to the
 * framework.
 */
package com.alrivia.business.pages.trade.lhTransaction

import android.os.Parcel
import android.os.Parcelable
import com.alrivia.business.trade.model.OrderType
import com.alrivia.business.trade.model.QuantityType
import com.alrivia.business.trade.model.TradeScenes
import com.alrivia.business.trade.model.TradeSide
import com.alrivia.business.trade.model.TradingHours

data class LhTransactionOrderInfo(
    var weituoNum: String?,
    var price: String?,
    var orderNum: String?,
    var orderAmount: String?,
    var orderType: OrderType?,
    var quantityType: QuantityType?,
    var tradeScenes: TradeScenes,
    var tradeSide: TradeSide,
    var tradingHours: TradingHours?
) : Parcelable {
    /**
     * Reads nine strings in write order. For the nullable enums, a null string becomes null.
     * tradeScenes and tradeSide need a name, and valueOf throws if the name matches no constant.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()?.let { OrderType.valueOf(it) },
        parcel.readString()?.let { QuantityType.valueOf(it) },
        TradeScenes.valueOf(parcel.readString()!!),
        TradeSide.valueOf(parcel.readString()!!),
        parcel.readString()?.let { TradingHours.valueOf(it) }
    )

    /**
     * If a field is added or reordered, change it here and in the parcel constructor together, or
     * later values are read into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(weituoNum)
        parcel.writeString(price)
        parcel.writeString(orderNum)
        parcel.writeString(orderAmount)
        parcel.writeString(orderType?.name)
        parcel.writeString(quantityType?.name)
        parcel.writeString(tradeScenes.name)
        parcel.writeString(tradeSide.name)
        parcel.writeString(tradingHours?.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LhTransactionOrderInfo> {
        override fun createFromParcel(parcel: Parcel): LhTransactionOrderInfo {
            return LhTransactionOrderInfo(parcel)
        }

        override fun newArray(size: Int): Array<LhTransactionOrderInfo?> {
            return arrayOfNulls(size)
        }
    }
}
