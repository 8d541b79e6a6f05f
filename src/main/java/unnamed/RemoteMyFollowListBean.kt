/*
 * Holds the remote follow groups, and the list defaults to empty when no value is given.
 */
package unnamed

data class RemoteMyFollowListBean(
    val attend_list: List<RemoteFollowGroupItemBean> = listOf()
)
