/*
 * Keeps one GMS passport in memory, persists it to a cache file, and uses it to certify the push
 * sessions. initPassport loads the cache, then either fetches a new passport or certifies straight
 * away. requestPassport fetches through AccountModel, and PassportRequestSubscriber stores, saves
 * and certifies the result. certifyPassport sends an auth request and reconnects every configured
 * session. Each PassportRequestCallback passes its status code to handleAuthResult, which may
 * fetch again or sign a logged-in user out. The module-wide counters sendCount and retryCount
 * limit these rounds and go back to 0 after a successful certification or fetch.
 */
package unnamed

import android.text.TextUtils
import com.alrivia.business.account.AccountUtils
import com.alrivia.business.account.bean.GetPassportResponse
import com.alrivia.business.account.bean.QueryVisitorIdRequest
import com.alrivia.business.account.model.AccountModel
import com.alrivia.lib_http.work.BusinessException
import com.alrivia.lib_http.work.ExceptionWrapper
import com.alrivia.lib_http.work.RxSubscribe
import com.alrivia.sdk.gms.push.connection.PushManager
import com.alrivia.sdk.gms.session.SessionConnectHelper
import com.galvotro.alrivia.GalvoTroManager
import com.evtanix.middleware.hardware.HardwareInfo
import com.ellevik.stockscreener.R
import com.zenvivo.android.b2c.gms.callback.RequestCallback
import com.zenvivo.android.b2c.gms.request.HXRequest
import com.zenvivo.android.b2c.gms.util.GsonUtil
import org.json.JSONException
import org.json.JSONObject

/**
 * 管理GMS通行证
 */
object GmsPassportManager {
    /**
     * Status tags of the certify rounds since the last status 0 result. The list is logged when
     * the cap is reached, and getAuthQueue hands out this same list.
     */
    private val authQueue = mutableListOf<String>()
    /**
     * Counts certify rounds since the last status 0 result. setSendCount(0) in handleAuthResult is
     * the reset.
     */
    private var sendCount = 0
    /**
     * Null until initPassport, a successful fetch or setPassportResponse sets it.
     * deletePassportFile sets it back to null.
     */
    private var passportResponse: GetPassportResponse? = null
    private var refreshing = false
    /**
     * Counts token-refresh retries after a SESSIONID_EXPRE fetch error. A successful fetch resets
     * it to 0.
     */
    private var retryCount = 0

    /**
     * 认证
     * @param statusTag 触发动作标识
     */
    fun certifyPassport(statusTag: String) {
        // Example: after four rounds with no status 0, sendCount is 4, so a fifth call only logs
        // and returns. This cap also ends the loop certify → status 100 → requestPassport →
        // certify for visitors.
        if (sendCount >= 4) {
            // 超过3次不再发送请求
            GmsPassportLogger.logError("认证请求发送次数达到4 次,均未成功回调,当前屏蔽发送,历史认证请求的队列:$authQueue")
            return
        }
        sendCount++
        authQueue.add(statusTag)
        LogUtil.info("GMSPassportManager", "状态:$statusTag;  通行证认证 certificationPassport")
        // 取消所有订阅的topic
        PushManager.unsubscribeAll()
        // 认证
        SessionConnectHelper.instance.sendAuthRequest()
        // Each session name gets its own callback carrying the tag and the name, so every
        // session's result is handled and logged separately. A status 0 from any one of them
        // resets the counter for all.
        GmsServerConfig.getSessionIdNames().forEach {
            SessionConnectHelper.instance.reconnectSession(
                it,
                PassportRequestCallback(statusTag, it)
            )
        }
    }

    /**
     * 本地校验通行证是否通过
     * @param statusTag 触发动作标识
     * @return true 校验通过 false  校验不通过
     */
    fun validatePassport(statusTag: String): Boolean {
        // The checks run in order and the first failure logs its reason and returns false. A null
        // response or an empty passport fails here first.
        if (passportResponse == null || TextUtils.isEmpty(passportResponse?.passport)) {
            GmsPassportLogger.logInfo("状态:$statusTag;  GMS通行证本地校验不通过 - 通行证为空")
            return false
        }
        // signvalid must be numeric before isSignValid() is consulted.
        if (!StringUtils4.isNumeric(passportResponse?.signvalid)) {
            GmsPassportLogger.logWarning("状态:$statusTag;  GMS通行证本地校验不通过 - signvaild字段异常 value:${passportResponse?.signvalid}")
            return false
        }
        // A true isSignValid() counts as expired, the same reading initPassport uses.
        if (passportResponse?.isSignValid() == true) {
            GmsPassportLogger.logWarning("状态:$statusTag;  GMS通行证本地校验不通过 - 通行证已经过期 signvaild:${passportResponse?.signvalid}")
            return false
        }
        LogUtil.debug("GMSPassportManager", "状态:$statusTag;  GMS通行证本地校验通过")
        return true
    }

