package unnamed

import android.webkit.ValueCallback
import org.json.JSONException

/**
 *协议处理器
 * 协议处理接口
 */
interface ProtocolHandler<in T, R> {
    /**
     * 协议处理
     *
     * @param protocolName 协议
     * @param data       请求
     * @param valueCallback  回调
     * @return 是否处理成功
     */
    @Throws(JSONException::class)
    fun dispatch(protocolName: String, data: T, valueCallback: ValueCallback<R>): Boolean
}
