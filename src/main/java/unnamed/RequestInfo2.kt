package unnamed

/**
 * 获取 access_token 和拼装请求 header
 */
interface RequestInfo2 {

    /**
     * 鉴权 token 获取
     */
    fun getAccessToken(): String?

    /**
     * 需要的请求头
     */
    fun getHeaders(): MutableMap<String, String>

}
