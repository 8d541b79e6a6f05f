/*
 * Converts watchlist groups between three forms: lookup response entries, UgcWatchlistGroup
 * objects, and in-app CustomGroup or DynamicGroup instances. convertLookupResponse sends each
 * lookup entry through createGroup. createGroup either parses the entry's content string or reuses
 * the securities that UgcApiProvider already holds for the same group id. createWatchlistGroup and
 * toUgcGroup convert between the UGC form and the in-app classes, carrying color into sortKey and
 * back again. The object keeps no state of its own, but createGroup reads the shared current data
 * of the UGC API.
 */
package unnamed

import com.evtanix.android.biz_quote_base_api.Security
import com.evtanix.android.biz_watchlist_group_data_provider.custom_group.CustomGroup
import com.evtanix.android.biz_watchlist_group_data_provider.dynamic_custom_mixed_group.CustomAndDynamicGroupType
import com.evtanix.android.biz_watchlist_group_data_provider.dynamic_custom_mixed_group.LookupResponseData
import com.evtanix.android.biz_watchlist_group_data_provider.dynamic_custom_mixed_group.UgcWatchlistGroup
import com.evtanix.android.biz_watchlist_group_data_provider.dynamic_group.DynamicGroup
import com.evtanix.android.biz_watchlist_group_data_provider_model.GroupType
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 自选股分组与 ugc 分组数据之间的转换
 */
internal object WatchlistGroupDataTransformer {
    /**
     * Only entries whose type string matches CUSTOM or DYNAMIC produce a group, and mapNotNull
     * drops the rest. An exception thrown by createGroup propagates and aborts the whole list.
     */
    @Throws(Exception::class)
    fun convertLookupResponse(lookupResponseData: LookupResponseData)
            : List<UgcWatchlistGroup> {
        // 最外层结构类型集合
        return lookupResponseData.groupList.mapNotNull { watchlistGroupData ->
            val groupType = when (watchlistGroupData.type.toString()) {
                CustomAndDynamicGroupType.CUSTOM.toString() -> {
                    createGroup(watchlistGroupData, GroupType.CUSTOM_GROUP)
                }
                CustomAndDynamicGroupType.DYNAMIC.toString() -> {
                    createGroup(watchlistGroupData, GroupType.DYNAMIC_GROUP)
                }
                else -> {
                    // 当前只处理自定义和动态，其他的暂不处理
                    null
                }
            }
            groupType
        }
    }

    /**
     * ugc -> 自建
     */
    fun createWatchlistGroup(
        ugcWatchListGroup: UgcWatchlistGroup,
        originalGroup: WatchlistGroup? = null
    ): WatchlistGroup {
        // When originalGroup is given, its securitiesMutableFlow is reused, so collectors of that
        // flow see this group's updates. Without it, a fresh flow starting at an empty list is
        // created.
        val group = when (ugcWatchListGroup.type) {
            GroupType.CUSTOM_GROUP -> {
                CustomGroup(
                    id = ugcWatchListGroup.groupId,
                    name = ugcWatchListGroup.name,
                    type = ugcWatchListGroup.type,
                    attrs = ugcWatchListGroup.attrs,
                    securitiesMutableFlow = originalGroup?.securitiesMutableFlow
                        ?: MutableStateFlow(emptyList()),
                ).apply {
                    // Null entries in the UGC list are removed before updateSecurities. A dynamic
                    // group gets no securities here, only the reused or empty flow.
                    updateSecurities(ugcWatchListGroup.securitiesList.filterNotNull())
                }
            }
            GroupType.DYNAMIC_GROUP -> {
                DynamicGroup(
                    id = ugcWatchListGroup.groupId,
                    name = ugcWatchListGroup.name,
                    type = ugcWatchListGroup.type,
                    query = ugcWatchListGroup.query ?: "",
                    attrs = ugcWatchListGroup.attrs,
                    securitiesMutableFlow = originalGroup?.securitiesMutableFlow
                        ?: MutableStateFlow(emptyList())
                )
            }
            else -> {
                // Only custom and dynamic types are convertible, and any other type throws.
                throw IllegalArgumentException("watchlistGroupData type error")
            }
        }
        // The UGC color becomes sortKey, and toUgcGroup copies it back, so a round trip keeps it.
        group.sortKey = ugcWatchListGroup.color
        return group
    }

