/*
 * Serves watchlist-group add, delete, modify, property-update and query requests for custom and
 * dynamic groups by calling CustomAndDynamicGroupsNetworkService and reporting results through
 * DataCallback3. Each operation reads WatchlistGroupConfig.headers, sends params.version through
 * toInt(), and on success calls onData with the groups and the server's version as a Long, then
 * onComplete. Failures reach onError as ErrorInfo2: -3 for missing input or an unknown group type,
 * the BusinessException status code for server errors, and -1001 for any other exception. The add,
 * delete, modify and query failure paths also go to monitorException. Only query is launched in a
 * coroutine; the other operations call the service directly on the caller's thread.
 */
package com.evtanix.android.biz_watchlist_group_data_provider.dynamic_custom_mixed_group

import com.evtanix.android.biz_watchlist_group_data_provider.base.BusinessException
import com.evtanix.android.biz_watchlist_group_data_provider_model.GroupType
import com.evtanix.android.biz_watchlist_group_data_provider_model.RequestContent
import com.evtanix.android.biz_watchlist_group_data_provider_model.RequestException
import com.zenvivo.android.ugc_api.IUgcStrategyApi
import com.zenvivo.android.ugc_api.model.BusinessContext
import com.zenvivo.android.ugc_api.model.OperationType
import com.zenvivo.android.ugc_api.model.RequestParams
import com.sankuai.waimai.router.annotation.RouterService
import kotlinx.coroutines.launch
import unnamed.DataCallback3
import unnamed.EmptyCoroutineScope
import unnamed.ErrorInfo2
import unnamed.GroupDataLogger
import unnamed.QuoteListState
import unnamed.WatchlistGroupConfig
import unnamed.WatchlistGroupDataTransformer
import unnamed.WatchlistGroupUpdater
import unnamed.toJson

@RouterService
@Suppress("unused")
internal class DynamicAndCustomMixedGroupHttpImpl : IUgcStrategyApi<List<UgcWatchlistGroup>> {
    /**
     * Set only by config, and only when the context is accepted.
     */
    private var businessContext: BusinessContext? = null
    /**
     * One service instance and one updater instance are shared by every call on this object.
     */
    private val customAndDynamicGroupsNetworkService = CustomAndDynamicGroupsNetworkService()
    private val groupPropertyHttpImpl = WatchlistGroupUpdater()

    /**
     * Accepts the context only when bizName is "watchlist_group"; any other name returns false and
     * leaves an earlier stored context unchanged.
     */
    override fun config(businessContext: BusinessContext): Boolean {
        if (businessContext.bizName == "watchlist_group") {
            this.businessContext = businessContext
            return true
        }
        return false
    }

    /**
     * 更新分组内的证券，并同步修改本地分组的证券列表
     */
    private fun createUpdateSecuritiesInGroupsRequest(
        params: RequestParams<List<UgcWatchlistGroup>>,
        callback: DataCallback3<List<UgcWatchlistGroup>>?,
    ) {
        val newGroups = params.content
        // A null or empty list fails with -3 before any request is sent.
        if (newGroups.isNullOrEmpty()) {
            callback?.onError(ErrorInfo2(errorCode = -3, errorMsg = "modifyProperty params is empty"))
            return
        }
        val headers = WatchlistGroupConfig.headers
        try {
            // The cast depends on modifyProperty having already checked the type; any other caller
            // with a different customParams type ends in the generic branch with -1001.
            val customParams = params.customParams as QuoteListState
            val updateSecuritiesInfo = customParams.items
            // The batch request goes out first, and local lists are edited only if it returns
            // without throwing, so a failed request leaves the groups untouched.
            val response = customAndDynamicGroupsNetworkService.batchModify(
                updateSecuritiesInfo,
                params.version.toInt(),
                headers
            )
            // For each group, removals are applied before additions are prepended; for example [A,
            // B, C] with remove [B] and add [D, E] becomes [D, E, A, C].
            newGroups.forEach {
                val securitiesList = ArrayList(it.securitiesList)
                // A group with no matching entry in the state items falls back to empty lists and
                // keeps its securities as they were.
                val group = updateSecuritiesInfo.firstOrNull { info -> info.groupId == it.groupId }
                securitiesList.removeAll(group?.securitiesToRemove ?: emptyList())
                securitiesList.addAll(0, group?.securitiesToAdd ?: emptyList())
                // The merged copy is written back onto the caller's own group objects, so the
                // callback receives the same instances that came in through params.content.
                it.securitiesList = securitiesList
            }
            GroupDataLogger.debug(TAG, "createUpdateSecuritiesInGroupsRequest: response=$response")
            callback?.onData(newGroups, response.version.toLong())
            callback?.onComplete()
        } catch (e: BusinessException) {
            // Unlike the other operations, failures on this path are not passed to
            // monitorException.
            callback?.onError(ErrorInfo2(errorCode = e.statusCode, errorMsg = e.errorMsg))
        } catch (e: Exception) {
            callback?.onError(ErrorInfo2(errorCode = -1001, errorMsg = e.message))
        }
    }

