/*
 * Walks a list of interceptors one step at a time. Each proceed builds a new chain at the next
 * index, keeping the same interceptors, earlier responses and data provider. It then hands that
 * chain to the interceptor at the current index.
 */
package unnamed

import unnamed.HXRequestBuilderBase.BaseRequestBuilder

class InterceptorChain2(
    val interceptors: List<Interceptor2>,
    val request: BaseRequestBuilder<*>,
    val preResponse: List<ApiResult>,
    val dataProvider: DelegatingRequestAdapter<ApiResult, PushInfo>,
    val index: Int
) : Interceptor2.Chain {


    override suspend fun proceed(request: BaseRequestBuilder<*>): ApiResult? {
        val chain = InterceptorChain2(interceptors, request, preResponse, dataProvider, index + 1)
        return interceptors[index].intercept(chain)
    }


    override fun getResponseFlow(): DelegatingRequestAdapter<ApiResult, PushInfo> = dataProvider
    override fun request() = request
}
