/*
 * Builds and runs one-off OkHttp requests from a parameter set, usually filled by
 * Builder.parseJson from a JSON message. Builder collects the values, build() freezes them into
 * Params, and sendRequest or uploadRequest turns them into a Request and hands it to executeCall.
 * executeCall runs the call on an io thread and delivers the Response or the error to the
 * HttpCallback on the main thread. Calls given a non-empty requestId are kept in a shared map so
 * cancelRequest can cancel them, and the entry is removed once a result or error arrives.
 */
package com.alrivia.lib_http.work

import android.text.TextUtils
import android.util.Base64
import com.alrivia.lib_http.Clients
import com.alrivia.lib_http.ModuleApiManager
import com.alrivia.lib_http.work.annotation.TradeRequestType
import com.alrivia.lib_http.work.model.AwsModel
import com.alrivia.lib_http.work.model.BusinessModel
import com.alrivia.lib_http.work.model.FormH5
import com.alrivia.lib_http.work.model.GmsModel
import com.alrivia.lib_http.work.model.TradeRequestModel
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.UnsupportedEncodingException
import java.lang.ref.WeakReference
import java.net.URLEncoder
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import okhttp3.CacheControl
import okhttp3.Call
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import unnamed.Logger18
import okhttp3.MediaType.Companion.toMediaTypeOrNull

/**
 * 自定义原生参数请求，支持常规请求以及上传文件请求
 */
open class HttpClientCustomer {
    companion object {
        private const val TAG = "HttpClientCustomer"
        private const val GATEWAY_TYPE_NONE = "none"
        const val GATEWAY_TYPE_GMS = "gms"
        /**
         * Shared by all instances and keyed by requestId; weak references let a finished Call be
         * collected even if its entry is never removed.
         */
        private val httpCallMap = ConcurrentHashMap<String, WeakReference<Call?>>()

        private val logger: Logger18 get() = Logger18.ofDefault()

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun of(block: Builder.() -> Unit) = builder().apply(block).build()

        /**
         * Cancels the call only if it is still registered and referenced, and always drops the
         * entry, so a second cancel with the same id does nothing.
         */
        @JvmStatic
        fun cancelRequest(requestId: String) {
            httpCallMap[requestId]?.get()?.cancel()
            httpCallMap.remove(requestId)
        }

        //格式化返回数据
        @JvmStatic
        fun Response.bodyStr(): String = body?.use { it.string() }?: ""
    }

   private val param: Params

    constructor(param: Params) {
        this.param = param
    }

    private fun createRequestBuilder(): Request.Builder = Request.Builder()
        .apply {
            // An empty url throws here; both sendRequest and uploadRequest catch it and report it
            // through onFailed.
            if (param.url.isNullOrEmpty()) {
                throw IllegalArgumentException("url is empty.")
            }
            url(param.url!!)
            // Unless credentials is set, the response cache is bypassed and the request always
            // goes to the network.
            if (!param.credentials) {
                cacheControl(CacheControl.FORCE_NETWORK)
            }
            if (param.noEncrypt) {
                val token = ModuleApiManager.getAppApi()?.getUserToken(null) ?: ""
                addHeader("token", token)
            }
            param.header?.forEach {
                header(it.key, it.value)
            }
            // Typed tags let anything holding the Request read these models back by class; empty
            // strings from parseJson are skipped, so no BusinessModel is attached for a missing
            // businessType.
            param.businessType?.takeIf { it.isNotEmpty() }?.let {
                tag(BusinessModel::class.java, BusinessModel(it))
            }
            // The encryption tag is attached only when noEncrypt is false, the opposite of the
            // token header case above.
            if (!param.noEncrypt) {
                //加密处理
                tag(AwsModel::class.java, AwsModel(HttpEncryptManager.getEncryptKey()))
            }
            // The gateway is lowercased first, so "GMS" and "gms" both attach the cookie model;
            // any other value attaches nothing.
            when (param.gateWay?.lowercase(Locale.ENGLISH)) {
                GATEWAY_TYPE_GMS -> {
                    tag(GmsModel::class.java, GmsModel(ModuleApiManager.getAppApi()?.cookie))
                }
            }
            getRequestType(param.requestType)?.let {
                tag(TradeRequestModel::class.java, TradeRequestModel(it))
            }
            tag(FormH5::class.java, FormH5(true))

        }

