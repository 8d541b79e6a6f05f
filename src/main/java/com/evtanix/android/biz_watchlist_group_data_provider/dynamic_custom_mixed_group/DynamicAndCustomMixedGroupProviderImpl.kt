/*
 * Keeps the mixed list of dynamic and custom watchlist groups in step with the UGC service and
 * sends create, delete and reorder requests to it. Construction binds to the service's API and
 * registers this object for data-change callbacks, so query and property-change results flow into
 * the base provider through onOperation. Each request method switches to the default dispatcher
 * and turns the API's callback into a suspended result with suspendCoroutine, resuming once from
 * the callback. After a successful change the method calls updateWatchlistGroupsFromUgc() before
 * resuming. Create and delete run inside the monitor's wrappers; reorder does not.
 */
package com.evtanix.android.biz_watchlist_group_data_provider.dynamic_custom_mixed_group

import com.evtanix.android.biz_watchlist_group_data_provider.custom_group.CustomGroup
import com.evtanix.android.biz_watchlist_group_data_provider_api.CreateGroupException
import com.evtanix.android.biz_watchlist_group_data_provider_model.GroupType
import com.zenvivo.android.ugc_api.IUgcApi
import com.zenvivo.android.ugc_api.model.OperationType
import com.zenvivo.android.ugc_api.model.RequestParams
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.withContext
import unnamed.BaseWatchlistGroupsProvider
import unnamed.DataCallback3
import unnamed.DispatcherProvider
import unnamed.ErrorInfo2
import unnamed.GroupDataLogger
import unnamed.OperationCallback
import unnamed.TraceLogger
import unnamed.UgcApiProvider
import unnamed.WatchlistGroup
import unnamed.WatchlistGroupDataTransformer

