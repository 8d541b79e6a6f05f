/*
 * Holds one trade entry as an immutable value: side, whether the quantity counts shares or money,
 * the amount, and the stock name. Each companion builder takes an existing instance and returns a
 * new one with one or two fields replaced. The input is left untouched, so callers update the
 * entry by keeping the returned object.
 */
package com.alrivia.business.pages.trade.lhTransaction

import com.alrivia.business.trade.model.QuantityType
import com.alrivia.business.trade.model.TradeSide
import java.math.BigDecimal

/**
 * Being a data class, equality and hashCode cover all four fields, so entries with the same values
 * compare equal whichever builder produced them.
 */
data class TradeInputInfo constructor(
    val tradeSide: TradeSide,//交易方向
    val quantityType: QuantityType,//份数/金额
    val quantity: BigDecimal,//交易数量
    val stockName: String,//交易股票名称
) {
    companion object {
        //设置股票
        fun buildStock(
            inputInfo: TradeInputInfo,
            stockName: String
        ): TradeInputInfo {
            return TradeInputInfo(
                inputInfo.tradeSide,
                inputInfo.quantityType,
                inputInfo.quantity,
                stockName
            )
        }

        //设置交易方向
        fun buildTradeSide(
            inputInfo: TradeInputInfo,
            tradeSide: TradeSide
        ): TradeInputInfo {
            return TradeInputInfo(
                tradeSide,
                inputInfo.quantityType,
                inputInfo.quantity,
                inputInfo.stockName,
            )
        }

        //设置交易类型（金额/份数)
        fun buildQuantityType(
            inputInfo: TradeInputInfo,
            quantityType: QuantityType
        ): TradeInputInfo {
            return TradeInputInfo(
                inputInfo.tradeSide,
                quantityType,
                inputInfo.quantity,
                inputInfo.stockName,
            )
        }

        //设置交易金额/份数
        fun buildQuantity(inputInfo: TradeInputInfo, quantity: BigDecimal): TradeInputInfo {
            return TradeInputInfo(
                inputInfo.tradeSide,
                inputInfo.quantityType,
                quantity,
                inputInfo.stockName,
            )
        }

        //设置交易金额/份数
        fun buildQuantityAndType(
            inputInfo: TradeInputInfo,
            quantityType: QuantityType,
            quantity: BigDecimal
        ): TradeInputInfo {
            // Type and amount are swapped in one construction, so no intermediate object pairs the
            // new type with the old amount; switching to MONEY with 500 gives quantityType MONEY
            // and quantity 500 at once.
            return TradeInputInfo(
                inputInfo.tradeSide,
                quantityType,
                quantity,
                inputInfo.stockName,
            )
        }
    }
}
