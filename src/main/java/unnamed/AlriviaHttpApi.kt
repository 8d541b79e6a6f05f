/*
 * Uploads a scanned bitmap and then runs OCR on the image URL the server returns, sending both
 * requests as JSON descriptions through ScanBridge. uploadFile compresses and Base64-encodes the
 * bitmap, reads data.oss_url from the reply and calls ocr with that URL and the same callback, so
 * the caller gets either the parsed OCR message or onError from the end of the chain. Each pending
 * request's id stays in a field until its reply arrives, which lets cancelRequest cancel whichever
 * step is running. With a null context neither method sends anything or calls the callback.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.util.Base64

import com.zenvivo.ocrlib.request.IHttpApi
import com.sankuai.waimai.router.annotation.RouterService

import org.json.JSONObject

/**
 * AlriviaHttpApi.kt
 * <p>
 * 用来发送Http请求
 */
@RouterService
class AlriviaHttpApi : IHttpApi {

    /**
     * Set just before each upload is sent and reset to null in both reply handlers, so
     * cancelRequest skips uploads that have already answered.
     */
    private var uploadFileRequestId: String? = null;
    private var ocrRequestId: String? = null;

    // 是否需要停止Http的请求
    private var stopProcess = false;


    /**
     * Ids are the clock in milliseconds as a decimal string, e.g. a clock of 1234 gives "1234".
     */
    private fun generateRequestId(): String {
        return System.currentTimeMillis().toString()
    }

    override fun cancelRequest() {
        stopProcess = true;
        uploadFileRequestId?.let { ScanBridge.cancelHttpRequest2(it) }
        ocrRequestId?.let { ScanBridge.cancelHttpRequest2(it) }
    }

    override fun ocr(context: Context?, url: String, callback: ResultCallback14) {
        context?.let {
            // Stored before sending so that cancelRequest can reach this request while its reply
            // is pending.
            this.ocrRequestId = this.generateRequestId();
            // 封装请求的数据
            val request = JSONObject().apply {
                put("requestId", this@AlriviaHttpApi.ocrRequestId);
                put("url", context.getString(StringIds2.hx_scan_url_ocr_alrivia))
                put("method", "POST");
                put("data", JSONObject().apply {
                    put("pic_url", url);
                })
                put("noEncrypt", false);
                put("gateway", "gms");
            };
            // 发送网络请求
            ScanBridge.sendHttpRequest2(request.toString(), object : StringResultCallback {
                override fun onSuccess(string: String) {
                    this@AlriviaHttpApi.ocrRequestId = null
                    // The raw reply and the image URL both go to JsBridgeMessage.parseMessage, and
                    // its result is the caller's final answer.
                    callback.onResult(JsBridgeMessage.parseMessage(string, url));
                }

                override fun onFailed(e: Exception?) {
                    this@AlriviaHttpApi.ocrRequestId = null
                    callback.onError();
                }
            });

            // 如果已经停止则主动停止请求
            if (stopProcess) {
                // A cancelRequest made while this request was being built has already set
                // stopProcess, so the request just sent is cancelled by its id; only uploadFile
                // resets the flag, ocr does not.
                ocrRequestId?.let { ScanBridge.cancelHttpRequest2(it) }
            }
        }
    }

    override fun uploadFile(context: Context?, bitmap: Bitmap, callback: ResultCallback14) {
        context?.let {
            // Clearing the flag lets a new scan start after an earlier cancelRequest.
            this.stopProcess = false;
            // 压缩图片
            val compressB = BitmapCompressor.compressToLimit(
                bitmap,
                false
            );
            // 转换为Bast64
            val imageBase64 = Base64.encodeToString(compressB, Base64.NO_WRAP)
            // The id is assigned only after compression and encoding, so a cancel during that work
            // finds no upload id yet and is caught by the stopProcess check after sending.
            this.uploadFileRequestId = this.generateRequestId();
            // 封装请求的数据
            val request = JSONObject().apply {
                put("requestId", this@AlriviaHttpApi.uploadFileRequestId);
                put("url", context.getString(StringIds2.hx_scan_url_upload_file_alrivia))
                put("method", "POST");
                put("formData", JSONObject().apply {
                    put("biz", "scan");
                });
                put("headers", JSONObject().apply {
                    put("Content-Type", "image/jpeg");
                });
                put("fileKey", "file");
                put("fileName", "scan.jpg");
                put("fileData", imageBase64);
                put("noEncrypt", true);
                put("gateway", "gms");
            }
            // 发送网络请求
            ScanBridge.sendUploadFileRequest2(request.toString(), object : StringResultCallback {
                override fun onSuccess(string: String) {
                    this@AlriviaHttpApi.uploadFileRequestId = null
                    // A body that is not JSON makes the JSONObject constructor throw, and the
                    // catch reports it as onError, as it does for anything ocr throws while
                    // sending.
                    try {
                        if (string.isNotEmpty()) {
                            // 从data中获取解析图片的链接
                            val jsonResult = JSONObject(string);
                            val dataString = jsonResult.optJSONObject("data");
                            // A missing data object or oss_url gives an empty url, which is
                            // reported as an error instead of being passed to ocr.
                            val uploadFileUrl = dataString?.optString("oss_url") ?: "";
                            if (uploadFileUrl.isEmpty()) {
                                callback.onError();
                            } else {
                                this@AlriviaHttpApi.ocr(context, uploadFileUrl, callback)
                            }
                        } else {
                            callback.onError();
                        }
                    } catch (_: Exception) {
                        callback.onError();
                    }
                }

                override fun onFailed(e: Exception?) {
                    this@AlriviaHttpApi.uploadFileRequestId = null
                    callback.onError();
                }
            });

            // 如果已经停止则主动停止请求
            if (stopProcess) {
                uploadFileRequestId?.let { ScanBridge.cancelHttpRequest2(it) }
            }

        }
    }
}
