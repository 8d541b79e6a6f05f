/*
 * Gson request body holding a symbol, six option block index keys, a trade class and a trade date.
 * create wraps a Security2 in an OptionStockSymbol tagged "option_map" and keeps the default
 * indexes and the "intraday" trade class.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class OptionBigOrderRequestModel(
        @SerializedName("symbol")
        private val symbols: OptionStockSymbol,

        @SerializedName("indexes")
        private val indexes: List<String> = listOf(
                "ext_mover_opt_call_block_buy",
                "ext_mover_opt_call_block_sell",
                "ext_mover_opt_call_block_unknown",
                "ext_mover_opt_put_block_buy",
                "ext_mover_opt_put_block_sell",
                "ext_mover_opt_put_block_unknown"
        ),

        @SerializedName("trade_class")
        private val tradeClass: String = "intraday",
        @SerializedName("trade_date")
        private val tradeDate: String
) {
    companion object {
        /**
         * The Long date is sent as its plain decimal string through toString, without any
         * formatting.
         */
        fun create(security: Security2, tradeDate: Long): OptionBigOrderRequestModel {
            return OptionBigOrderRequestModel(
                    symbols = OptionStockSymbol(
                            "option_map",
                            security
                    ),
                    tradeDate = tradeDate.toString()
            )
        }
    }

}
