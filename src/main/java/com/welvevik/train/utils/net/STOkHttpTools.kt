/*
 * Issues HTTP GET, PUT, DELETE, form, JSON, byte and multipart file requests through request
 * builders. Each request comes in two forms: an asynchronous one that enqueues the call and
 * reports through HttpCallback, and a synchronous one that returns the body string from reqString.
 * Every asynchronous call is wrapped in InternalCallback, which posts its outcome to GlobalHandler
 * and sends non-zero status codes to ELKManager. postFiles uploads files in parallel on
 * HexinThreadPool, collects the results in a shared synchronized map and waits on a CountDownLatch
 * before it reports that all uploads are done. An optional tag is attached to each request, and
 * cancelByTag passes a tag to HttpClientProvider.
 */
package com.welvevik.train.utils.net

import com.welvevik.middleware.GlobalHandler
import com.welvevik.services.ApplicationProvider
import com.welvevik.train.utils.net.report.ELKManager
import com.welvevik.train.utils.okhttp.IMPostFormBuilder
import com.welvevik.train.utils.okhttp.delete
import com.welvevik.train.utils.okhttp.get
import com.welvevik.train.utils.okhttp.post
import com.welvevik.train.utils.okhttp.postBytes
import com.welvevik.train.utils.okhttp.postString
import com.welvevik.train.utils.okhttp.put
import com.welvevik.util.HexinThreadPool
import com.welvevik.util.Log
import unnamed.HttpClientProvider
import java.io.File
import java.io.IOException
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Response
import org.json.JSONObject

@Suppress("unused")
object STOkHttpTools {
    /**
     * Connect, write and read timeout in milliseconds; the call timeout is twice this value.
     */
    private const val DEFAULT_TIME_OUT_MILLS = 6001L

    /**
     * Shared by both JSON posts; it is turned into a MediaType with toMediaTypeOrNull.
     */
    private const val CONTENT_TYPE_JSON = "application/json;charset=utf-8"
    /**
     * Negative codes passed to onFailure and pushLog, so they cannot clash with HTTP status codes:
     * httpJsonError when reading the body throws, httpNetError when a call that was not canceled
     * fails.
     */
    const val httpJsonError = -200
    const val httpNetError = -100

    /**
     * Internal HTTP callback that wraps [HttpCallback] and posts results through [GlobalHandler].
     */
    class InternalCallback(val callback: HttpCallback?) : Callback {
        /**
         * A status code of 0 counts as success and is not reported. Any other code, including
         * Int.MAX_VALUE from a JSON body that has neither field, starts ELKManager with the
         * application context and reports the request with that code.
         */
        private fun pushLog(call: Call, statusCode: Int) {
            if (statusCode == 0) {
                return
            }
            ELKManager.start(ApplicationProvider.provide())
            val request = call.request()
            ELKManager.pushWhenHttpFailed(request, statusCode)
        }

        override fun onFailure(call: Call, exception: IOException) {
            // A canceled call is only logged. The callback never receives onFailure, so callers
            // that cancel by tag get no notification.
            if (call.isCanceled()) {
                Log.e("STOkhttpUtils call[$call] canceled:", exception.message, exception)
            } else {
                // The callback runs on GlobalHandler, while pushLog runs here on the thread that
                // delivered the failure.
                GlobalHandler.post { callback?.onFailure(httpNetError, exception.message ?: "unknown error") }
                pushLog(call, httpNetError)
            }
        }

