/*
 * Applies one edit to a watchlist group: rename, recolor, or add, delete or reorder securities.
 * Each edit is sent through CustomAndDynamicGroupsNetworkService with the caller's version and the
 * shared headers. updateGroup takes the first group of the request and dispatches on the runtime
 * type of customParams. Each branch calls the service and then updates the local group object to
 * match. It reports the group and the version returned in the response through onData, followed by
 * onComplete. A BusinessException maps to its status code, any other exception to -1001, and bad
 * input to -3 or 500.
 */
package unnamed

import com.evtanix.android.biz_watchlist_group_data_provider.base.BusinessException
import com.evtanix.android.biz_watchlist_group_data_provider.dynamic_custom_mixed_group.CustomAndDynamicGroupsNetworkService
import com.evtanix.android.biz_watchlist_group_data_provider.dynamic_custom_mixed_group.UgcWatchlistGroup
import com.evtanix.android.biz_watchlist_group_data_provider.dynamic_custom_mixed_group.UpdateGroupItem
import com.zenvivo.android.ugc_api.model.RequestParams

class WatchlistGroupUpdater {

    val networkService = CustomAndDynamicGroupsNetworkService()

    /**
     * 修改分组：名称、颜色或分组内的自选
     */
    fun updateGroup(
        param: RequestParams<List<UgcWatchlistGroup>>,
        cb: DataCallback3<List<UgcWatchlistGroup>>?
    ) {
        // Only the first group in content is used; null content gives null here and leads to the
        // -3 error below.
        val watchlistGroup = param.content?.get(0)
        val customParam = param.customParams

        if (watchlistGroup == null || customParam == null) {
            cb?.onError(ErrorInfo2(-3, "group:$watchlistGroup, customParam=$customParam"))
            return
        }
        when (customParam) {
            // 修改名称
            is NamedPayload -> {
                // Name and color changes mutate the group first and then go through the same
                // request, which sends both fields.
                watchlistGroup.name = customParam.name
                modifyNameOrColor(watchlistGroup, param.version, cb)
            }
            // 修改颜色
            is TextHolder -> {
                watchlistGroup.color = customParam.text
                modifyNameOrColor(watchlistGroup, param.version, cb)
            }
            //添加
            is SecurityList -> {
                addSecurities(watchlistGroup, param.version, customParam, cb)
            }
            // 删除自选
            is SecurityListData -> {
                deleteSecurities(watchlistGroup, param.version, customParam, cb)
            }
            // 排序
            is SecurityList2 -> {
                reorderSecurities(watchlistGroup, param.version, customParam, cb)
            }
            else -> {
                // 500 marks a payload type not handled here, unlike -3 for missing input.
                cb?.onError(ErrorInfo2(500, "error params type:$customParam"))
            }
        }
    }

    fun modifyNameOrColor(
        watchlistGroup: UgcWatchlistGroup,
        version: Long,
        callback: DataCallback3<List<UgcWatchlistGroup>>?
    ) {
        val headers = WatchlistGroupConfig.headers
        try {
            // 固定住逻辑规则-问财参数默认空字符串
            val attrs = watchlistGroup.attrs.toMutableMap()
            val query = watchlistGroup.query
            attrs["question"] = query ?: ""
            // Color is read from the object, so the rename path resends the existing color, and
            // the color path resends the existing name.
            attrs["color"] = watchlistGroup.color
            val groupItem = UpdateGroupItem(watchlistGroup.groupId, watchlistGroup.name, attrs)
            // version is narrowed to Int for the service, and Long.toInt keeps only the low 32
            // bits.
            val verResponseData = networkService.updateGroup(version.toInt(), groupItem, headers)
            Logger.debug(TAG, "requestModifyNameOrColor: response=$verResponseData")
            // The version passed on is the one in the response, widened back to Long, not the one
            // sent.
            callback?.onData(arrayListOf(watchlistGroup), verResponseData.version.toLong())
            callback?.onComplete()
        } catch (exception: BusinessException) {
            callback?.onError(ErrorInfo2(exception.statusCode, exception.errorMsg))
        } catch (ex: Exception) {
            callback?.onError(ErrorInfo2(-1001, ex.message))
        }
    }

    fun addSecurities(
        watchlistGroup: UgcWatchlistGroup,
        version: Long,
        addSecuritiesParam: SecurityList,
        callback: DataCallback3<List<UgcWatchlistGroup>>?
    ) {
        val headers = WatchlistGroupConfig.headers
        try {
            val response = networkService.addSecurities(
                watchlistGroup.groupId,
                addSecuritiesParam.securities,
                version.toInt(),
                headers
            )

            // The local list changes only after the service call returns; new securities go in
            // front and duplicates stay, e.g. [A] with B added becomes [B, A].
            watchlistGroup.securitiesList = addSecuritiesParam.securities + watchlistGroup.securitiesList

            Logger.debug(TAG, "requestAddSecurities: response=$response")
            callback?.onData(arrayListOf(watchlistGroup), response.version.toLong())
            callback?.onComplete()

        } catch (be: BusinessException) {
            callback?.onError(ErrorInfo2(be.statusCode, be.message))
        } catch (e: Exception) {
            callback?.onError(ErrorInfo2(-1001, e.message))
        }
    }

    fun deleteSecurities(
        watchlistGroup: UgcWatchlistGroup,
        version: Long,
        deleteSecuritiesParam: SecurityListData,
        callback: DataCallback3<List<UgcWatchlistGroup>>?
    ) {
        val headers = WatchlistGroupConfig.headers
        try {
            val verResponseData = networkService.deleteSecurities(
                watchlistGroup.groupId,
                deleteSecuritiesParam.securities,
                version.toInt(),
                headers
            )
            Logger.debug(TAG, "requestDeleteSecurities: response=$verResponseData")
            // List minus a set removes every occurrence of each deleted security, e.g. [A, B, A]
            // minus {A} gives [B].
            watchlistGroup.securitiesList = watchlistGroup.securitiesList - deleteSecuritiesParam.securities.toSet()
            callback?.onData(arrayListOf(watchlistGroup), verResponseData.version.toLong())
            callback?.onComplete()
        } catch (be: BusinessException) {
            callback?.onError(ErrorInfo2(be.statusCode, be.errorMsg))
        } catch (e: Exception) {
            callback?.onError(ErrorInfo2(-1001, e.message))
        }
    }


    fun reorderSecurities(
        watchlistGroup: UgcWatchlistGroup,
        version: Long,
        reorderSecuritiesParam: SecurityList2,
        callback: DataCallback3<List<UgcWatchlistGroup>>?
    ) {
        val headers = WatchlistGroupConfig.headers
        try {
            val response = networkService.updateSecurities(
                watchlistGroup.groupId,
                reorderSecuritiesParam.securities,
                version.toInt(),
                headers
            )
            Logger.debug(TAG, "requestReorderSecurities: response=$response")
            // The sent order replaces the local list exactly as given.
            watchlistGroup.securitiesList = reorderSecuritiesParam.securities
            callback?.onData(arrayListOf(watchlistGroup), response.version.toLong())
            callback?.onComplete()
        } catch (be: BusinessException) {
            callback?.onError(ErrorInfo2(be.statusCode, be.errorMsg))
        } catch (e: Exception) {
            callback?.onError(ErrorInfo2(-1001, e.message))
        }
    }

    companion object {
        /**
         * Tag for the debug log of each request's response.
         */
        private const val TAG = "GroupPropertyHttpImpl"
    }
}
