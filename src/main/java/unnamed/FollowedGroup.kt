/*
 * Models a watchlist group that follows another user's list and carries that user's id, avatar,
 * nick name and status codes. The group type is fixed to FOLLOWED_GROUP, and it starts with an
 * empty mutable map. Its members live in a FollowedGroupHolder built from this instance. Its
 * detail is exposed as a read-only StateFlow.
 */
package unnamed

import com.evtanix.android.biz_watchlist_group_data_provider.followed_gorup.repo.FollowGroupRepository
import com.evtanix.android.biz_quote_base_api.Security
import com.evtanix.android.biz_watchlist_group_data_provider_model.GroupType

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class FollowedGroup(
    id: String,
    name: String,
    val userId: String,
    val bizKey: String,
    val avatar: String,
    val nickName: String,
    val resStatus: Int,
    val status: Int
) : WatchlistGroup(id, name, GroupType.FOLLOWED_GROUP, mutableMapOf()) {


    companion object

    private val containsUnderscore = bizKey.contains("_")

    /**
     * The holder receives this group while the constructor is still running, so it should not read
     * fields declared below it during its own setup.
     */
    val members = FollowedGroupHolder(this)

    private val repository = FollowGroupRepository

    /**
     * Starts from a default FollowedGroupDetail, so collectors get a value at once, before any
     * detail is loaded.
     */
    private val mutableState = MutableStateFlow(FollowedGroupDetail())
    val state = mutableState.asStateFlow()

    /**
     * A followed group is another user's shared list, so its securities are not added, removed or
     * reordered here: each call gives -1, as DynamicGroup does for groups not edited by hand.
     */
    override suspend fun addSecurities(securities: List<Security>): Int = -1

    override suspend fun removeSecurities(securities: List<Security>): Int = -1

    override suspend fun reorderSecurities(newOrder: List<Security>): Int = -1


    /**
     * Two groups are equal only when the superclass check passes and all six extra constructor
     * fields match, so groups with the same id but a different status differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FollowedGroup) return false
        if (!super.equals(other)) return false

        if (userId != other.userId) return false
        if (bizKey != other.bizKey) return false
        if (avatar != other.avatar) return false
        if (nickName != other.nickName) return false
        if (resStatus != other.resStatus) return false
        if (status != other.status) return false

        return true
    }

}
