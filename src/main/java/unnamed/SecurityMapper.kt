package unnamed

/**
 * Maps a stock to the security the GMS requests name it by: its market and code, as
 * StockRequest.toSecurity does for the request's own stock.
 */
object SecurityMapper {

    @JvmStatic
    fun toSecurity(stockModel: StockModel): Security2 = Security2(stockModel.market, stockModel.code)
}
