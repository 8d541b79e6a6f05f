/*
 * Enqueues one asynchronous OkHttp call whose URL is mUrlParams, built with a network hook. A
 * failure is logged and sent as an error event with code 500 and the URL, and the listener is not
 * called. A response body is read as a string and passed to DataReceiveListener only when it is
 * not blank.
 */
package unnamed

import android.util.Log
import com.landevex.elk.ELKEnum
import com.landevex.elk.newelk.ELKUtils
import java.io.IOException

/**
 * 股价预警 透传接口
 */
class StockWarningClient(
    private val requestType: Int,
    private var mUrlParams: String,
    private val dataReceiveListener: DataReceiveListener
) {
    fun request() {
        val requester = HttpClientProvider.get().setUrl(mUrlParams).build2(HttpHookFactory.createNetwork())
        requester.enqueue2(object : okhttp3.Callback {
            override fun onFailure(call: okhttp3.Call, e: IOException) {
                LogUtil.debug("AM_STOCK_WARNING", "url: $mUrlParams; " + " request, onFailure")
                ELKUtils.sendErrorElk(
                    500,
                    "股价预警透传失败," + e.message,
                    ELKEnum.ELKBusinessType.ALERT,
                    "url:$mUrlParams"
                )
            }

            override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
                val body = response.body!!
                // string() reads the body to its end and closes it, so it can be read only once.
                val jsonString = body.string()
                Log.d("AM_STOCK_WARNING", "StockWarningClient onReceive :$jsonString")
                if (jsonString.isNotBlank()) {
                    dataReceiveListener.onReceive(jsonString)
                }
            }
        })
    }

    interface DataReceiveListener {
        fun onReceive(json: String)
    }
}
