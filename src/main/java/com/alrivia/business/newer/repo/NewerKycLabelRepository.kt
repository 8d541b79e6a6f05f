/*
 * Fetches two remote configs through NewerRequester and turns each raw JSON response into a model,
 * subscribing on the io scheduler. Both methods build the same chain: the request, then
 * RxHelper.handleThsResult applied with compose, then a flatMap that hands the resulting
 * JsonElement to an IResponseParser created inline. Each parser looks up the JSON array stored
 * under the caller's key and decodes only the first element of that array.
 */
package com.alrivia.business.newer.repo

import com.alrivia.business.newer.model.KamisConfigModel
import com.alrivia.business.newer.model.NewerKycLabelConfigModel
import com.alrivia.lib_http.Api
import com.alrivia.lib_http.parser.IResponseParser
import com.alrivia.lib_http.work.RxHelper
import com.google.gson.JsonElement
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import unnamed.GsonUtil2

object NewerKycLabelRepository {

    @JvmStatic
    fun getNewerKycLabelConfig(key: String): Observable<NewerKycLabelConfigModel> {
        return Api.getApiService(NewerRequester::class.java)
            .requestKycConfig(key)
            .compose(RxHelper.handleThsResult())
            .flatMap { element ->
                RxHelper.buildParseObservable(
                    object : IResponseParser<NewerKycLabelConfigModel, JsonElement> {
                        override fun onParseResponse(remoteResponse: JsonElement?): NewerKycLabelConfigModel? {
                            // A missing key gives a null array and so a null result, but a
                            // response that is not a JSON object makes asJsonObject throw.
                            val array = remoteResponse?.asJsonObject?.getAsJsonArray(key)
                            if (array != null && !array.isEmpty) {
                                // Only the first element is decoded, so for an array of two
                                // configs under the key the second is ignored.
                                return GsonUtil2.fromJsonElement(array[0], NewerKycLabelConfigModel::class.java)
                            }
                            return null
                        }

                    }, element)
            }.subscribeOn(Schedulers.io())
    }

    @JvmStatic
    fun getRemoteKycKaimsConfig(adType: String, params: Map<String, String>): Observable<Pair<String, KamisConfigModel?>> {
        return Api.getApiService(NewerRequester::class.java)
            .requestKycKamisConfig(params)
            .compose(RxHelper.handleThsResult())
            .flatMap { element ->
                RxHelper.buildParseObservable(
                    object : IResponseParser<Pair<String, KamisConfigModel?>, JsonElement> {
                        override fun onParseResponse(remoteResponse: JsonElement?): Pair<String, KamisConfigModel?> {

                            val array = remoteResponse?.asJsonObject?.getAsJsonArray(adType)
                            // An empty array ends here; a null array fails this check (null is not
                            // 0) and is handled by the elvis on the next line.
                            if (array?.size() == 0) {
                                return adType to null
                            }
                            val jsonElement = array?.get(0) ?: return adType to null
                            val fromJsonElement = GsonUtil2.fromJsonElement<KamisConfigModel>(jsonElement, KamisConfigModel::class.java)
                            // only a valid config is handed on
                            return if (fromJsonElement != null && fromJsonElement.isValid()) {
                                Pair(adType, fromJsonElement)
                            } else {
                                Pair(adType, null)
                            }
                        }
                    }, element)
            }.subscribeOn(Schedulers.io())
    }
}