    /**
     * Used only by add: server code -700 becomes -600 with a fixed message, and any other status
     * code passes through unchanged.
     */
    private fun handleBusinessException(
        e: BusinessException,
        callback: DataCallback3<List<UgcWatchlistGroup>>?
    ) {
        if (e.statusCode == ERROR_CODE_EXCEED_LIMIT) {
            callback?.onError(ErrorInfo2(errorCode = -600, errorMsg = "group number exceed limitation"))
        } else {
            callback?.onError(ErrorInfo2(errorCode = e.statusCode, errorMsg = e.errorMsg))
        }
    }

    private fun monitorException(
        headers: Map<String, String>,
        errorCode: Int,
        errorMsg: String?,
        operationType: OperationType
    ) {
        // A LinkedHashMap keeps the headers in their insertion order ahead of the error text, and
        // the whole map is serialized to JSON as the reported message.
        val exceptionDetail = LinkedHashMap<String, String>()
        exceptionDetail.putAll(headers)
        // A null message is stored as an empty string, and a header already named errorMsg is
        // overwritten.
        exceptionDetail["errorMsg"] = errorMsg ?: ""
        // The request content is the same constant for every operation; only operationType tells
        // add, delete, modify and query apart.
        WatchlistGroupConfig.reportQueryException(
            requestContent = RequestContent.CUSTOM_DYNAMIC_GROUP_LIST,
            exception = RequestException(errorCode = errorCode, errorMsg = exceptionDetail.toJson()),
            operationType = operationType
        )
    }

    /**
     * Picks the service call by group type and builds the returned group from the request's fields
     * plus the id from the server.
     */
    private fun requestAddByGroupType(
        ugcWatchListGroup: UgcWatchlistGroup,
        params: RequestParams<List<UgcWatchlistGroup>>,
        headers: Map<String, String>,
        callback: DataCallback3<List<UgcWatchlistGroup>>?
    ) {
        // Exceptions from addGroup are not caught here; add's handlers report them.
        when (ugcWatchListGroup.type) {
            GroupType.CUSTOM_GROUP -> {
                // Custom groups are created without a query argument.
                val response = customAndDynamicGroupsNetworkService.addGroup(
                    ugcWatchListGroup.name,
                    ugcWatchListGroup.color,
                    params.version.toInt(),
                    CustomAndDynamicGroupType.CUSTOM,
                    headers,
                    attrs = ugcWatchListGroup.attrs
                )
                val group = UgcWatchlistGroup(
                    groupId = response.id,
                    name = ugcWatchListGroup.name,
                    type = GroupType.CUSTOM_GROUP,
                    attrs = ugcWatchListGroup.attrs
                )
                GroupDataLogger.debug(TAG, "requestAddByGroupType: response=$response")
                callback?.onData(arrayListOf(group), response.version.toLong())
                callback?.onComplete()
            }
            GroupType.DYNAMIC_GROUP -> {
                // Dynamic groups also send their query, passed by position.
                val response = customAndDynamicGroupsNetworkService.addGroup(
                    ugcWatchListGroup.name,
                    ugcWatchListGroup.color,
                    params.version.toInt(),
                    CustomAndDynamicGroupType.DYNAMIC,
                    headers,
                    ugcWatchListGroup.query,
                    attrs = ugcWatchListGroup.attrs
                )
                // A null query on the request becomes an empty string in the returned group.
                val group = UgcWatchlistGroup(
                    groupId = response.id,
                    name = ugcWatchListGroup.name,
                    type = GroupType.DYNAMIC_GROUP,
                    query = ugcWatchListGroup.query ?: "",
                    attrs = ugcWatchListGroup.attrs
                )
                GroupDataLogger.debug(TAG, "requestAddByGroupType: response=$response")
                callback?.onData(arrayListOf(group), response.version.toLong())
                callback?.onComplete()
            }
            else -> {
                // For any other type, no request is made and nothing is sent to monitorException.
                callback?.onError(ErrorInfo2(errorCode = -3, errorMsg = "group type error: ${ugcWatchListGroup.type}"))
            }
        }
    }

