package unnamed

class NetworkInterceptor : Interceptor2 {
    override suspend fun intercept(chain: Interceptor2.Chain): ApiResult? {
        val request = chain.request()
        // Passes the built request to the response flow instead of handing it further along the chain.
        return chain.getResponseFlow().await(request.build())
    }
}
