/*
 * Sends the watchlist's custom and dynamic group requests to the server and parses each JSON reply
 * with Gson into a response type. These requests create, delete, list and reorder groups, and add,
 * delete or replace the securities in a group. Every request carries a version and a from field
 * set to the configured app name. Each request then passes through addHeaders, which adds a
 * default Cookie when the caller gave none. It runs on one shared client, and the reply body is
 * read inside use so the response is always closed. Only the group lookup is a suspend function
 * that moves to the default dispatcher; every other method blocks the thread that calls it.
 */
package com.evtanix.android.biz_watchlist_group_data_provider.dynamic_custom_mixed_group

import com.google.gson.Gson
import com.evtanix.android.biz_quote_base_api.Security
import com.evtanix.android.biz_watchlist_group_data_provider.custom_group.AddSecuritiesResponseData
import com.evtanix.android.biz_watchlist_group_data_provider.custom_group.DeleteSecuritiesData
import com.evtanix.android.biz_watchlist_group_data_provider.custom_group.ModificationRequest
import com.evtanix.android.biz_watchlist_group_data_provider.custom_group.ModificationResponse
import com.evtanix.android.biz_watchlist_group_data_provider.custom_group.UpdateSecuritiesData
import kotlin.io.use
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import unnamed.DispatcherProvider
import unnamed.HttpClientProvider
import unnamed.JsonUtil
import unnamed.OptDataUrls
import unnamed.QuoteItem2
import unnamed.ResponseBodyReader
import unnamed.UserInfoProvider
import unnamed.WatchlistGroupConfig
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull

/**
 * 组合表和动态组合表的网络请求
 */
class CustomAndDynamicGroupsNetworkService {

    /**
     * newBuilder derives from the shared client, so OkHttp keeps its connection pool and
     * dispatcher while connect, write and read all get the same configured timeout in
     * milliseconds.
     */
    private val client = HttpClientProvider.getInstance().getOkHttpClient().newBuilder()
        .connectTimeout(WatchlistGroupConfig.timeoutMillis, TimeUnit.MILLISECONDS)
        .writeTimeout(WatchlistGroupConfig.timeoutMillis, TimeUnit.MILLISECONDS)
        .readTimeout(WatchlistGroupConfig.timeoutMillis, TimeUnit.MILLISECONDS)
        .build()

    /**
     * 增加组合和动态组合表
     * @param name 名称
     * @param color 颜色
     * @param version 数据版本号
     * @param customAndDynamicGroupType 分组类型
     * @param headers 请求头
     * @param question 语句
     * @param attrs 组合表属性
     */
    fun addGroup(
        name: String,
        color: String,
        version: Int,
        customAndDynamicGroupType: CustomAndDynamicGroupType,
        headers: Map<String, String>,
        question: String? = null,
        attrs: Map<String, String> = mutableMapOf()
    ): AddGroupResponse {
        // Each add on FormBody.Builder changes this builder and returns it, so the optional fields
        // added below still reach the body that is built afterwards.
        var formBodyBuilder = FormBody.Builder()
            .add("version", version.toString())
            .add("from", WatchlistGroupConfig.appName)
            .add("name", name)
            .add("type", customAndDynamicGroupType.toString())
            .add("color", color)
        // The question field is sent only when question is non-null; an empty string is still
        // sent.
        question?.let {
            formBodyBuilder.add("question", question)
        }
        // All attributes go into one form field as a JSON string, for example a map of k to v is
        // sent as {"k":"v"}; the field is left out when the map is empty.
        if (!attrs.isEmpty()) {
            formBodyBuilder.add("attrs", JsonUtil.toJson(attrs))
        }
        // FormBody封装请求参数，cookie通过header传递
        val formBody = formBodyBuilder.build()
        val builder = Request.Builder()
            .url(OptDataUrls.addGroupUrl())
            .post(formBody)
        // The caller's headers are added first, then the default Cookie if none was given.
        val request = addHeaders(builder, headers).build()
        // 根据Request，创建Call
        return client.newCall(request).execute().use {
            // execute blocks until the reply arrives, and the parsed object is the value of the
            // use block.
            val jsonStr = ResponseBodyReader.readBody(it)
            val addGroupUIBean = Gson().fromJson(jsonStr, AddGroupResponse::class.java)
            addGroupUIBean
        }
    }

    /**
     * 删除分组
     *
     * @param id 分组id
     * @param version 数据版本号
     */
    fun deleteGroups(
        id: String,
        version: Int,
        headers: Map<String, String>,
    ): VersionResponseData {
        // FormBody封装请求参数
        val formBody = FormBody.Builder()
            .add("version", version.toString())
            .add("from", WatchlistGroupConfig.appName)
            .add("ids", id)
            .build()
        // The single id is sent unchanged in the ids field.
        val builder = Request.Builder()
            .url(OptDataUrls.deleteGroupUrl())
            .post(formBody)
        val request = addHeaders(builder, headers).build()
        // 根据Request，创建Call
        return client.newCall(request).execute().use {
            val jsonStr = ResponseBodyReader.readBody(it)
            val deleteGroupUIBean = Gson().fromJson(jsonStr, VersionResponseData::class.java)
            deleteGroupUIBean
        }
    }

