/*
 * Passes scan-related queries, HTTP and upload requests, request cancellation and CBAS reports to
 * the IScan service. The service is looked up under the name "scan" on every call and is not
 * cached.
 */
package unnamed

import com.zenvivo.ocrlib.api.IScan
import com.zenvivo.ocrlib.manager.Action
import org.json.JSONException

object ScanBridge {

    /**
     * 取消请求
     */
    internal fun cancelHttpRequest2(tag: String) {
        ServiceLocator3.locate(IScan::class.java, "scan").cancelHttpRequest(tag)
    }

    /**
     * 是否自动识别
     */
    internal fun isAutoOcrAllowed(): Boolean {
        // The query methods use safe calls, so when no service is found they return false, or
        // "NORMAL" for the router key. The request, cancel and report methods call the located
        // service with no null check.
        return ServiceLocator3.locate(IScan::class.java, "scan")?.allowAutoOcr() == true
    }

    /**
     * 是否隐藏二维码识别
     */
    internal fun isQrCodeHidden(): Boolean {
        return ServiceLocator3.locate(IScan::class.java, "scan")?.hideQrCode() == true
    }

    /**
     * 获取路由
     */
    internal fun getRouterKey(): String {
        return ServiceLocator3.locate(IScan::class.java, "scan")?.routerKey
            ?: "NORMAL"
    }

    /**
     * 是否为白天模式
     */
    internal fun isDayTheme(): Boolean {
        return ServiceLocator3.locate(IScan::class.java, "scan")?.isDayTheme == true
    }

    @Throws(JSONException::class)
    internal fun sendHttpRequest2(data: String, callback: StringResultCallback) {
        ServiceLocator3.locate(IScan::class.java, "scan").sendHttpRequest(data, callback)
    }

    @Throws(JSONException::class)
    internal fun sendUploadFileRequest2(data: String, callback: StringResultCallback) {
        ServiceLocator3.locate(IScan::class.java, "scan").sendUploadFileRequest(data, callback)
    }

    /**
     * 上报cbas日志
     */
    internal fun reportCbas(cbasPageName: String, action: Action) {
        ServiceLocator3.locate(IScan::class.java, "scan")
            .uploadCbas(cbasPageName, null, action.getActionName())
    }
}
