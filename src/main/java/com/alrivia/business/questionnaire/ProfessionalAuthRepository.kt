/*
 * Checks and submits the professional questionnaire authorization over HTTP, turning each raw JSON
 * response into a Boolean observable. Both calls get the request service from Api, send the
 * questionnaire type as an integer code under "ques_type", and pass the response through a parser
 * built with RxHelper.buildParseObservable. Network work is subscribed on the io scheduler and
 * results are delivered on the Android main thread.
 */
package com.alrivia.business.questionnaire

import com.alrivia.lib_http.Api
import com.alrivia.lib_http.parser.IResponseParser
import com.alrivia.lib_http.work.RxHelper
import com.google.gson.JsonElement
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.JvmStatic
import unnamed.Logger18

class ProfessionalAuthRepository {

    companion object {
        @JvmStatic
        fun getProfessionalAuthStatus(type: QuestionnaireType): Observable<Boolean> {
            return Api.getApiService(IProfessionalAuthRequester::class.java)
                .getProfessionalAuthStatus(mapOf("ques_type" to questionnaireType2Int(type)))
                .compose {
                    it.flatMap { result ->
                        RxHelper.buildParseObservable(object : IResponseParser<Boolean, JsonElement> {
                            override fun onParseResponse(result: JsonElement?): Boolean {
                                // The status counts as passed only when data.status equals 1, so
                                // {"data":{"status":1}} gives true, while {"data":{"status":2}}
                                // gives false. A missing data or status field is treated as 0.
                                return try {
                                    (result?.asJsonObject?.get("data")?.let {
                                        it.asJsonObject
                                    }?.get("status")?.asInt ?: 0) == 1
                                } catch (e: Throwable) {
                                    // JSON of an unexpected shape is logged and turned into false,
                                    // so the stream emits false rather than an error.
                                    Logger18.ofDefault().d("", "", e)
                                    false
                                }
                            }
                        }, result)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
        }

        @JvmStatic
        fun submitQuestionnaire(type: QuestionnaireType): Observable<Boolean> {
            return Api.getApiService(IProfessionalAuthRequester::class.java)
                .submitQuestionnaire(mapOf("ques_type" to questionnaireType2Int(type), "status" to 1))
                .compose {
                    it.flatMap {result ->
                        RxHelper.buildParseObservable(object : IResponseParser<Boolean, JsonElement> {
                            override fun onParseResponse(result: JsonElement?): Boolean {
                                // The result is the boolean stored under data. A missing data
                                // field yields false.
                                return result?.asJsonObject?.get("data")?.asBoolean ?: false
                            }
                        }, result)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
        }

        @JvmStatic
        private fun questionnaireType2Int(type: QuestionnaireType): Int {
            // The codes are Option to 1 and Stock to 2. The when has no else branch, so any new
            // QuestionnaireType value needs its own code here.
            return when (type) {
                QuestionnaireType.Option -> 1
                QuestionnaireType.Stock -> 2
            }
        }
    }
}
