/*
 * An abstract OkHttp client for image text recognition. uploadFile compresses a bitmap to JPEG and
 * posts it as multipart form data. It then reads data.oss_url from the JSON reply and passes that
 * URL to ocr. ocr posts the URL as a form field and hands the parsed reply to the callback.
 * Subclasses supply both endpoint URLs for each Context. The pending calls are kept in fields so
 * that cancelRequest can cancel them, and both methods do nothing when context is null.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import com.zenvivo.ocrlib.request.IHttpApi
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONObject
import okhttp3.MediaType.Companion.toMediaTypeOrNull

abstract class OcrApiClient() : IHttpApi {
    /**
     * cancelRequest sets this flag, and only the start of uploadFile clears it. ocr reads the flag
     * but never resets it, so after a cancel, a direct ocr call is cancelled until the next upload
     * begins.
     */
    private var stopProcess: Boolean = false
    /**
     * Each call field is set to null in its own callback. cancelRequest therefore reaches only
     * calls that are still pending.
     */
    private var uploadFileCall: Call? = null
    private var ocrCall: Call? = null

    override fun cancelRequest() {
        stopProcess = true
        uploadFileCall?.cancel()
        ocrCall?.cancel()
    }

    override fun ocr(
            context: Context?,
            url: String,
            callback: ResultCallback14
    ) {
        context?.also {
            val client = OkHttpClient()
            val bodyBuilder = FormBody.Builder()
            // The image URL goes out as the form field pic_url, and the same url is passed to
            // JsBridgeMessage.parseMessage along with the reply text.
            bodyBuilder.add("pic_url", url)

            ocrCall = client.newCall(
                    Request.Builder()
                            .post(bodyBuilder.build())
                            .url(getOcrUrl(context))
                            .build()
            )

            ocrCall?.run {
                enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        ocrCall = null
                        callback.onError()
                    }

                    override fun onResponse(call: Call, response: Response) {
                        ocrCall = null
                        val serverResponseCode = response?.body?.string()
                        serverResponseCode?.also {
                            Log.e("serverResponseCode", serverResponseCode)
                            callback.onResult(
                                    JsBridgeMessage.parseMessage(serverResponseCode, url)
                            )
                        }
                    }
                })
            }

            // This handles a cancelRequest that ran while the request was being built. Checking
            // the flag after enqueue cancels the new call at once, and OkHttp then reports it
            // through onFailure.
            if (stopProcess) {
                ocrCall?.cancel()
            }
        }
    }

    override fun uploadFile(
            context: Context?,
            bitmap: Bitmap,
            callback: ResultCallback14
    ) {
        context?.also { c ->
            stopProcess = false
            val client = OkHttpClient()
            val backgroundImage = BitmapCompressor.compressToLimit(bitmap, stopProcess)
            // The compressed bytes become the part named file, with the filename scan.jpg, sent
            // next to a biz=scan field as multipart/form-data.
            val requestBody = RequestBody.create("image/jpeg".toMediaTypeOrNull(), backgroundImage)
            val multipartBody = MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("biz", "scan")
                    .addFormDataPart("file", "scan.jpg", requestBody)
                    .build()

            uploadFileCall = client.newCall(
                    Request.Builder()
                            .post(multipartBody)
                            .url(getUploadFileUrl(context))
                            .build()
            )
            uploadFileCall?.run {
                enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        uploadFileCall = null
                        callback.onError()
                    }

                    override fun onResponse(call: Call, response: Response) {
                        uploadFileCall = null
                        val serverResponseCode = response?.body?.string()
                        serverResponseCode?.also {
                            // The body must be JSON carrying data.oss_url. An empty body, invalid
                            // JSON, a missing "data" object or an empty oss_url all end in onError.
                            // On success the same callback receives the result of the chained ocr
                            // step.
                            try {
                                Log.e("serverResponseCode", serverResponseCode)
                                if (serverResponseCode.isNotEmpty()) {
                                    val ossUrl = JSONObject(serverResponseCode).optJSONObject("data")!!.optString("oss_url")
                                    // ocr runs on OkHttp's callback thread and replaces ocrCall,
                                    // so a cancelRequest made during this second step still
                                    // reaches it.
                                    if (ossUrl.isNotEmpty()) ocr(c, ossUrl, callback) else callback.onError()
                                } else {
                                    callback.onError()
                                }
                            } catch (e: Exception) {
                                callback.onError()
                            }
                        }
                    }
                })
            }

            // This is the same late-cancel check as in ocr, applied to the upload call.
            if (stopProcess) {
                uploadFileCall?.cancel()
            }
        }
    }

    /**
     * Endpoints are resolved on each call, so a subclass can choose them from the given Context.
     */
    abstract fun getOcrUrl(context: Context): String
    abstract fun getUploadFileUrl(context: Context): String
}