    /**
     * 删除通行证文件缓存
     */
    fun deletePassportFile() {
        LogUtil.info("GMSPassportManager", "通行证删除 deletePassportFile")
        passportResponse = null
        // The "passport_cache" name must match savePassport and readPassportCache, or the wrong
        // file is deleted.
        val filePassport = FileUtils4.getCacheFile(AppContext.getContext(), "passport_cache")
        FileUtils4.deleteFile(filePassport)
    }

    fun getAccount(): String {
        // The getters below return "" rather than null when no passport is held.
        return passportResponse?.account?: ""
    }

    fun getAuthQueue(): MutableList<String> {
        return authQueue
    }

    fun getPassport2(): String {
        return passportResponse?.passport?: ""
    }

    fun getPassportResponse(): GetPassportResponse? {
        return passportResponse
    }

    fun isRefreshing(): Boolean {
        return refreshing
    }

    fun getRetryCount(): Int {
        return retryCount
    }

    fun getUserId(): String {
        return passportResponse?.userid?: ""
    }

    fun getSignvalid(): String {
        return passportResponse?.signvalid?: ""
    }

    fun getSignature(): String {
        return passportResponse?.signature ?: ""
    }

    fun setSendCount(sendCount: Int) {
        this.sendCount = sendCount
    }

    fun setPassportResponse(passportResponse: GetPassportResponse?) {
        this.passportResponse = passportResponse
    }

    fun setRefreshing(refreshing: Boolean) {
        this.refreshing = refreshing
    }

    fun setRetryCount(retryCount: Int) {
        this.retryCount = retryCount
    }

    fun hasPassport(): Boolean {
        return passportResponse != null
    }

    /**
     * GMS 认证请求回调
     *
     * @property statusTag 触发动作标识
     * @property session   当前 session
     */
    class PassportRequestCallback(private val statusTag: String, private val session: String) : RequestCallback {
        override fun receiveData(head: String, body: String, request: HXRequest?) {
            try {
                // A body that is not JSON throws JSONException, which is only logged.
                // handleAuthResult is then skipped and sendCount is not reset.
                val authResponse = JSONObject(body)
                val statusCode = authResponse.optInt("status_code")
                val statusMsg = authResponse.optString("status_msg")
                val extMsg = "head:$head; body:$body;"

                handleAuthResult(statusTag, statusCode, statusMsg, extMsg, session)

            } catch (e: JSONException) {
                LogUtil.printStackTrace(e)
                GmsPassportLogger.logError("状态:$statusTag;  认证返回数据解析失败  head:$head; body:$body")
            }
        }

        override fun receiveError(errorCode: Int, errorMsg: String, request: HXRequest?) {
            // extMsg is the request's toString(), or "" when there is no request.
            val extMsg = request?.let { "$it" }?: ""

            // Transport error codes go through the same switch as server status codes, so -1 lands
            // in the timeout branch and unknown codes in else.
            handleAuthResult(statusTag, errorCode, errorMsg, extMsg, session)
        }
    }

    /**
     * 请求GMS 通行证回调
     *
     * @property statusTag 触发动作标识
     */
    private class PassportRequestSubscriber(private val statusTag: String) : RxSubscribe<GetPassportResponse>(false) {
        override fun next(data: GetPassportResponse) {
            // The passport is stored, retryCount cleared and the cache written before
            // certification starts. A later SESSIONID_EXPRE therefore gets a fresh set of retries.
            setPassportResponse(data)
            setRetryCount(0)
            GmsPassportLogger.logInfo("状态:$statusTag; 获取GMS通行证成功:$data")
            val dataStr = GsonUtil.toJson(data)
            savePassport(dataStr)
            // The local check only logs here; certification goes ahead whatever it returns.
            validatePassport("$statusTag-requestPassport")
            certifyPassport("$statusTag-requestPassport")
        }

