/*
 * Holds the user's quick-trade preferences, such as chat and bid/ask display, default order,
 * price, quantity and session choices, and the confirmation dialog flag, and carries them across
 * Android Parcel boundaries. The companion serves as the Parcelable creator and also holds the int
 * codes that the order-type, price-type and trading-hours fields take. Reading from a Parcel
 * depends on the exact field order that writeToParcel uses.
 */
package com.alrivia.business.pages.trade.lhTransaction

import android.os.Parcel
import android.os.Parcelable

data class LhTransactionSettingInfo(
        var displayChat: Boolean,//显示字符聊天
        var displayBidAsk: Boolean, //显示买卖档
        var defaultOrderType: Int, //默认订单类型:限价单 市价单 止损限价单
        var defaultOrderPriceType: Int, //默认下单价格类型:最新价，买卖价
        var defaultOrderQuantity: OrderQuantityMenu?, //默认委托数量
        var defaultTradingHoursType: Int,//默认交易时段
        var fractionalTradingHours: Boolean, //碎股是否交易时段默认开启
        var showOrderConfirmation: Boolean, //是否显示委托确认框
) : Parcelable {
        companion object CREATOR : Parcelable.Creator<LhTransactionSettingInfo> {
                override fun createFromParcel(source: Parcel): LhTransactionSettingInfo {
                        return LhTransactionSettingInfo(source)
                }

                override fun newArray(size: Int): Array<LhTransactionSettingInfo?> {
                        return arrayOfNulls(size)
                }

                //                默认订单类型:限价单		市价单		止损限价单
                const val ORDER_TYPE_LIMIT = 0
                const val ORDER_TYPE_MARKET = 1
                const val ORDER_TYPE_STOP = 2

                //                默认下单价格类型:最新价 ， 买卖价
                const val PRICE_TYPE_LAST = 0
                const val PRICE_TYPE_BID_ASK = 1

                //                默认交易时段 仅正股盘  延长盘
                const val TRADING_HOURS_ONLY_REGULAR = 0
                const val TRADING_HOURS_EXTENDED_HOURS = 1
        }

        /**
         * Reads in the same order writeToParcel writes: two booleans, two ints, the quantity menu,
         * one int, then two booleans. Changing the order on one side only shifts every later
         * field.
         */
        constructor(parcel: Parcel) : this(
                parcel.readBoolean(),
                parcel.readBoolean(),
                parcel.readInt(),
                parcel.readInt(),
                parcel. readParcelable(OrderQuantityMenu::class.java.classLoader),
                parcel.readInt(),
                parcel.readBoolean(),
                parcel.readBoolean()

        )

        override fun describeContents(): Int {
                TODO("Not yet implemented")
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeBoolean(displayChat)
                dest.writeBoolean(displayBidAsk)
                dest.writeInt(defaultOrderType)
                dest.writeInt(defaultOrderPriceType)
                // writeParcelable accepts null and readParcelable then returns null, so an unset
                // default quantity comes back as null.
                dest.writeParcelable(defaultOrderQuantity, flags)
                dest.writeInt(defaultTradingHoursType)
                dest.writeBoolean(fractionalTradingHours)
                dest.writeBoolean(showOrderConfirmation)
        }
}
