package unnamed

import com.alrivia.business.watchlists.stockgroup.HXEntityFileFactory
import com.evtanix.middleware.MiddlewareProxy
import com.google.protobuf.InvalidProtocolBufferException

/**
 * Downloads the files of one cloud-store app (the drawing-line sync): request(version) sends the
 * download request through requestYCC, as the stock-group download client does, and the answer is
 * parsed as HXEntityFileFactory.DownloadResponse. Each file of a successful answer goes to
 * receive(file, data, timestamp); an answer without files, a failed one or one that cannot be read
 * goes to receive(data, timestamp, businessError, failedInfo).
 */
open class HttpRequestClient(
    private val cloudStorePath: String,
    private val cloudAppName: String,
) : MessageReceiver3 {

    /** Extra query parameters, each ending in "&", put in front of the download parameters. */
    open fun getOtherParams(): String = ""

    /** One downloaded file: its value as UTF-8 text and the answer's version. */
    open fun receive(file: HXEntityFileFactory.EntityFile, data: String?, timestamp: Long) {
    }

    /** An answer that carries no file: businessError when the store refused it. */
    open fun receive(data: String?, timestamp: Long, businessError: Boolean, failedInfo: String) {
        if (failedInfo.isNotEmpty()) {
            LogUtil2.debug(TAG, "download failed, info = $failedInfo")
        }
    }

    override fun request() {
        request("0")
    }

    fun request(version: String) {
        LogUtil2.debug(TAG, "download : version=$version, storepath=$cloudStorePath, appname=$cloudAppName")
        // The id from obtainId routes the reply back to this instance; receive releases it.
        MiddlewareProxy.requestYCC(getFrameId(), 1101, EventBus2.obtainId(this), buildRequestText(version),
            true, false)
    }

    open fun getFrameId(): Int = 4221

    fun buildRequestText(version: String): String {
        return StringBuilder()
            .append("Url=")
            .append(getOtherParams())
            .append("reqtype=").append("download")
            .append("&")
            .append("clienttype=").append("mobileAndroid")
            .append("&")
            .append("storepath=").append(cloudStorePath)
            .append("&")
            .append("version=").append(version)
            .append("&")
            .append("token=").append(MiddlewareProxy.getUserId())
            .append("&")
            .append("appname=").append(cloudAppName)
            .append("\r\n")
            .append("flag=").append("post").append("\r\n")
            .append("Host=").append("cloud_store").append("\r\n")
            .toString()
    }

    override fun receive(content: BaseStruct?) {
        // Released before parsing so the id is freed on every path.
        EventBus2.release(this)
        if (content !is ResourceStruct) {
            receive(null, -1L, false, "struct type error: $content")
            return
        }
        val buffer = content.buffer
        val response = try {
            HXEntityFileFactory.DownloadResponse.parseFrom(buffer ?: ByteArray(0))
        } catch (e: InvalidProtocolBufferException) {
            receive(null, -1L, false, e.message.orEmpty())
            return
        }
        if (response.code != SUCCESS_CODE) {
            receive(null, response.version, true, "code = ${response.code}")
            return
        }
        if (response.fileCount == 0) {
            receive(null, response.version, false, "")
            return
        }
        for (file in response.fileList) {
            receive(file, String(file.value, Charsets.UTF_8), response.version)
        }
    }

    companion object {
        private const val TAG = "HttpRequestClient"
        const val SUCCESS_CODE = 200
    }
}