        override fun error(e: ExceptionWrapper) {
            val message = describeError(e)
            GmsPassportLogger.logError("状态:$statusTag; 获取GMS通行证失败 message:${message}; Exception:${e.message}")
            // retryCount 0 to 3 passes, so at most four refresh-and-refetch rounds run. After that
            // the error falls through to certifying with whatever passport is held.
            if (e.code == "SESSIONID_EXPRE" && retryCount < 4) {
                // sessionId过期时刷新token后重试
                retryCount++
                requestTokenRefresh()
                return
            }
            validatePassport("$statusTag-requestPassport-error")
            certifyPassport("$statusTag-requestPassport-error")
        }
    }

    fun describeError(e: ExceptionWrapper?): String {
        // A null wrapper also returns "not BusinessException", since null is not a
        // BusinessException.
        if (e?.e !is BusinessException) {
            return "not BusinessException"
        }

        // Unknown codes, including a null code, fall to else.
        return when (e?.code) {
            "ILLEGAL_PARAM" -> "参数问题"
            "SESSIONID_EXPRE" -> "sessionId 过期"
            "CONFIG_CA_CENTER_ERROR" -> "请求认证服务异常"
            "INVOKE_CA_CENTER_ERROR" -> "认证中心返回结果异常"
            "SYSTEM_ERROR" -> "业务服务错误"
            else -> " 未匹配 errorCode:${e?.code}"
        }
    }

    /**
     * 解析服务器返回认证结果
     * @property statusTag 触发动作标识
     * @property statusCode 认证结果码
     * @property statusMsg 认证结果msg
     * @property extMsg 额外信息
     * @property identifier 返回identifier
     */
    private fun handleAuthResult(
        statusTag: String,
        statusCode: Int,
        statusMsg: String,
        extMsg: String,
        identifier: String
    ) {
        when (statusCode) {
            0 -> {
                // A success from any single session clears the counter and the queue.
                setSendCount(0)
                // 认证成功
                getAuthQueue().clear()
                GmsPassportLogger.logInfo(
                    "状态:$statusTag;  认证成功 identifier:$identifier; $extMsg;"
                )
            }
            -1 -> {
                // -1 请求超时
                GmsPassportLogger.logError(
                    "状态:$statusTag;  认证失败 请求超时   identifier:$identifier; message:$statusMsg;",
                    extMsg
                )
            }

            // 服务器会返回错误码
            100 -> {
                GmsPassportLogger.logError(
                    "状态:$statusTag;  认证失败 签名校验失败 identifier:$identifier; message:$statusMsg;",
                    "$extMsg; passportModel$passportResponse"
                )
                // Visitors refetch a passport. Logged-in users see a toast and are signed out
                // instead.
                if (!GalvoTroManager.getInstance().userModel.isLogin) {
                    // 游客重新获取通行证
                    requestPassport(
                        "认证失败 游客签名校验失败 identifier:${identifier};"
                    )
                } else {
                    // 登陆用户处理
                    ToastUtils2.showToast(R.string.passport_error_login_invaild)
                    // 清除登陆态
                    AccountUtils.lhSignOut(
                        GalvoTroManager.getInstance().userModel.isLogin,
                        "GMSPassportManager 认证失败 游客签名校验失败 "
                    )
                }
            }
            101 -> {
                // 认证失败 没有通行证信息
                ToastUtils2.showToast(R.string.passport_error_login_failed)
                GmsPassportLogger.logError(
                    "状态:$statusTag;  认证失败 没有通行证信息   identifier:$identifier; message:$statusMsg;",
                    "$extMsg; passportModel: $passportResponse"
                )
            }
            102 -> {
                // 认证失败 通行证格式错误
                ToastUtils2.showToast(R.string.passport_error_login_failed)
                GmsPassportLogger.logError(
                    "状态:$statusTag;  认证失败 通行证格式错误   identifier:$identifier; message:$statusMsg;",
                    "$extMsg; passportModel: $passportResponse"
                )
            }
            103 -> {
                // 认证失败 没有签名信息
                ToastUtils2.showToast(R.string.passport_error_login_failed)
                GmsPassportLogger.logError(
                    "状态:$statusTag;  认证失败 没有签名信息   identifier:$identifier; message:$statusMsg;",
                    "$extMsg; passportModel: $passportResponse"
                )
            }
            104 -> {
                // 认证失败 通行证已过期
                GmsPassportLogger.logError(
                    "状态:$statusTag;  认证失败 通行证已过期   identifier:$identifier; message:$statusMsg;",
                    "$extMsg;  当前通行证有效期: ${passportResponse?.signvalid}"
                )
                // A successful refetch certifies again through PassportRequestSubscriber.next.
                requestPassport(
                    "认证失败 通行证已过期"
                )
            }
            105 -> {
                // 认证失败 超出最大连接数
                GmsPassportLogger.logError(
                    "状态:$statusTag;  认证失败 超出最大连接数   identifier:$identifier; message:$statusMsg;",
                    extMsg
                )
            }
            else -> {
                // Failures whose message is "NO_NETWORK" are not logged.
                if (statusMsg != "NO_NETWORK") {
                    GmsPassportLogger.logError(
                        "状态:$statusTag;  认证失败 未能解析正确的statusCode  identifier:$identifier; message:$statusMsg;",
                        extMsg
                    )
                }
            }
        }
    }

