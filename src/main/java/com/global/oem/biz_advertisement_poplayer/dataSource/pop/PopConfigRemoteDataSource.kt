/*
 * Builds a pop-config HTTP request from PopLayerManager settings and a request model, runs it on
 * the default dispatcher, and turns the JSON reply into a PopsWithExpiration stamped with the
 * current time in seconds. A reply is accepted only when status_code is 0, and the pops are read
 * from a JSON array string under data.sjpopfuceng. Any failure makes requestPops return null. If a
 * body was received, the failure is also logged and passed to the error-upload hook. Only pops
 * whose page id matches the requested page, or is "all", are kept.
 */
package com.global.oem.biz_advertisement_poplayer.dataSource.pop

import com.global.oem.biz_advertisement_poplayer.PopLayerManager
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.util.UUID
import org.json.JSONObject
import unnamed.DispatcherProvider
import unnamed.DisplayUtil
import unnamed.HttpClientProvider
import unnamed.GsonUtils
import unnamed.Logger
import unnamed.OkHttpCall
import unnamed.PageApiModel
import unnamed.PopApiModel
import unnamed.PopApiRequestModel
import unnamed.Pop
import unnamed.PopsWithExpiration

class PopConfigRemoteDataSource {

    fun buildRequest(popApiRequestModel: PopApiRequestModel): OkHttpCall {
        // The body is a fresh random UUID on every call.
        val builder = HttpClientProvider.get().setBody(UUID.randomUUID().toString())
            .setUrl(PopLayerManager.popConfigUrl.invoke())
            .addParam("versionid", PopLayerManager.versionId)
            .addParam("appid", PopLayerManager.appId)
            .addParam("platform", PopLayerManager.platform)
            .addParam("userid", PopLayerManager.userId.invoke())
            .addParam("width", DisplayUtil.getScreenWidth(PopLayerManager.application).toString())
            .addParam("height", DisplayUtil.getScreenHeight(PopLayerManager.application).toString())
            .addParam("adtype", "sjpopfuceng")
            .addParam("request_real_strategy", popApiRequestModel.realTimeRequest)
            .addParam(
                "extend",
                when (popApiRequestModel.openAll) {
                    "1" -> {
                        Gson().toJson(
                            mapOf(
                                "page_id" to "all"
                            )
                        )
                    }
                    else -> {
                        Gson().toJson(
                            mapOf(
                                "page_id" to popApiRequestModel.pageId
                            )
                        )
                    }
                }
            )
        // fatiguedegree is sent only when the fatigue repository returns a value for this page.
        PopLayerManager.fatigueRepo.getActivePopIds(popApiRequestModel.pageId)
            ?.let { builder.addParam("fatiguedegree", it) }
        val headers = PopLayerManager.httpRequestHeaders?.invoke()
        headers?.let {
            builder.setHeaders(it)
        }
        return builder.buildRequest()
    }

    suspend fun requestPops(
        popApiRequestModel: PopApiRequestModel
    ): PopsWithExpiration? {
        val call = buildRequest(popApiRequestModel)
        // buildRequest runs on the caller's thread. Only the network call and the parsing run on
        // the default dispatcher.
        return unnamed.withContext(DispatcherProvider.defaultDispatcher) {
            val response = call.executeForString()
            return@withContext run {
                // A failed parse yields null. A valid reply with no pops still yields an object
                // with an empty list.
                parseResponse(response).getOrNull()?.let {
                    PopsWithExpiration(
                        System.currentTimeMillis() / 1000,
                        popApiRequestModel.expiration,
                        it.filterByPage(popApiRequestModel.pageApiModel)
                    )
                }
            }
        }
    }

    /**
     * For a page with id "home", models with pageId "home" or "all" are kept. Each one is wrapped
     * in a Pop together with the page model.
     */
    private fun List<PopApiModel>.filterByPage(pageApiModel: PageApiModel) = filter {
        pageApiModel.id == it.pageId || "all" == it.pageId
    }.map { Pop(pageApiModel, it) }

    private fun parseResponse(
        responseStr: String?,
    ): Result<List<PopApiModel>> {
        val popsResult = runCatching {
            // A null body becomes a failure here, but the check at the end skips reporting it
            // because there is no text to report.
            responseStr ?: throw IllegalStateException()
            val response = JSONObject(responseStr)
            // Any non-zero status fails the whole result. A missing status_code or data key throws
            // inside runCatching and is also treated as a failure.
            if (response.getInt("status_code") != 0) {
                throw IllegalStateException()
            }
            val popsData =
                response.getJSONObject("data").optString("sjpopfuceng").let { jsonStr ->
                    GsonUtils.fromJson<List<JsonElement>>(jsonStr, object :
                        TypeToken<List<JsonElement>>() {}.type)
                }
            mutableListOf<PopApiModel>().also {
                if (!popsData.isNullOrEmpty()) {
                    // Each element is converted separately, so one malformed element makes the
                    // whole result a failure.
                    popsData.forEach { element -> it.add(Gson().fromJson(element, PopApiModel::class.java)) }
                }
            } as List<PopApiModel>
        }
        // Only failures that come with a response body are logged and uploaded.
        if (popsResult.exceptionOrNull() != null && responseStr != null) {
            responseStr.reportParseError()
        }
        return popsResult
    }

    private fun String.reportParseError() {
        Logger.log(
            LOG_TAG, "failed to parse pop data from server: $this"
        )
        PopLayerManager.uploadErrorMsg?.invoke("failed to parse pop data from server: $this")
    }

    companion object {
        private const val LOG_TAG = "PopLayerPopConfigRemoteDataSource"
    }
}
