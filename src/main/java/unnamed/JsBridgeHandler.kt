package unnamed

import android.webkit.ValueCallback
import org.json.JSONException

/**
 * Contravariant in T, so a handler for a supertype accepts narrower data.
 */
interface JsBridgeHandler<in T, R> {

    /**
     * 处理前端的回调
     *
     * @param data           回调内容
     * @param valueCallback  有返回值的handler
     * @return true 消费了当前调用   false 交给后续的handler
     */
    @Throws(JSONException::class)
    fun handle(data: T, valueCallback: ValueCallback<R>): Boolean
}