class DynamicAndCustomMixedGroupProviderImpl : BaseWatchlistGroupsProvider(
), OperationCallback<ArrayList<UgcWatchlistGroup>> {

    /**
     * Create and delete go through this object's wrappers, which receive the work as a block.
     */
    private val monitor = DynamicAndCustomMixedGroupProviderMonitor()

    companion object {
        private const val TAG = "DynamicAndCustomMixedGroup"
    }

    /**
     * Stays null until bindUgcApi finds an API; each request then resumes at once with a failure
     * or -1 and sends nothing.
     */
    private var ugcApi: IUgcApi<ArrayList<UgcWatchlistGroup>>? = null

    init {
        // Registration here lets onOperation receive data changes from the moment the provider
        // exists.
        bindUgcApi()
    }

    /**
     * Errors from the data-change listener are logged and reported with a null message turned into
     * an empty string; the held groups are left as they are.
     */
    override fun onError(error: ErrorInfo2) {
        GroupDataLogger.errorWithCode(TAG, error.errorCode, error.errorMsg)
        TraceLogger.reportEmptyError(hashMapOf<String, Any?>().apply {
            this["errorCode"] = error.errorCode
            this["message"] = error.errorMsg ?: ""
        })

    }


    /**
     * On success the Result holds the group built from the first item the service returns, not the
     * locally built CustomGroup.
     */
    suspend fun createNewCustomGroup(
        nickname: String, color: String, extraParams: Map<String, String>
    ): Result<WatchlistGroup> {
        return withContext(DispatcherProvider.defaultDispatcher) {
            monitor.createNewCustomGroup {
                val newGroup = CustomGroup("", nickname, GroupType.CUSTOM_GROUP, extraParams)
                addWatchlistGroup(newGroup, color)
            }
        }
    }

    private suspend fun addWatchlistGroup(watchlistGroup: WatchlistGroup, color: String): Result<WatchlistGroup> {
        return suspendCoroutine { continuation ->
            val params = RequestParams<ArrayList<UgcWatchlistGroup>>()
            // The color is stored in the group's sortKey before conversion, so it travels in the
            // add request; the passed group is changed even when the API turns out to be null.
            watchlistGroup.sortKey = color
            params.content = arrayListOf(
                WatchlistGroupDataTransformer.toUgcGroup(watchlistGroup)
            )
            // With no API the caller gets a CreateGroupException with code -1.
            val api = ugcApi ?: return@suspendCoroutine continuation.resume(
                Result.failure(CreateGroupException(-1, "ugcApi is null"))
            )
            api.add(params, object : DataCallback3<ArrayList<UgcWatchlistGroup>> {
                override fun onError(errorInfo: ErrorInfo2) {
                    GroupDataLogger.errorWithCode(TAG, errorInfo.errorCode, errorInfo.errorMsg ?: "")
                    continuation.resume(
                        Result.failure(
                            CreateGroupException(
                                errorInfo.errorCode, errorInfo.errorMsg
                            )
                        )
                    )
                }

                override fun onData(data: ArrayList<UgcWatchlistGroup>, version: Long) {
                    GroupDataLogger.debug(TAG, "createNewWatchlistGroup: onNext ")
                    // An empty reply goes through onError with code -5, so the caller gets a
                    // failed Result rather than staying suspended.
                    if (data.isNotEmpty()) {
                        val createdWatchlistGroup = WatchlistGroupDataTransformer.createWatchlistGroup(data[0])
                        // The local list is refreshed before the caller resumes with the new
                        // group.
                        updateWatchlistGroupsFromUgc()
                        continuation.resume(Result.success(createdWatchlistGroup))
                    } else {
                        onError(ErrorInfo2(-5, "response size is 0"))
                    }
                }

                // The result is delivered only by onData or onError; completion is just logged.
                override fun onComplete() {
                    GroupDataLogger.debug(TAG, "onComplete ")
                }
            })
        }
    }

    /**
     * The block yields 0 on success, 101 when no group has this id, -1 when the API is null, or
     * else the service's error code.
     */
    suspend fun deleteWatchlistGroup(groupId: String): Int {
        return withContext(DispatcherProvider.defaultDispatcher) {
            val sourceGroup = getWatchlistGroupById(groupId)
            // The group is looked up and the current group count read before the request, and both
            // are passed to the monitor.
            val currentItemCount = observeItems().value.size
            monitor.startGroupCreation(groupId, sourceGroup, currentItemCount) {
                suspendCoroutine { continuation ->
                    if (sourceGroup == null) {
                        continuation.resume(101)
                        return@suspendCoroutine
                    }
                    val requestParams = RequestParams<ArrayList<UgcWatchlistGroup>>().apply {
                        content = arrayListOf(
                            WatchlistGroupDataTransformer.toUgcGroup(sourceGroup)
                        )
                    }
                    val api = ugcApi ?: return@suspendCoroutine continuation.resume(-1)
                    api.delete(requestParams, object :
                        DataCallback3<ArrayList<UgcWatchlistGroup>> {
                        override fun onError(errorInfo: ErrorInfo2) {
                            GroupDataLogger.errorWithCode(
                                TAG, errorInfo.errorCode, errorInfo.errorMsg.orEmpty()
                            )
                            continuation.resume(errorInfo.errorCode)
                        }

                        // For delete, success is signalled by onComplete, not onData.
                        override fun onComplete() {
                            updateWatchlistGroupsFromUgc()
                            continuation.resume(0)
                        }

                    })
                }
            }
        }
    }


    // Groups whose ids are in reorderIds take, in order, the groups named by reorderIds; others stay in place.
    private fun buildReorderedGroups(reorderIds: List<String>): List<UgcWatchlistGroup> {
        // Example: with groups [A, B, C, D] and reorderIds [D, B], A and C keep their places, B's
        // slot takes D and D's slot takes B, giving [A, D, C, B]. An id with no matching group
        // falls back to the group already in that slot.
        val watchlistGroups = observeItems().value
        val groupMap = watchlistGroups.associateBy { it.groupId }
        val idSet = reorderIds.toSet()
        var idx = 0
        return observeItems().value.map { group ->
            val targetId = if (idSet.contains(group.groupId)) reorderIds[idx++] else
                group.groupId
            val targetGroup = groupMap[targetId]
            val newGroup = WatchlistGroupDataTransformer.toUgcGroup(targetGroup ?: group)
            newGroup
        }
    }

    /**
     * Only QUERY, QUERY_LOCAL and MODIFY_PROPERTY replace the held groups with the delivered data;
     * other types are only logged.
     */
    override fun onOperation(data: ArrayList<UgcWatchlistGroup>, type: OperationType, originData: Any?) {
        if (type == OperationType.QUERY || type == OperationType.QUERY_LOCAL || type == OperationType.MODIFY_PROPERTY) {
            updateWatchlistGroupsFromUgc(data)
        }
        GroupDataLogger.debug(TAG, "onDataChanged:type=$type,dataSize=${data.size}")
    }


    /** The list's reorder is the reorder request for the mixed groups. */
    override suspend fun reorder(reorderIds: List<String>): Int = requestReorderWatchlistGroup(reorderIds)

    /**
     * The whole reordered list is sent, not just the moved groups; the result is 0 on success, -1
     * without an API, or the service's error code.
     */
    suspend fun requestReorderWatchlistGroup(reorderIds: List<String>): Int {
        return withContext(DispatcherProvider.defaultDispatcher) {
            suspendCoroutine { continuation ->
                val requestParams = RequestParams<ArrayList<UgcWatchlistGroup>>()
                requestParams.content = ArrayList(buildReorderedGroups(reorderIds))
                val api = ugcApi ?: return@suspendCoroutine continuation.resume(-1)
                api.modify(requestParams, object : DataCallback3<ArrayList<UgcWatchlistGroup>> {
                    override fun onError(errorInfo: ErrorInfo2) {
                        GroupDataLogger.errorWithCode(
                            TAG, errorInfo.errorCode, errorInfo.errorMsg
                        )
                        continuation.resume(errorInfo.errorCode)
                    }

                    override fun onComplete() {
                        updateWatchlistGroupsFromUgc()
                        continuation.resume(0)
                    }

                })
            }
        }
    }


    /**
     * Unregistering from the previous API first keeps this object from staying registered on an
     * old instance or being registered twice when bound again.
     */
    fun bindUgcApi() {
        ugcApi?.unRegisterDataChangedListener(this)
        ugcApi = UgcApiProvider.ugcApi
        ugcApi?.registerDataChangedListener(this)
    }

}