    /**
     * Only the first group in content is created, and any later entries are ignored.
     */
    override fun add(params: RequestParams<List<UgcWatchlistGroup>>, callback: DataCallback3<List<UgcWatchlistGroup>>?) {
        val innerCallback = callback
        // A null or empty content list fails with -3.
        val ugcWatchListGroup = params.content?.getOrNull(0)
            ?: run {
                innerCallback?.onError(ErrorInfo2(errorCode = -3, errorMsg = "group is null"))
                return
            }
        val headers = WatchlistGroupConfig.headers
        try {
            requestAddByGroupType(
                ugcWatchListGroup,
                params,
                headers,
                innerCallback
            )
        } catch (e: BusinessException) {
            // The callback may get the remapped -600, while the monitor always receives the
            // server's original status code.
            handleBusinessException(e, innerCallback)
            monitorException(headers = headers, errorCode = e.statusCode, errorMsg = e.errorMsg, operationType = OperationType.ADD)
        } catch (e: Exception) {
            innerCallback?.onError(ErrorInfo2(errorCode = -1001, errorMsg = e.message))
            monitorException(headers = headers, errorCode = -1001, errorMsg = e.message, operationType = OperationType.ADD)
        }
    }

    /**
     * Deletes only the first group in content, by its groupId.
     */
    override fun delete(params: RequestParams<List<UgcWatchlistGroup>>, callback: DataCallback3<List<UgcWatchlistGroup>>?) {
        val innerCallback = callback
        val ugcWatchListGroup = params.content?.getOrNull(0)
            ?: run {
                innerCallback?.onError(ErrorInfo2(errorCode = -3, errorMsg = "delete group is null"))
                return
            }
        val headers = WatchlistGroupConfig.headers
        try {
            val response =
                customAndDynamicGroupsNetworkService.deleteGroups(
                    ugcWatchListGroup.groupId,
                    params.version.toInt(),
                    headers
                )
            GroupDataLogger.debug(TAG, "createDeleteRequest: response=$response")
            // The callback gets back the group exactly as it was passed in, along with the
            // server's new version.
            innerCallback?.onData(arrayListOf(ugcWatchListGroup), response.version.toLong())
            innerCallback?.onComplete()
        } catch (e: BusinessException) {
            innerCallback?.onError(ErrorInfo2(errorCode = e.statusCode, errorMsg = e.errorMsg))
            monitorException(headers = headers, errorCode = e.statusCode, errorMsg = e.errorMsg, operationType = OperationType.DELETE)
        } catch (e: Exception) {
            innerCallback?.onError(ErrorInfo2(errorCode = -1001, errorMsg = e.message))
            monitorException(headers = headers, errorCode = -1001, errorMsg = e.message, operationType = OperationType.DELETE)
        }
    }

