package unnamed

class NetworkInterceptor : ApiInterceptor {
    override suspend fun intercept(chain: ApiInterceptor.Chain): ApiResult? {
        val request = chain.request()
        // Passes the request data to responseFlow instead of handing it further along the chain.
        return chain.responseFlow.execute(request.data)
    }
}
