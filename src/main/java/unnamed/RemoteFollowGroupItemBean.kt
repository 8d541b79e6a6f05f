/*
 * Holds a followed group as it arrives remotely, with every field optional. toGroupItem turns it
 * into a FollowedGroup, putting empty strings for null text and leaving out biz, ctime and mtime.
 */
package unnamed

data class RemoteFollowGroupItemBean(
    val meta_id: String? = null,
    val name: String? = null,
    val userid: String? = null,
    val biz: String? = null,
    val biz_key: String? = null,
    val avatar: String? = null,
    val nickname: String? = null,
    val ctime: Long = 0,
    val mtime: Long = 0,
    val res_status: Int = 0,
    val status: Int = 0
) {
    fun toGroupItem(): FollowedGroup {
        return FollowedGroup( meta_id ?: "",
        name ?: "",
        userid ?: "",
        biz_key ?: "",
        avatar ?: "",
        nickname ?: "",
        res_status,
        status)
    }
}
