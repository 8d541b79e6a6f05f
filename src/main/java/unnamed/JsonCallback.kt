package unnamed

import org.json.JSONObject

/**
 * json callback
 */
interface JsonCallback {
    /**
     * 请求成功
     */
    fun onSucceed(json: JSONObject)

    /**
     * 请求失败
     *
     * @param error 出错的错误码
     * @param msg   出错的错误信息
     */
    fun onFailed(error: String, msg: String)
}
