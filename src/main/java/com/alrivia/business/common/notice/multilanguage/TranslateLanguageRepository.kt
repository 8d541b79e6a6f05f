/*
 * Sends text to the translation service as a task, then fetches the translated text for that task.
 * addTranslateTask2Server yields the task id, which is the id getTranslateContent expects, so a
 * caller adds the task before querying. Each response's BaseModel goes through parseResponse,
 * which turns a non-zero status into an error and passes the data to a per-call parser.
 */
package com.alrivia.business.common.notice.multilanguage

import com.alrivia.lib_http.Api
import com.alrivia.lib_http.parser.IResponseParser
import com.alrivia.lib_http.work.RxHelper
import com.alrivia.lib_http.work.model.BaseModel
import com.galvotro.alrivia.GalvoTroManager
import com.google.gson.JsonElement
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import unnamed.Logger18

class TranslateLanguageRepository {
    /**
     * 翻译文案
     * @param waitTranslateContent 需要翻译的文本
     * @param sourceLanguage 原语言
     * @param targetLanguage 目标语言
     * @param type 类型，默认 "0"
     */
    fun addTranslateTask2Server(
        waitTranslateContent: String,
        sourceLanguage: String,
        targetLanguage: String,
        type: String = "0"
    ): Observable<String> {
        val userId = GalvoTroManager.getInstance().userId
        // A LinkedHashMap keeps the request fields in the order they are put.
        val map: MutableMap<String, Any?> = LinkedHashMap()
        map["user_id"] = userId
        map["app_id"] = 5
        map["content"] = waitTranslateContent
        map["source_lang"] = sourceLanguage
        map["target_lang"] = targetLanguage
        map["data_type"] = type

        return Api.getApiService(ITranslateLanguageRequester::class.java)
            .addTranslateTask2Server(map)
            .compose(
                this.parseResponse(object : IResponseParser<String, JsonElement> {
                    // Gson's asJsonObject throws when the data is not a JSON object, and nothing
                    // here catches that; a missing "id" field gives null.
                    override fun onParseResponse(element: JsonElement?): String? {
                        val jsonObject = element?.asJsonObject
                        if (jsonObject != null) {
                            return jsonObject["id"]?.asString
                        }
                        return null
                    }
                })
            )
    }

    /**
     * 获取翻译
     * @param translateTaskId 翻译任务id
     */
    fun getTranslateContent(translateTaskId: String): Observable<String> {
        val map = mutableMapOf<String, Any?>()
        map["id"] = translateTaskId
        map["app_id"] = "5"
        map["user_id"] = GalvoTroManager.getInstance().userId

        return Api.getApiService(ITranslateLanguageRequester::class.java)
            .getTranslateContent(map)
            .compose(
                this.parseResponse(object : IResponseParser<String, JsonElement> {
                    // Any failure here is logged and mapped to an empty string, so non-object data
                    // or a missing "content" field yields "" rather than an error.
                    override fun onParseResponse(element: JsonElement?): String? {
                        return try {
                            val jsonObject = element?.asJsonObject
                            jsonObject?.get("content")?.asString ?: ""
                        } catch (e: Throwable) {
                            Logger18.ofAndroid().d("TranslateLanguageRepository", "getTranslateContent", e)
                            ""
                        }
                    }
                })
            )
    }


    /**
     * 状态码为 0 时解析数据，否则以 statusMsg 发出错误
     */
    fun <T, E> parseResponse(parser: IResponseParser<T, E>): ObservableTransformer<BaseModel<E>, T> {
        // Each BaseModel from upstream is logged, then flat-mapped to either the parsed data or an
        // error, so one response yields one result or one error.
        return ObservableTransformer { upstream: Observable<BaseModel<E>> ->
            upstream.flatMap { baseModel: BaseModel<E> ->
                Logger18.ofAndroid().d("TranslateLanguageRepository", "baseModel = $baseModel")
                // Only a status code of exactly 0 counts as success, and a null code takes the
                // error branch: statusCode = 3 with statusMsg = null emits Exception("").
                if (baseModel.statusCode != null && baseModel.statusCode!! == 0) {
                    RxHelper.buildParseObservable(parser, baseModel.data)
                } else {
                    Observable.error { Exception(baseModel.statusMsg ?: "") }
                }
            }
        }
    }
}
