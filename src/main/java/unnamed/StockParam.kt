/*
 * Carries a stock's code, market and name plus its underlying stock for options, built from a
 * StockModel or a CurveViewModel and packed into a Bundle for passing on.
 */
package unnamed

import android.os.Bundle

import com.global.oem.curve.CurveViewModel

/**
 * 数据类 股票参数
 */
data class StockParam(
    val code: String? = null,
    val market: String? = null,
    val name: String? = null,
    val optionRelatedStockCode: String? = null,
    val optionRelatedMarketId: String? = null,
    private val optionRelatedStockName: String? = null
) {

    companion object {
        /**
         * Code and market come from the StockModel; name and underlying fields come from the view
         * model and are null when it is null.
         */
        fun fromStockModel(stockModel: StockModel, curveViewModel: CurveViewModel?): StockParam {
            return StockParam(
                stockModel.code,
                stockModel.market,
                curveViewModel?.stockName,
                curveViewModel?.underlyingCode,
                curveViewModel?.underlyingMarket,
                curveViewModel?.underlyingName
            )
        }

        fun fromCurveViewModel(curveViewModel: CurveViewModel?): StockParam {
            // A null view model gives a StockParam with every field null.
            return curveViewModel?.let {
                StockParam(
                    it.stockCode,
                    it.marketCode,
                    it.stockName,
                    it.underlyingCode,
                    it.underlyingMarket,
                    it.underlyingName
                )
            } ?: StockParam()
        }
    }


    fun toBundle(): Bundle {
        return Bundle().apply {
            // Null fields are stored as empty strings; optionRelatedStockName is not written to
            // the bundle.
            putString("stockCode", code ?: "")
            putString("marketId", market ?: "")
            putString("stockName", name ?: "")
            putString("optionUnderlyingStockCode", optionRelatedStockCode ?: "")
            putString("optionUnderlyingStockMarket", optionRelatedMarketId ?: "")
        }
    }


}