        override fun onResponse(call: Call, response: Response) {
            // A non-2xx response passes its HTTP code and message to onFailure. Its body is never
            // read, so the response is closed here.
            if (!response.isSuccessful) {
                GlobalHandler.post { callback?.onFailure(response.code, response.message) }
                pushLog(call, response.code)
                response.close()
            } else {
                // string() reads the whole body. If reading throws, onFailure receives
                // httpJsonError. A null body reaches onResponse as "" and is not parsed.
                runCatching {
                    response.body?.string()
                }.onSuccess { string ->
                    GlobalHandler.post {
                        callback?.onResponse(string ?: "")
                        if (string != null) {
                            runCatching {
                                JSONObject(string)
                            }.onSuccess {
                                // The reported code is status_code, else errorCode, else
                                // Int.MAX_VALUE. For example, {"status_code":0} gives 0 and
                                // nothing is reported, {"errorCode":5} reports 5, and {} reports
                                // Int.MAX_VALUE. A body that is not JSON is never reported. This
                                // check runs on GlobalHandler after onResponse.
                                pushLog(call, it.optInt("status_code", it.optInt("errorCode", Int.MAX_VALUE)))
                            }
                        }
                    }
                }.onFailure {
                    GlobalHandler.post { callback?.onFailure(httpJsonError, it.message ?: "unknown error") }
                    pushLog(call, httpJsonError)
                }
            }
        }
    }

    /**
     * Built on first use from the provider's client builder. The interceptors run in the order
     * they are added. Connect, write and read timeouts are each 6001 ms, and the whole call is
     * limited to 12002 ms.
     */
    private val customClient: OkHttpClient by lazy {
        HttpClientProvider.getInstance().getOkHttpClient().newBuilder()
            .authenticator(TokenAuthenticator)
            .addInterceptor(TokenInterceptor())
            .addInterceptor(CookieInterceptor())
            .addInterceptor(ExtHeadInterceptor())
            .addInterceptor(EnvironmentInterceptor())
            .addInterceptor(IMEnvironmentInterceptor())
            .addInterceptor(IMUAInterceptor())
            .addInterceptor(LaneTagInterceptor())
            .connectTimeout(DEFAULT_TIME_OUT_MILLS, TimeUnit.MILLISECONDS)
            .writeTimeout(DEFAULT_TIME_OUT_MILLS, TimeUnit.MILLISECONDS)
            .readTimeout(DEFAULT_TIME_OUT_MILLS, TimeUnit.MILLISECONDS)
            .callTimeout(2 * DEFAULT_TIME_OUT_MILLS, TimeUnit.MILLISECONDS)
            .build()
    }

    @JvmStatic
    val defaultClient: OkHttpClient by lazy {
        // Returns the same instance as customClient.
        customClient
    }

    @JvmStatic
    fun cancelByTag(tag: Any) {
        // The tag goes to HttpClientProvider and not to customClient directly.
        HttpClientProvider.getInstance().cancelTag(tag)
    }

    @JvmStatic
    @JvmOverloads
    fun delete(
        url: String,
        queryMap: Map<String, Any>? = null,
        callback: HttpCallback? = null,
        tag: Any? = null
    ) {
        // Each query value is converted with toString, for example 5 becomes "5".
        delete()
            .url(url)
            .params(queryMap?.mapValues {
                it.value.toString()
            })
            .apply {
                tag?.let { tag(it) }
            }
            .build()
            .enqueue(InternalCallback(callback))
    }

    @JvmStatic
    @JvmOverloads
    fun get(url: String, queryMap: Map<String, String>? = null, callback: HttpCallback? = null, tag: Any? = null) {
        get().url(url)
            .params(queryMap)
            .apply {
                tag?.let { tag(it) }
            }
            .build()
            .enqueue(InternalCallback(callback))
    }

    @JvmStatic
    @JvmOverloads
    fun getSync(url: String, queryMap: Map<String, String>? = null, tag: Any? = null): String? {
        // Blocks the calling thread until reqString returns.
        return get().url(url)
            .params(queryMap)
            .apply {
                tag?.let { tag(it) }
            }
            .build()
            .reqString()
    }

