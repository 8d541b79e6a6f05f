/*
 * Fetches the page config from the server and returns a filtered copy, or null on failure.
 * requestPageConfig builds a call with platform and app_id parameters and optional headers, runs
 * it on the default dispatcher, then parses the body. Parsing rejects a missing response, a
 * nonzero code, missing data or invalid data, reporting each through logParseError, and otherwise
 * keeps only valid pages.
 */
package com.global.oem.biz_advertisement_poplayer.dataSource.page

import com.global.oem.biz_advertisement_poplayer.PopLayerManager
import com.google.gson.reflect.TypeToken
import unnamed.DispatcherProvider
import unnamed.GsonUtils
import unnamed.HttpClientProvider
import unnamed.Logger
import unnamed.OkHttpCall
import unnamed.PageConfig
import unnamed.PageConfigResponse
import unnamed.PageApiModel
import unnamed.withContext

class PageConfigRemoteDataSource {
    /**
     * Read from PopLayerManager on every access, so a changed URL applies to the next request.
     */
    val apiUrl: String
        get() = PopLayerManager.pageConfigUrl()

    suspend fun requestPageConfig(): PageConfig? = withContext(DispatcherProvider.defaultDispatcher) {
        // A null body returns null without logging anything.
        buildRequest().executeForString()?.let {
            parsePageConfig(it)
        }
    }

    private fun buildRequest(): OkHttpCall {
        val builder = HttpClientProvider.get()
            .setUrl(apiUrl)
            .addParam("platform", PopLayerManager.platform)
            .addParam("app_id", PopLayerManager.appId)
        // The header supplier is invoked for every request, so the headers reflect their current
        // values.
        PopLayerManager.httpRequestHeaders?.let { builder.setHeaders(it()) }
        return builder.buildRequest()
    }

    private fun parsePageConfig(responseString: String): PageConfig? {
        val response = GsonUtils.fromJson<PageConfigResponse<PageConfig>>(
            responseString,
            object : TypeToken<PageConfigResponse<PageConfig>>() {}.type
        )

        if (response == null) {
            logParseError(responseString)
            return null
        }

        if (response.code != 0) {
            logParseError(responseString)
            return null
        }

        val data = response.data
        if (data == null) {
            logParseError(responseString)
            return null
        }

        if (!data.isValid()) {
            logParseError(responseString)
            return null
        }

        // Invalid pages are dropped one by one, so three pages with one invalid give a copy with
        // two. A null pageList becomes an empty list.
        val newPageList = ArrayList<PageApiModel>()
        data.pageList?.forEach {
            if (it.isValid()) {
                newPageList.add(it)
            }
        }

        return data.copy(pageList = newPageList)
    }

    /**
     * Logs locally and passes the same message, including the raw response, to the upload callback
     * if one is set.
     */
    fun logParseError(errorMsg: String) {
        Logger.log("PopLayerPageConfigApi", "failed to parse page data from server: $errorMsg")
        PopLayerManager.uploadErrorMsg?.invoke("failed to parse page data from server: $errorMsg")
    }

    companion object
}
