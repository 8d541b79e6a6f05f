/*
 * Interceptor that sets the trade date and date count on two kline request builder types from the
 * inherited extraParam before proceeding; any other builder passes through unchanged.
 */
package unnamed

class RequestParamsInterceptor : ExtraParamHolder() {

    override suspend fun intercept(chain: Interceptor2.Chain): ApiResult? {
        val builder = chain.request()
        when (builder) {
            is DaysSingleKlineRequest.Builder -> {
                builder.setTradeDate(extraParam.tradeDate.toInt()).setDateCount(extraParam.offsetDate.toInt())
            }

            is KlineIndicatorDaysRequest.Builder -> {
                builder.setTradeDate(extraParam.tradeDate.toInt()).setDateCount(extraParam.offsetDate)
            }
        }
        return chain.proceed(builder)
    }
}