    @JvmStatic
    @JvmOverloads
    fun postBytes(
        url: String,
        data: ByteArray,
        callback: HttpCallback? = null,
        tag: Any? = null
    ) {
        postBytes()
            .url(url)
            .data(data)
            .apply {
                tag?.let { tag(it) }
            }
            .build()
            .enqueue(InternalCallback(callback))
    }

    @JvmStatic
    fun postBytesSync(
        url: String,
        data: ByteArray,
        tag: Any? = null
    ): String? {
        return postBytes()
            .url(url)
            .data(data)
            .apply {
                tag?.let { tag(it) }
            }
            .build()
            .reqString()
    }

    @JvmStatic
    @JvmOverloads
    fun postFile(
        url: String, file: File, fileKey: String, formMap: Map<String, String>? = null,
        callback: HttpCallback? = null, tag: Any? = null
    ) {
        // The single file is wrapped in a list so that it uses the same multipart builder as the
        // list uploads.
        getPostFilesBuilder(url, fileKey, listOf(file), formMap, tag).build().enqueue(InternalCallback(callback))
    }

    /**
     * 目前上传文件接口不支持多个文件
     */
    @JvmStatic
    @JvmOverloads
    @Deprecated(message = "目前上传文件接口不支持多个文件")
    fun postFileList(
        url: String,
        fileKey: String,
        files: List<File>,
        formMap: Map<String, String>? = null,
        callback: HttpCallback? = null,
        tag: Any? = null
    ) {
        getPostFilesBuilder(url, fileKey, files, formMap, tag).build().enqueue(InternalCallback(callback))
    }

    @Deprecated(message = "目前上传文件接口不支持多个文件")
    @JvmStatic
    @JvmOverloads
    fun postFileListSync(
        url: String,
        fileKey: String,
        files: List<File>,
        formMap: Map<String, String>? = null,
        tag: Any? = null
    ): String? {
        return getPostFilesBuilder(url, fileKey, files, formMap, tag).build().reqString()
    }

    /**
     * Also used by each upload worker in postFiles. Any exception it throws is caught there.
     */
    @JvmStatic
    fun postFileSync(
        url: String, file: File, fileKey: String,
        formMap: Map<String, String>? = null, tag: Any? = null
    ): String? {
        return getPostFilesBuilder(url, fileKey, listOf(file), formMap, tag).build().reqString()
    }

    private fun getPostFilesBuilder(
        url: String,
        fileKey: String,
        files: List<File>,
        formMap: Map<String, String>? = null,
        tag: Any? = null
    ): IMPostFormBuilder {
        // Every upload carries the X-Arsenal-Auth header. Files are keyed by name, so two files
        // with the same name collapse into one entry and the last one wins.
        return post().url(url)
            .addHeader("X-Arsenal-Auth", "stocktrain")
            .params(formMap)
            .files(fileKey, files.associateBy {
                it.name
            })
            .apply {
                tag?.let { tag(it) }
            }
    }

    @JvmStatic
    fun postFiles(
        url: String,
        files: List<File>,
        fileKey: String,
        formMap: Map<String, String>? = null,
        callback: PostFileListCallback? = null,
        tag: Any? = null
    ) {
        // Synchronized because upload workers write into it concurrently. The latch count equals
        // the number of files. For an empty list the count is 0, the wait returns at once and
        // onAllFinished receives an empty map.
        val results: MutableMap<File, String?> = Collections.synchronizedMap(mutableMapOf<File, String?>()) // key - file, value - upload result
        val countDownLatch = CountDownLatch(files.size)
        files.forEach {
            HexinThreadPool.getThreadPool().execute {
                uploadEachFile(
                    results,
                    it,
                    countDownLatch,
                    url,
                    fileKey,
                    formMap,
                    tag,
                    callback
                )
            }
        }
        // Without a callback the uploads still run, but nothing waits for them to finish.
        if (callback == null) return
        HexinThreadPool.getThreadPool().execute {
            // The wait runs on a pool thread rather than the caller's. If the wait throws, for
            // example on interruption, onAllFinished receives null instead of the map.
            val result = runCatching { countDownLatch.await() }
            if (result.isSuccess) {
                GlobalHandler.post { callback.onAllFinished(results) }
            } else {
                GlobalHandler.post { callback.onAllFinished(null) }
            }
        }
    }

