/*
 * Edits a user watchlist group on the remote UGC service and mirrors the result in this group.
 * Adding, removing and reordering securities and renaming the group each hand a lambda to the
 * shared operationRunner. That lambda converts the group with
 * WatchlistGroupDataTransformer.toUgcGroup and calls modifyGroupProperty with a payload type
 * specific to the operation. modifyGroupProperty turns the callback-based ugcApi.modifyProperty
 * into a suspending call on the default dispatcher that yields an Int status. On success it copies
 * the group's securities from the API's current data into this group before resuming.
 */
package com.evtanix.android.biz_watchlist_group_data_provider.custom_group

import com.evtanix.android.biz_quote_base_api.Security
import com.evtanix.android.biz_watchlist_group_data_provider.dynamic_custom_mixed_group.UgcWatchlistGroup
import com.evtanix.android.biz_watchlist_group_data_provider.followedstate.CanBeFollowerGroupDelegate
import com.evtanix.android.biz_watchlist_group_data_provider_model.GroupType
import com.zenvivo.android.ugc_api.model.RequestParams
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import unnamed.DispatcherProvider
import unnamed.GroupDataLogger
import unnamed.AbstractBase2
import unnamed.NamedPayload
import unnamed.SecuritiesOperationRunner
import unnamed.SecurityList
import unnamed.SecurityList2
import unnamed.SecurityListData
import unnamed.UgcApiProvider
import unnamed.DataCallback3
import unnamed.ErrorInfo2
import unnamed.WatchlistGroup
import unnamed.WatchlistGroupDataTransformer

class CustomGroup constructor(
    id: String,
    name: String,
    type: GroupType,
    attrs: Map<String, String> = mutableMapOf(),
    securitiesMutableFlow: MutableStateFlow<List<Security>> = MutableStateFlow(emptyList())
) : WatchlistGroup(
    id = id,
    name = name,
    type = type,
    attrs = attrs,
    securitiesMutableFlow = securitiesMutableFlow
) {
    companion object

    private val operationRunner = SecuritiesOperationRunner()

    private val canBeFollowerGroupDelegate = CanBeFollowerGroupDelegate(this)

    /**
     * The lambda's Int comes from modifyGroupProperty: 0 on completion, -1 without an API, or the
     * API's error code.
     */
    override suspend fun addSecurities(securities: List<Security>): Int =
        operationRunner.runAddSecurities(securities) {
            WatchlistGroupDataTransformer.toUgcGroup(this).let {
                modifyGroupProperty(
                    ugcWatchListGroup = it,
                    ugcPropertyParams = SecurityList(securities)
                )
            }
        }

    override suspend fun removeSecurities(securities: List<Security>): Int =
        operationRunner.runDeleteSecurities(securities) {
            WatchlistGroupDataTransformer.toUgcGroup(this).let {
                modifyGroupProperty(
                    ugcWatchListGroup = it,
                    ugcPropertyParams = SecurityListData(securities)
                )
            }
        }

    /**
     * Example: with current [A, B], the new order [A, B] logs the same-order note, [B, A] has
     * equal sets so neither check logs, and [A, C] logs the error; the request below is built in
     * every case.
     */
    override suspend fun reorderSecurities(securities: List<Security>): Int =
        operationRunner.runReorderSecurities {
            this.run {
                if (securities == this@CustomGroup.securities.value) {
                    GroupDataLogger.info("CustomGroup", "reorderSecurities: same order, just ignore")
                }
                if (securities.toSet() != this@CustomGroup.securities.value.toSet()) {
                    GroupDataLogger.error(
                        "CustomGroup",
                        "Failed to resort securities because the new order contains securities not in the current list."
                    )
                }

                WatchlistGroupDataTransformer.toUgcGroup(this).let {
                    modifyGroupProperty(
                        ugcWatchListGroup = it,
                        ugcPropertyParams = SecurityList2(securities)
                    )
                }
            }
        }

    suspend fun modifyGroupName(name: String): Int =
        operationRunner.runModifyGroupName {
            WatchlistGroupDataTransformer.toUgcGroup(this).let {
                modifyGroupProperty(
                    ugcWatchListGroup = it,
                    ugcPropertyParams = NamedPayload(name)
                )
            }
        }

    /**
     * Sends one property change for exactly one group, wrapped in a single-element list as
     * RequestParams.ofCustom expects here.
     */
    private suspend fun modifyGroupProperty(
        ugcWatchListGroup: UgcWatchlistGroup,
        ugcPropertyParams: AbstractBase2
    ): Int = withContext(DispatcherProvider.defaultDispatcher) {
        val ugcParams = RequestParams.ofCustom(
            arrayListOf(ugcWatchListGroup),
            ugcPropertyParams
        )

        // suspendCoroutine may be resumed only once, so each path resumes exactly once and the
        // null branch returns right after resuming.
        suspendCoroutine { cont ->
            val ugcApi = UgcApiProvider.ugcApi
            if (ugcApi == null) {
                cont.resume(-1)
                return@suspendCoroutine
            }
            ugcApi.modifyProperty(
                ugcParams,
                object :
                    DataCallback3<ArrayList<UgcWatchlistGroup>> {
                    // Logs the failure, then returns the API's error code as the operation status.
                    override fun onError(error: ErrorInfo2) {
                        GroupDataLogger.errorWithCode("CustomGroup", error.errorCode, error.errorMsg)
                        cont.resume(error.errorCode)
                    }

                    // Re-reads the API's cached groups and matches on groupId. If no group
                    // matches, local securities stay unchanged but 0 is still returned.
                    override fun onComplete() {
                        // 1. 从ugc获取数据
                        UgcApiProvider.ugcApi?.currentData
                            ?.firstOrNull { it.groupId == groupId }?.let {
                                // Null entries are dropped before the list replaces this group's
                                // securities.
                                updateSecurities(it.securitiesList.filterNotNull())
                            }

                        // Resuming only after the update means callers already see the refreshed
                        // securities once they receive 0.
                        cont.resume(0)
                    }
                }
            )
        }
    }
}