    /**
     * 请求刷新token
     *
     */
    fun requestTokenRefresh() {
        GmsPassportLogger.logInfo("发送刷新token请求")
        // TokenRefreshListener refetches the passport whether the refresh succeeded or failed.
        TokenRefreshManager.refreshIfNeeded(
            TokenRefreshListener(),
            true
        )
    }

    private class TokenRefreshListener : RefreshCallback {
        override fun onRefreshCallback(result: Boolean, e: Exception?) {
            GmsPassportLogger.logInfo("刷新token请求返回 ${if(result)"成功" else "失败"}")
            requestPassport("刷新token返回")
        }

    }

    /**
     * 请求通行证
     * @param statusTag 触发动作标识
     */
    fun requestPassport(statusTag: String) {
        var udid = HardwareInfo.getIMSI(HardwareInfo.IMSIType.IMSI_UDID)
        // Falls back to the system UDID when the IMSI-based id is empty.
        if (TextUtils.isEmpty(udid)) {
            udid = HardwareInfo.getUDID(HardwareInfo.UDIDType.SYSTEM)
        }
        val req = QueryVisitorIdRequest(udid, "MOBILE")
        GmsPassportLogger.logInfo("状态:$statusTag; 获取GMS通行证")
        // A new AccountModel is used per request, and the subscriber carries the tag into the
        // success and error paths.
        AccountModel().getPassport(req).subscribe(PassportRequestSubscriber(statusTag))
    }


    fun initPassport() {
        val passportStr = readPassportCache()
        // An empty cache string is parsed as well; the safe calls below also cover a null result.
        passportResponse = GsonUtil.fromJson(passportStr, GetPassportResponse::class.java)
        GmsPassportLogger.logInfo("初始化 加载GMS通行证:${!TextUtils.isEmpty(passportStr)}")
        // This only logs. The branches below repeat the empty and expired checks: an empty
        // passport is fetched, an expired one refetched, and anything else certified.
        validatePassport("初始化")
        if (TextUtils.isEmpty(passportResponse?.passport)) {
            requestPassport("初始化 - 通行证为空")
        } else if (passportResponse?.isSignValid() == true) {
            requestPassport("初始化 - 通行证过期")
        } else {
            certifyPassport("初始化")
        }
    }

    /**
     * 保存通行证
     * @param passport 通行证数据
     */
    fun savePassport(passport: String) {
        LogUtil.info("GMSPassportManager", "保存通行证到本地")
        val fileMemory =
            FileUtils4.getCacheFile(AppContext.getContext(), "passport_cache")
        // Passes the JSON and the cache file to FileCacheHelper.matchesKey. readPassportCache
        // reads the same file back through getFileKey.
        FileCacheHelper.matchesKey(
            passport,
            fileMemory
        )

    }

    /**
     * 读取本地通行证缓存
     */
    fun readPassportCache(): String {
        val fileMemory =
            FileUtils4.getCacheFile(AppContext.getContext(), "passport_cache")
        return FileCacheHelper.getFileKey(fileMemory)
    }

}
