/*
 * Holds a security's code, market and a path, and turns them into an OkHttp request builder
 * through buildFundamentalRequest; the nested builder supplies the security and its default path.
 */
package unnamed

import okhttp3.Request

data class BasicInfoRequest(val code: String, val market: String, val path: String) :
    HXRequestBuilderBase() {
    companion object {}
    override fun buildOkHttpRequest(): Request.Builder {
        return buildFundamentalRequest(path, code, market)
    }

    class BasicInfoRequestBuilder :
        BaseRequest2<BasicInfoRequest>("fuyao/appstore_basic_data/security/v1/base?") {
        override fun build(): BasicInfoRequest {
            return BasicInfoRequest(security.code, security.market, defaultPath)
        }
    }
}