    private fun uploadEachFile(
        results: MutableMap<File, String?>,
        file: File,
        countDownLatch: CountDownLatch,
        url: String,
        fileKey: String,
        formMap: Map<String, String>?,
        tag: Any?,
        callback: PostFileListCallback?
    ) {
        // A throwing upload is caught here, so it still counts down the latch; otherwise the
        // waiting task would block forever.
        val result = runCatching { postFileSync(url, file, fileKey, formMap, tag) }
        result.onSuccess {
            GlobalHandler.post { callback?.onEachFinished(file, it) }
        }
        result.onFailure {
            GlobalHandler.post { callback?.onEachFinished(file, null) }
        }
        // Written before countDown, so the map is complete when await returns. A failed upload and
        // a null result from reqString both appear as null and cannot be told apart.
        results[file] = result.getOrNull()
        // Each onEachFinished is posted before this countDown, so it is queued ahead of the
        // onAllFinished post.
        countDownLatch.countDown()
    }

    @JvmStatic
    @JvmOverloads
    fun postForm(
        url: String, formMap: Map<String, Any>? = null,
        callback: HttpCallback? = null, tag: Any? = null
    ) {
        // Form values are converted with toString, while postFormSync accepts only strings.
        post().url(url)
            .params(formMap?.mapValues { it.value.toString() })
            .apply {
                tag?.let { tag(it) }
            }
            .build().enqueue(InternalCallback(callback))
    }

    @JvmStatic
    @JvmOverloads
    fun postFormSync(url: String, formMap: Map<String, String>? = null, tag: Any? = null): String? {
        return post().url(url)
            .params(formMap)
            .apply {
                tag?.let { tag(it) }
            }
            .build().reqString()
    }

    @JvmStatic
    @JvmOverloads
    fun postJson(url: String, json: String, callback: HttpCallback? = null, tag: Any? = null) {
        postString().url(url)
            .content(json)
            .mediaType(CONTENT_TYPE_JSON.toMediaTypeOrNull())
            .apply {
                tag?.let { tag(it) }
            }
            .build().enqueue(InternalCallback(callback))
    }

    @JvmStatic
    fun postJsonSync(url: String, json: String, tag: Any? = null): String? {
        return postString().url(url)
            .content(json)
            .mediaType(CONTENT_TYPE_JSON.toMediaTypeOrNull())
            .apply {
                tag?.let { tag(it) }
            }
            .build().reqString()
    }

    @JvmStatic
    @JvmOverloads
    fun put(
        url: String,
        queryMap: Map<String, String>? = null,
        callback: HttpCallback? = null,
        tag: Any? = null,
    ) {
        put().url(url)
            .params(queryMap)
            .apply {
                tag?.let { tag(it) }
            }
            .build()
            .enqueue(InternalCallback(callback))
    }

    @JvmStatic
    @JvmOverloads
    fun postJson(url: String, json: Map<String, Any>, callback: HttpCallback? = null, tag: Any? = null) {
        // Serialized with toJson, whereas the synchronous Map overload builds the body with
        // JSONObject.
        postJson(url, json.toJson(), callback, tag)
    }

    @JvmStatic
    fun postJsonSync(url: String, json: Map<String, Any>, tag: Any? = null): String? {
        val jsonBody = JSONObject(json).toString()
        return postJsonSync(url, jsonBody, tag)
    }

    const val CACHE_FOLDER_NAME = "okhttp"
    /**
     * 100 × 1024 × 1024 = 104,857,600 bytes.
     */
    const val MAX_CACHE_SIZE = 1024 * 1024 * 100L
}
