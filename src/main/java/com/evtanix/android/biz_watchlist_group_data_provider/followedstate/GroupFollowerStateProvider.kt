/*
 * Holds the follower state of shared groups in a StateFlow and loads it from the server on demand.
 * query waits for the cookie, then sends a FollowedGroupRequest with the user's token. It parses
 * the sharing_list array into FollowedInfo items and replaces the whole list. findState and
 * delegates then match items by bizKey against a group's toGroupInfo().
 */
package com.evtanix.android.biz_watchlist_group_data_provider.followedstate

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.FollowedGroupRequest
import unnamed.FollowedInfo
import unnamed.GroupDataLogger
import unnamed.RawKey
import unnamed.StockShareStrings
import unnamed.UserInfoProvider
import unnamed.WatchlistGroup
import unnamed.runWhenCookieReady
import unnamed.toGroupInfo

import org.json.JSONObject

internal object GroupFollowerStateProvider {
    private val mutableStates = MutableStateFlow<List<FollowedInfo>>(emptyList())
    val states = mutableStates.asStateFlow()
    /**
     * Reads the current snapshot only; returns null when no bizKey equals the group info,
     * including before any query has succeeded.
     */
    fun findState(group:WatchlistGroup):FollowedInfo? {
        val groupInfo = group.toGroupInfo()
        return states.value.find { item -> item.bizKey == groupInfo }
    }

    /**
     * onSuccess gets false only when the request fails; an unparsable response still reports true
     * and leaves the old list in place.
     */
    fun query(onSuccess:(Boolean)->Unit) {
        UserInfoProvider.runWhenCookieReady {
            val token = UserInfoProvider.getToken()
            FollowedGroupRequest(StockShareStrings.shareListTitle, mapOf()).request(token, object :
                FollowedGroupRequest.Callback {
                override fun onException(e: Exception) {
                    GroupDataLogger.errorWithThrowable("GFStateProvider", "GroupFollowerStateProvider query failed", e)
                    onSuccess.invoke(false)
                }

                override fun onSuccess(result: String) {
                    try {
                        val obj = JSONObject(result)
                        val jsonList = obj.getJSONArray("sharing_list")
                        val list = mutableListOf<FollowedInfo>()
                        val length = jsonList.length()
                        var index = 0
                        while(index < length) {
                            val jsonObject = jsonList.getJSONObject(index)
                            val rawKeyString = jsonObject.getString("biz_key")
                            // Entries with an empty biz_key are skipped; a missing biz_key, badge
                            // or has_followers throws and aborts the whole parse.
                            if(rawKeyString.isNotEmpty()) {
                                val rawKey = RawKey.create(rawKeyString)
                                val metaId = jsonObject.optString("meta_id", "")
                                // Flags are 1 for true; any other number, such as 0 or 2, gives
                                // false.
                                val badge = jsonObject.getInt("badge") == 1
                                val hasFollowers = jsonObject.getInt("has_followers") == 1
                                // status falls back to 0 when absent.
                                val status = jsonObject.optInt("status")
                                list.add(FollowedInfo(rawKey, metaId, badge, hasFollowers, status))
                            }
                            ++index
                        }
                        // Assigned only after every entry parsed, so a failure midway keeps the
                        // previous list rather than a partial one.
                        mutableStates.value = list
                    } catch (e: Exception) {
                        GroupDataLogger.errorWithThrowable("GFStateProvider", "GroupFollowerStateProvider parse failed", e)
                    }
                    onSuccess.invoke(true)
                }
            })
        }
    }
}