    /**
     * Sends every group in one update request, with the query and color carried inside attrs.
     */
    override fun modify(params: RequestParams<List<UgcWatchlistGroup>>, callback: DataCallback3<List<UgcWatchlistGroup>>?) {
        val innerCallback = callback
        // Only a null list is rejected here; an empty list is still passed to updateGroups.
        val ugcWatchListGroups = params.content ?: run {
            innerCallback?.onError(ErrorInfo2(errorCode = -3, errorMsg = "groups is null"))
            return
        }

        val modifiedGroups = ugcWatchListGroups.map {
            // The attrs are copied first, so the caller's map is not changed; the "question" and
            // "color" keys override any entries of the same name.
            val attrs = it.attrs.toMutableMap()
            attrs["question"] = it.query ?: ""
            attrs["color"] = it.color
            UpdateGroupItem(
                id = it.groupId,
                name = it.name,
                attrs = attrs
            )
        }
        val headers = WatchlistGroupConfig.headers
        try {
            val response = customAndDynamicGroupsNetworkService.updateGroups(
                params.version.toInt(),
                modifiedGroups,
                headers
            )
            GroupDataLogger.debug(TAG, "createModifyRequest: response=$response")
            // On success the callback receives the original groups, not the UpdateGroupItem list
            // that was sent.
            innerCallback?.onData(ugcWatchListGroups, response.version.toLong())
            innerCallback?.onComplete()
        } catch (e: BusinessException) {
            innerCallback?.onError(ErrorInfo2(errorCode = e.statusCode, errorMsg = e.errorMsg))
            monitorException(headers, e.statusCode, errorMsg = e.errorMsg, operationType = OperationType.MODIFY)
        } catch (e: Exception) {
            innerCallback?.onError(ErrorInfo2(errorCode = -1001, errorMsg = e.message))
            monitorException(headers, -1001, errorMsg = e.message, operationType = OperationType.MODIFY)
        }
    }

    /**
     * A QuoteListState in customParams selects the local securities merge; any other value goes to
     * WatchlistGroupUpdater.updateGroup.
     */
    override fun modifyProperty(params: RequestParams<List<UgcWatchlistGroup>>, callback: DataCallback3<List<UgcWatchlistGroup>>?) {
        if (params.customParams is QuoteListState) {
            createUpdateSecuritiesInGroupsRequest(
                params,
                callback
            )
            return
        }
        groupPropertyHttpImpl.updateGroup(params, callback)
    }

    override fun query(params: RequestParams<List<UgcWatchlistGroup>>, callback: DataCallback3<List<UgcWatchlistGroup>>?) {
        // Returns at once, and the callback runs later from inside EmptyCoroutineScope; the
        // headers are read when the coroutine runs.
        EmptyCoroutineScope.launch {
            val innerCallback = callback
            val headers = WatchlistGroupConfig.headers
            try {
                val response = customAndDynamicGroupsNetworkService.requestDynamicAndCustomGroups(headers)
                GroupDataLogger.debug(TAG, "createQueryRequest: response=$response")
                // The response is turned into groups by WatchlistGroupDataTransformer and copied
                // into an ArrayList before it is handed to the callback.
                val groups = WatchlistGroupDataTransformer.convertLookupResponse(response)
                val version  = response.version
                innerCallback?.onData(ArrayList(groups), version.toLong())
                innerCallback?.onComplete()
            } catch (e : BusinessException){
                innerCallback?.onError(ErrorInfo2(errorCode = e.statusCode,errorMsg = e.errorMsg))
                monitorException(headers, e.statusCode, e.errorMsg, OperationType.QUERY)
            }catch(e:Exception){
                innerCallback?.onError(ErrorInfo2(errorCode = -1001, errorMsg = e.message))
                monitorException(headers, -1001, e.message, OperationType.QUERY)
            }
        }
    }

    companion object {
        private const val TAG = "DynamicAndCustomMixedGroupHttpImpl"
        /**
         * The server code for too many groups, which handleBusinessException reports to callers as
         * -600.
         */
        private const val ERROR_CODE_EXCEED_LIMIT = -700
    }
}