    /**
     * 自建 -> ugc
     */
    internal fun toUgcGroup(
        watchlistGroup: WatchlistGroup
    ): UgcWatchlistGroup {
        // Dispatch uses the runtime class, not groupType. A custom group carries its securities,
        // while a dynamic group carries only its query.
        val ugcWatchListGroup = when (watchlistGroup) {
            is CustomGroup -> {
                UgcWatchlistGroup(
                    groupId = watchlistGroup.groupId,
                    name = watchlistGroup.groupName,
                    type = watchlistGroup.groupType,
                    attrs = watchlistGroup.attrs,
                ).apply {
                    // Takes the value the flow holds at this moment, so later emissions do not
                    // reach this object.
                    securitiesList = watchlistGroup.securities.value
                }
            }
            is DynamicGroup -> {
                UgcWatchlistGroup(
                    groupId = watchlistGroup.groupId,
                    name = watchlistGroup.groupName,
                    type = watchlistGroup.groupType,
                    query = watchlistGroup.childQuery,
                )
            }
            else -> {
                // Any other WatchlistGroup subclass throws.
                throw IllegalArgumentException("watchlistGroup type error")
            }
        }
        ugcWatchListGroup.color = watchlistGroup.sortKey
        return ugcWatchListGroup
    }

    @Throws(Exception::class)
    private fun createGroup(
        groupData: LookupResponseData.LookupGroup, groupType: GroupType
    ): UgcWatchlistGroup {

        // When update is false, content is ignored. The securities come from the group with the
        // same id in ugcApi's current data, or an empty list if the API or that group is absent.
        val securities = if (groupData.update) {
            // 自选股数据有更新
            parseSecurities(groupData.content)
        } else {
            GroupDataLogger.debug(
                "WatchlistGroupDataTransformer",
                "createGroup: groupid=${groupData.id}, update=false"
            )
            val ugcApi = UgcApiProvider.ugcApi
            ugcApi?.currentData?.find { watchlistGroupData ->
                watchlistGroupData.groupId == groupData.id // 获取创建时候已有的分组
            }?.securitiesList ?: emptyList()
        }

        // attrs defaults to an empty mutable map. For a dynamic group, the query is read from the
        // "question" attribute and falls back to an empty string.
        val group = when (groupType) {
            GroupType.CUSTOM_GROUP -> UgcWatchlistGroup(
                groupId = groupData.id,
                name = groupData.name,
                type = groupType,
                attrs = groupData.attrs ?: mutableMapOf()
            )

            GroupType.DYNAMIC_GROUP -> UgcWatchlistGroup(
                groupId = groupData.id,
                name = groupData.name,
                type = groupType,
                query = groupData.attrs?.get("question") ?: "",
                attrs = groupData.attrs ?: mutableMapOf()
            )

            else -> {
                GroupDataLogger.error(
                    "WatchlistGroupDataTransformer",
                    "Unsupported group type for group id ${groupData.id}"
                )
                // Reached only if a caller passes a type other than the two handled ones; the
                // exception then propagates out of convertLookupResponse.
                throw Exception("Unsupported group type for group id ${groupData.id}")
            }
        }

        return group.apply {
            this.securitiesList = securities
            // Color comes from the "color" attribute, or an empty string when it is missing.
            this.color = groupData.attrs?.get("color") ?: ""
        }
    }

    /**
     * Content holds codes and markets split at the first comma, each side separated by pipes and
     * paired by index. For example, "A|B,m1|m2" yields createOrNull(A, m1) and createOrNull(B,
     * m2). Content with no comma makes the destructuring throw IndexOutOfBoundsException.
     */
    private fun parseSecurities(content: String?): List<Security> {
        if (content.isNullOrBlank()) {
            return emptyList()
        }
        val (codesStr, marketsStr) = content.split(",", limit = 2)
        val codes = codesStr.split("|")
        val markets = marketsStr.split("|")

        // Unequal counts, such as 3 codes against 2 markets, discard every pair rather than
        // keeping a partial list.
        if (codes.size != markets.size) {
            GroupDataLogger.error(
                "WatchlistGroupDataTransformer",
                "parseSecurities:Mismatch between number of codes and markets"
            )
            return emptyList()
        }

        // Pairs for which createOrNull returns null are dropped, so the result can be shorter than
        // codes.
        return codes.indices.map { i ->
            Security.createOrNull(codes[i], markets[i])
        }.filterNotNull()
    }
}