    /**
     * Registration happens before the call runs, so cancelRequest can reach it while it is in
     * flight.
     */
    private fun executeCall(request: Request, l: HttpCallback?) {
        val httpCall =  Clients.getJsHttpClient().newCall(request).also {
            param.requestId?.takeIf { it.isNotEmpty() }?.let { id ->
                httpCallMap[id] =  WeakReference(it)
            }
        }
        // execute() blocks, so it runs on the io scheduler; the callback is then invoked on the
        // Android main thread.
        Observable.create(ObservableOnSubscribe<Response> { e ->
            val response = httpCall.execute()
            e.onNext(response)
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxSubscribe<Response>(param.showLoading) {
                override fun error(e: ExceptionWrapper) {
                    super.error(e)
                    logger.e(TAG, "url:${param.url}; error:", e)
                    // The wrapped throwable is cast to Exception before being passed to the
                    // callback.
                    l?.onFailed(e.e as Exception)
                    //移除请求
                    param.requestId?.let { httpCallMap.remove(it) }
                }

                // The Response is handed on unread; the callback is responsible for its body, for
                // example through bodyStr.
                override fun next(t: Response) {
                    logger.d(TAG, "url:${param.url}; response:${t.message}")
                    l?.onResponse(t)
                    //移除请求
                    param.requestId?.let { httpCallMap.remove(it) }
                }
            })
    }

    private fun getRequestType(type: String?): TradeRequestType? {
        return if (type == "broker") TradeRequestType.AlriVia else null
    }

    open fun sendRequest(l: HttpCallback?) {
        try {
            logger.d(TAG, "param:${param}")
            val request = createRequestBuilder()

            // A missing contentType falls back to form-urlencoded, and a missing body string is
            // sent as empty content.
            val postBody = RequestBody.create(
                (param.contentType ?: "application/x-www-form-urlencoded").toMediaTypeOrNull(),
                param.requestBodyStr ?: ""
            )
            // Methods are matched in lowercase, which parseJson ensures; "delete" sends no body,
            // and any other value, including "", becomes GET.
            when (param.method) {
                "post" -> request.post(postBody)
                "put" -> request.put(postBody)
                "delete" -> request.delete()
                else -> request.get()
            }
            executeCall(request.build(), l)
        } catch (e: Throwable) {
            logger.e(TAG, "sendRequest error", e)
            l?.onFailed(Exception(e))
        }
    }


    /**
     * Always sends a POST whose first multipart part is the decoded file, followed by one text
     * part per formData entry.
     */
    open fun uploadRequest(l: HttpCallback?) {
        try {
            logger.d(TAG, "param:${param}")
            val requestBuilder = createRequestBuilder()

            val contentType = (param.contentType ?: "multipart/form-data").toMediaTypeOrNull()
            // Spaces are stripped before Base64 decoding; if no fileData is set the decode call
            // receives null.
            val bytes = Base64.decode(param.fileData?.replace(" ", ""), Base64.NO_WRAP)
            logger.d(TAG, "fileKey:${param.fileKey}; fileName:${param.fileName}; fileBytes:${bytes} ")
            val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart(
                    param.fileKey ?: "", param.fileName, RequestBody.create(contentType, bytes)
                )
            param.formData?.forEach {
                builder.addFormDataPart(it.key, it.value)
            }
            // A multipart body replaces any method set from Params, so upload ignores method.
            requestBuilder.post(
                builder.build()
            )
            executeCall(requestBuilder.build(), l)
        } catch (e: Throwable) {
            logger.e(TAG, "uploadRequest error", e)
            l?.onFailed(Exception(e))
        }


    }


    /**
     * Copies every Builder value at construction, so later changes to the Builder do not affect a
     * built client.
     */
    data class Params(val source: Builder) {
        val requestId: String? = source.requestId
        val url: String? = source.url
        val requestType: String? = source.requestType
        val businessType: String? = source.businessType
        val method: String? = source.method
        val timeOut: Int? = source.timeOut
        val noEncrypt: Boolean = source.noEncrypt
        val gateWay: String? = source.gateWay
        val header: Map<String, String>? = source.header
        val formData: Map<String, String>? = source.formData
        val credentials: Boolean = source.credentials
        val showLoading: Boolean = source.showLoading
        val contentType: String? = source.contentType
        val requestBodyStr: String? = source.requestBodyStr
        val fileKey: String? = source.fileKey
        val fileName: String? = source.fileName
        val fileData: String? = source.fileData

        /**
         * Overridden so logs list the copied values instead of the Builder reference.
         */
        override fun toString(): String {
            return "Params(requestId=$requestId, url=$url, requestType=$requestType, businessType=$businessType, " +
                    "method=$method, timeOut=$timeOut, noEncrypt=$noEncrypt, gateWay=$gateWay, header=$header, " +
                    "formData=$formData, credentials=$credentials, showLoading=$showLoading, " +
                    "contentType=$contentType, requestBodyStr=$requestBodyStr, fileKey=$fileKey, " +
                    "fileName=$fileName, fileData=$fileData)"
        }
    }

    class Builder {
        var requestId: String? = null
        var url: String? = null
        var requestType: String? = null
        var businessType: String? = null
        var method: String? = null
        var timeOut: Int? = null
        var gateWay: String? = null
        var noEncrypt = false

        var header: Map<String, String>? = null
        var formData: Map<String, String>? = null
        var credentials = false
        var showLoading = false
        var contentType: String? = null
        var requestBodyStr: String? = null

        //上传文件相关参数
        var fileKey: String? = null
        var fileName: String? = null
        var fileData: String? = null

        @Throws(JSONException::class)
        fun parseJson(json: JSONObject): Builder {
            logger.d(TAG, "msg:$json")
            url = json.optString("url")
            requestId = json.optString("requestId")
            requestType = json.optString("source")
            businessType = json.optString("businessType")
            method = json.optString("method")?.lowercase( Locale.ENGLISH)
            timeOut = json.optInt("timeout")
            noEncrypt = json.optBoolean("noEncrypt", false)
            gateWay = json.optString("gateway")
            requestId = json.optString("requestId")
            header = jsonToMap(json.optJSONObject("headers"))
            formData = jsonToMap(json.optJSONObject("formData"))
            credentials = json.optBoolean("credentials", false)
            showLoading = json.optString("showloading") == "1"
            // Content-Type is taken from the headers by a case-insensitive key match; with no such
            // header it stays null and sendRequest uses its default.
            contentType = header?.entries?.firstOrNull { it.key.equals("Content-Type", true) }?.value
            // For a JSON content type whose data is not an object, an array is sent as is, for
            // example [1,2] becomes "[1,2]", and anything else becomes "{}".
            requestBodyStr = if (contentType?.contains("json") == true && json.optJSONObject("data") == null) {
                //直接全体json数据放在data节点中
                val dataJsonArray = json.optJSONArray("data")
                dataJsonArray?.toString() ?: JSONObject().toString()
            } else {
                val dataJson = json.optJSONObject("data") ?: JSONObject()
                getRequestBodyStr(contentType, dataJson)
            }
            fileKey = json.optString("fileKey")
            fileName = json.optString("fileName")
            fileData = json.optString("fileData")
            return this
        }

        /**
         * If UTF-8 encoding fails, the raw value is used unencoded.
         */
        private fun urlEncoder(value: String): String {
            try {
                return URLEncoder.encode(value, "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                logger.e( TAG, "urlEncoder error", e)
            }
            return value
        }

        /**
         * JSON content types send the data object verbatim; otherwise the fields are form-encoded,
         * so {"a":"1","b":"x y"} gives "a=1&b=x+y" in the order keys() yields them.
         */
        private fun getRequestBodyStr(contentType: String?, dataJson: JSONObject): String {
            return if (contentType?.contains("json") == true) {
                dataJson.toString()
            } else {
                val map = jsonToMap(dataJson)
                val builder = StringBuilder()
                for ((key, value1) in map) {
                    builder.append(urlEncoder(key)).append("=").append(urlEncoder(value1))
                    builder.append("&")
                }
                // Drops the trailing "&" added after the last pair; an empty object gives "".
                if (builder.isEmpty()) {
                    ""
                } else builder.substring(0, builder.length - 1)
            }
        }

        /**
         * Values are converted with toString, so nested objects or arrays become their JSON text
         * and a JSON null becomes "null"; a null object gives an empty map.
         */
        private fun jsonToMap(jsonObject: JSONObject?): Map<String, String> {
            val map = mutableMapOf<String, String>()
            if (jsonObject == null) {
                return map
            }
            val keyIterator = jsonObject.keys()
            var key: String
            var value: String
            while (keyIterator.hasNext()) {
                key = keyIterator.next()
                value = jsonObject.get(key).toString()
                map[key] = value
            }
            return map
        }

        /**
         * Each call creates a new client with a fresh snapshot of the current Builder values.
         */
        fun build(): HttpClientCustomer =
            HttpClientCustomer(Params(this))
    }


}
