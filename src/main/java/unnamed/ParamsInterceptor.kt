package unnamed

class ParamsInterceptor : ExtraParamHolder() {
    override suspend fun intercept(chain: Interceptor2.Chain): ApiResult {
        // Only these two builder types get source, code and limit from the extra params, with
        // limit narrowed by toInt(). Other requests proceed unchanged.
        val request = chain.request().apply {
            if (this is SingleKlineRequest.Builder) {
                source(getExtraParam().getSource())
                    .code(getExtraParam().getCode())
                    .limit(getExtraParam().getLimit().toInt())
            } else if (this is CandleIndicatorRequest.Builder) {
                source(getExtraParam().getSource())
                    .code(getExtraParam().getCode())
                    .limit(getExtraParam().getLimit().toInt())
            }
        }
        return chain.proceed(request)
    }
}
