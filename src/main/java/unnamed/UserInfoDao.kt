package unnamed

/**
 * 用户信息
 */
interface UserInfoDao {

    /**
     * Nullable fields may be absent; gid, firstLogin and loginDays are plain Ints with no null
     * state.
     */
    val userId : String? // 用户ID
    val userIdFromPassport: String? // passport中的用户userid
    val userAccountFromPassport: String? // passport中的用户userAccount
    val gid : Int
    val sid: String? // 用户唯一标识
    val sidFromLocal: String?
    val webKey: String?
    val userName: String? // 用户名
    val phoneNum: String? // 用户手机号
    val userEmail: String? // 用户邮箱
    val firstLogin:Int// 是否第一次登录
    val isUserInfoExits: Boolean // 是否存在用户信息
    val onlineTime: String? // 在线时间
    val loginDays: Int // 登录天数
    val thirdUserName: String? // 第三方登录名
    val  isUserInfoTemp: Boolean // 是否是临时用户信息
    val isThirdUser : Boolean // 是否是第三方用户

    fun refreshSid()

    fun queryUserInfo()

    /**
     * The signature allows null.
     */
    fun setUserInfoLoadListener(intLoadListener: IntValueListener?)


}
