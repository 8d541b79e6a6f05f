/*
 * Suspending interceptor contract: intercept gets a chain, reads its request, may call proceed for
 * the result, and results may be null.
 */
package unnamed

import unnamed.HXRequestBuilderBase.BaseRequestBuilder

interface Interceptor2 {
    suspend fun intercept(chain: Chain): ApiResult?

    interface Chain {

        /**
         * 获取请求体
         *
         * @return [BaseRequestBuilder]
         */
        fun request(): BaseRequestBuilder<*>

        suspend fun proceed(request: BaseRequestBuilder<*>): ApiResult?

        fun getResponseFlow(): DelegatingRequestAdapter<ApiResult, PushInfo>
    }

}
