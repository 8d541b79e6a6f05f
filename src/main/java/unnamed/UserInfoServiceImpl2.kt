/*
 * A router-registered singleton that answers user-account queries by reading the userInfo cached
 * in UserInfoManager2. A few values come from PassportDataManager or ThirdUserInfoManager instead.
 * Most getters return null, or a fixed fallback such as 0, -1, "0" or an empty string, when no
 * user info is cached, and the setters then do nothing. preRequestPhoneNum and
 * lastSelectCountryCode are public mutable state held on the object. Each refreshSid call starts a
 * new SidRefreshTask request.
 */
package unnamed

import com.sankuai.waimai.router.annotation.RouterProvider
import android.text.TextUtils
import com.evtanix.hxlogin.third.models.ThirdUserInfo
import com.sankuai.waimai.router.annotation.RouterService

@RouterService
object UserInfoServiceImpl2 : UserInfoDao {

    private val userInfoManager = UserInfoManager2.instance

    var preRequestPhoneNum = ""
    var lastSelectCountryCode: String? = ""

    @JvmStatic
    @RouterProvider
    fun getInstance(): UserInfoServiceImpl2 = UserInfoServiceImpl2

    override fun setUserInfoLoadListener(listener: IntValueListener?) {
        userInfoManager.listener = listener
    }

    override val isUserInfoExits: Boolean
        get() {
        return null != userInfoManager.userInfo
    }

    override fun queryUserInfo() {

    }

    override val isUserInfoTemp: Boolean
        get() {
        // No cached user info counts as temporary. Otherwise isMtUser decides.
        return if (userInfoManager.userInfo == null) {
            true
        } else userInfoManager.userInfo!!.isMtUser
    }

    override val userIdFromPassport: String?
        get() {
        return PassportDataManager.getUserId(AppContext.getContext())
    }

    override val userAccountFromPassport: String?
        get() {
        return PassportDataManager.getAccount(AppContext.getContext())
    }


    override val userId: String?
        get() {
        // Falls back to lastUsername from UserInfoManager2.instance when no user info or no userId
        // is cached.
        val userInfo = userInfoManager.userInfo
        //获取本地缓存的用户信息
        return userInfo?.userId
            ?: UserInfoManager2.instance.lastUsername
    }

    override val userName: String?
        get() {
        return userInfoManager.userInfo?.userName
    }

    fun getShowUserName(): String? {
        return userInfoManager.userInfo?.displayUserName
    }


    override val thirdUserName: String?
        get() {
        return userInfoManager.userInfo?.thirdPartyUserName
    }


    fun getExpirationDate(): String? {
        return userInfoManager.userInfo?.signValid
    }


    override val gid: Int
        get() {
        return userInfoManager.userInfo?.loginType ?: 0
    }


    override val firstLogin: Int
        get() {
        return userInfoManager.userInfo?.sourceId ?: -1
    }

    override val sidFromLocal: String?
        get() {
        return userInfoManager.userSid
    }

    override val sid: String?
        get() {
        return userInfoManager.userInfo?.sid
    }

    fun getGcxflag(): String {
        return userInfoManager.userInfo?.sessionVersion ?: "0"

    }

    override val webKey: String?
        get() {
        return userInfoManager.userInfo?.webKey
    }

    override val userEmail: String?
        get() {
        return userInfoManager.userInfo?.phoneFileTag
    }

    fun getPhoneNumSp(): String? {
        return userInfoManager.userInfo?.userTag
    }

    override val phoneNum: String?
        get() {
        return userInfoManager.userInfo?.mobile
    }


    fun getPhoneCountryCode(): String? {
        return userInfoManager.userInfo?.mobileCountryCode
    }

    fun getPhoneNumArea(): String? {
        return userInfoManager.userInfo?.nickname
    }

    fun setPhoneNum(mobile: String?, red: String?, isMobGuide: Boolean) {
        userInfoManager.userInfo?.let {
            it.updateMobile(mobile, red, isMobGuide)
        }
    }

    fun setWtPhoneNum(number: String?) {
        userInfoManager.userInfo?.let {
            it.phoneNum = number
        }
    }

    fun getWTPhoneNum(): String? {
        return userInfoManager.userInfo?.phoneNum
    }

    override val onlineTime: String?
        get() {
        return userInfoManager.userInfo?.onLineTime
    }


    override val loginDays: Int
        get() {
        return userInfoManager.userInfo?.registerDays ?: -1
    }

    fun getLimitWeiTuoLoginStatus(): String? {
        return userInfoManager.userInfo?.bindAccount;
    }

    fun setLimitWeiTuoLoginStatus(flag: String?) {
        userInfoManager.userInfo?.let {
            it.bindAccount = flag;
        }
    }

    fun isUserVIP(): Boolean {
        val sId = sid
        // VIP status is read from the sid, which needs at least 16 characters and '1' at index 15.
        // For example, a 20-character sid whose sixteenth character is '1' gives true, and a
        // 15-character sid gives false.
        return if (sId != null && sId.length > 15 && sId[15] == '1') {
            Logger.i("vip")
            true
        } else false
    }

    fun getMd5(): String? {
        return userInfoManager.userInfo?.password
    }


    fun getPhoneInfo(): String? {
        return userInfoManager.userInfo?.describeMobile()
    }

    fun getProfileUrl(): String? {
        val cachedUserInfo = ThirdUserInfoManager.cachedUserInfo
        // The elvis operator turns a missing cache or a null profileUrl into "", so this never
        // returns null despite its nullable type.
        return cachedUserInfo?.profileUrl ?: ""
    }


    override val isThirdUser: Boolean
        get() {
        val userName = this.userName
        // A name with the prefix "mo_" counts as third-party without further checks.
        if (userName != null && userName.startsWith("mo_")) {
            return true
        }
        val thirdThsUserName = getThirdThsUserName()
        // True only when the cached ths username equals userName. With no cached info that name is
        // "", so a null userName gives false.
        return thirdThsUserName != null && TextUtils.equals(thirdThsUserName, userName)
    }

    fun getThirdAvatarUrl(): String? {
        return getProfileUrl();
    }

    fun getThirdThsUserName(): String? {
        val thirdUserInfo: ThirdUserInfo? = ThirdUserInfoManager.cachedUserInfo
        return thirdUserInfo?.thsUsername ?: ""
    }


    fun getThirdType(): Int {
        // -1 is returned when no third-party info is cached.
        return ThirdUserInfoManager.cachedUserInfo?.type ?: -1
    }

    override fun refreshSid() {
        SidRefreshTask().request()
    }
}