    /**
     * 请求动态组合表和组合收表
     * @param headers 请求头
     */
    suspend fun requestDynamicAndCustomGroups(
        headers: Map<String, String>,
    ): LookupResponseData = withContext(DispatcherProvider.defaultDispatcher) {
        // If queryGroupUrl cannot be parsed, the safe-call chain gives null, its toString is
        // "null", and Request.Builder.url throws IllegalArgumentException for that string.
        // Otherwise the URL gains the query parameters from and types.
        val builder = Request.Builder()
            .url(
                OptDataUrls.queryGroupUrl().toHttpUrlOrNull()?.newBuilder()
                    ?.addQueryParameter("from", WatchlistGroupConfig.appName)
                    ?.addQueryParameter(
                        "types",
                        CustomAndDynamicGroupType.CUSTOM_AND_DYNAMIC.toString()
                    )?.build().toString()
            )
        val request = addHeaders(builder, headers).build()
        // The last expression of this block is the parsed LookupResponseData, which withContext
        // returns to the caller.
        client.newCall(request).execute().use {
            val jsonBody = ResponseBodyReader.readBody(it)
            Gson().fromJson(jsonBody, LookupResponseData::class.java)
        }
    }

    /**
     * 自选股分组修改
     *
     * @param isChangeOrder 是否修改分组的顺序
     * @param version 数据版本号
     * @param updates 要修改的分组
     */
    fun updateGroups(
        version: Int,
        updates: List<UpdateGroupItem>,
        headers: Map<String, String>,
        isChangeOrder: Boolean = true
    ): VersionResponseData {
        // When order is to change, the ids in list order give the new order, e.g. items with ids
        // a, b and c send ids "a,b,c".
        val ids = if (isChangeOrder) { // 是否要修改组的顺序
            updates.map { it.id }
        } else {
            null
        }
        // A LinkedHashMap keeps the keys in insertion order in the JSON. With default Gson
        // settings a null map value is skipped, so ids is left out when isChangeOrder is false.
        val jsonParams: MutableMap<String, Any?> = LinkedHashMap()
        jsonParams["version"] = version
        jsonParams["from"] = WatchlistGroupConfig.appName
        jsonParams["types"] = CustomAndDynamicGroupType.CUSTOM_AND_DYNAMIC.toString()
        jsonParams["ids"] = ids?.joinToString(separator = ",")
        // The UpdateGroupItem objects are written out field by field by Gson's reflection.
        jsonParams["updates"] = updates
        // The whole parameter map is sent as one UTF-8 JSON body rather than as form fields.
        val requestBody: RequestBody = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            Gson().toJson(jsonParams)
        )
        val builder = Request.Builder()
            .url(OptDataUrls.modifyGroupUrl())
            .post(requestBody)
        val request = addHeaders(builder, headers).build()
        // 根据Request，创建Call
        return client.newCall(request).execute().use {
            val jsonStr = ResponseBodyReader.readBody(it)
            val modifyUIBean = Gson().fromJson(jsonStr, VersionResponseData::class.java)
            modifyUIBean
        }
    }

    /**
     * 自选股分组修改
     *
     * @param version 数据版本号
     * @param updateItem 要修改的分组
     */
    fun updateGroup(
        version: Int,
        updateItem: UpdateGroupItem,
        headers: Map<String, String>,
    ): VersionResponseData {
        // A single edit passes isChangeOrder as false, so no ids are sent and the group order
        // stays as it is.
        return updateGroups(version, listOf(updateItem), headers, false)
    }

    /**
     * 增加自选股
     *
     * @param groupId 所属组id
     * @param securities  要添加的自选股List
     * @param version  数据版本号
     */
    fun addSecurities(
        groupId: String,
        securities: List<Security>,
        version: Int,
        headers: Map<String, String>,
    ): AddSecuritiesResponseData {

        // content参数封装
        val formBody = buildSecuritiesBody(securities, version, groupId)
        // buildSecuritiesBody puts every code, joined by |, then a comma, then every market in the
        // same order, e.g. (600000, SH) and (000001, SZ) give content "600000|000001,SH|SZ" with
        // num 2; an empty list gives "," with num 0.
        val builder = Request.Builder()
            .url(OptDataUrls.addContentUrl())
            .post(formBody)
        val request = addHeaders(builder, headers).build()
        // 根据Request，创建Call
        return client.newCall(request).execute().use {
            val jsonStr = ResponseBodyReader.readBody(it)
            val addSecuritiesUIBean =
                Gson().fromJson(jsonStr, AddSecuritiesResponseData::class.java)
            addSecuritiesUIBean
        }
    }

    /**
     * 自选股成分股修改
     *
     * @param version 数据版本号
     * @return 批量修改的请求结果
     */
    fun batchModify(
        modifications: List<QuoteItem2>,
        version: Int,
        headers: Map<String, String>,
    ): ModificationResponse.ResponseData {
        // The list is sized to the number of groups, so there is one InfoItem for each QuoteItem2,
        // in order.
        val infoList = ArrayList<ModificationRequest.InfoItem>(modifications.size)
        // 将批量修改的自选股组转换
        modifications.forEach { itemGroup ->
            infoList.add(
                ModificationRequest.InfoItem(
                    id = itemGroup.groupId,
                    addNum = itemGroup.securitiesToAdd.size.toString(),
                    addContent = itemGroup.securitiesToAdd.joinToString(separator = "|") { it.code } +
                            "," + itemGroup.securitiesToAdd.joinToString(separator = "|") { it.market },
                    deleteNum = itemGroup.securitiesToRemove.size.toString(),
                    deleteContent = itemGroup.securitiesToRemove.joinToString(separator = "|") { it.code } +
                            "," + itemGroup.securitiesToRemove.joinToString(separator = "|") { it.market },
                )
            )
        }
        // Each InfoItem uses the same code-list, comma, market-list format as buildSecuritiesBody,
        // with separate add and delete parts per group.
        val requestBody =
            ModificationRequest(from = WatchlistGroupConfig.appName, version, infoList)
        // The request object is written to JSON by Gson and posted as a UTF-8 body.
        val builder = Request.Builder()
            .url(OptDataUrls.batchModifyContentUrl())
            .post(
                RequestBody.create(
                    "application/json; charset=utf-8".toMediaTypeOrNull(),
                    Gson().toJson(requestBody)
                )
            )
        val request = addHeaders(builder, headers).build()
        // 根据Request，创建Call
        return client.newCall(request).execute().use {
            val jsonStr = ResponseBodyReader.readBody(it)
            val modifyUIBean =
                Gson().fromJson(jsonStr, ModificationResponse.ResponseData::class.java)
            modifyUIBean
        }
    }

    /**
     * 删除自选股成分股
     *
     * @param groupId 所属组id
     * @param securities 要删除的自选股List
     * @param version 数据版本号
     */
    fun deleteSecurities(
        groupId: String,
        securities: List<Security>,
        version: Int,
        headers: Map<String, String>
    ): DeleteSecuritiesData {
        // content参数封装
        val formBody = buildSecuritiesBody(securities, version, groupId)
        // This sends the same form fields as addSecurities; only the endpoint differs.
        val builder = Request.Builder()
            .url(OptDataUrls.deleteContentUrl())
            .post(formBody)
        val request = addHeaders(builder, headers).build()
        // 根据Request，创建Call
        return client.newCall(request).execute().use {
            val jsonStr = ResponseBodyReader.readBody(it)
            Gson().fromJson(jsonStr, DeleteSecuritiesData::class.java)
        }
    }

    /**
     * 自选组合表的成分股管理，增删改表的
     */
    fun buildSecuritiesBody(
        securities: List<Security>,
        version: Int,
        groupId: String,
    ): FormBody {
        // content参数封装
        val content = StringBuilder().append(securities.joinToString(separator = "|") { it.code })
            .append(",").append(securities.joinToString(separator = "|") { it.market }).toString()
        // FormBody封装请求参数
        return FormBody.Builder()
            .add("version", version.toString())
            .add("from", WatchlistGroupConfig.appName)
            .add("id", groupId)
            .add("content", content)
            .add("num", securities.size.toString())
            .build()
    }

    /**
     * 更新自选组合表的成分股
     */
    fun updateSecurities(
        groupId: String,
        securities: List<Security>,
        version: Int,
        headers: Map<String, String>,
    ): UpdateSecuritiesData {
        // content参数封装
        val formBody = buildSecuritiesBody(securities, version, groupId)
        // This also reuses the shared form of version, from, id, content and num, but posts it to
        // the modify endpoint.
        val builder = Request.Builder()
            .url(OptDataUrls.modifyContentUrl())
            .post(formBody)
        val request = addHeaders(builder, headers).build()
        return client.newCall(request).execute().use {
            val jsonStr = ResponseBodyReader.readBody(it)
            val updateSecurityUIBean =
                Gson().fromJson(jsonStr, UpdateSecuritiesData::class.java)
            updateSecurityUIBean
        }
    }

    /**
     * 添加请求头，未传入Cookie时补充默认Cookie
     */
    private fun addHeaders(builder: Request.Builder, headers: Map<String, String>): Request.Builder {
        // addHeader appends and does not replace, so every entry is sent in the map's order.
        for ((key, value) in headers) {
            builder.addHeader(key, value)
        }
        // containsKey is case-sensitive, so only the exact key "Cookie" stops the default cookie
        // from being added.
        if (!headers.containsKey("Cookie")) {
            builder.addHeader("Cookie", UserInfoProvider.cookie)
        }
        return builder
    }

    companion object

}
