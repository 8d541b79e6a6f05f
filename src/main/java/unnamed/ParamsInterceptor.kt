package unnamed

class ParamsInterceptor : ExtraParamHolder() {
    override suspend fun intercept(chain: Interceptor2.Chain): ApiResult? {
        // Only these two builder types get the begin time, end time and trade date from the extra
        // params, with the trade date narrowed by toInt(). Other requests proceed unchanged.
        val request = chain.request().apply {
            if (this is SingleKlineRequest.Builder) {
                setBeginTime(extraParam.startTime)
                    .setEndTime(extraParam.endTime)
                    .setTradeDate(extraParam.tradeDate.toInt())
            } else if (this is CandleIndicatorRequest.Builder) {
                setBeginTime(extraParam.startTime)
                    .setEndTime(extraParam.endTime)
                    .setTradeDate(extraParam.tradeDate.toInt())
            }
        }
        return chain.proceed(request)
    }
}
