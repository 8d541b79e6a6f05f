package unnamed

/**
 * Every field has a default, so a no-argument instance is possible.
 */
data class FollowedGroupDetail(
    val isFollowed:Boolean=false,        //是否关注该方案
    val groupName:String="",        //方案名称
    val shareName:String="",        //分享方案名称
    val shareUserId:String="",        //用户ID
    val followedNum:Int=0,        //关注人数
    val nickName:String=""        //分享人名称
)
