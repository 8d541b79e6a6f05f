/*
 * Runs a login exchange with a quote server and parses its binary reply. Each send method builds
 * an AuthNetClient with this object as its data delegate, connects it and issues a request, and
 * handle() later parses the reply. The helper readers each consume one field, most of them
 * length-prefixed, so the order of calls in handle() must match the reply layout. Parsed values go
 * into UserInfoManager2, PassportDataManager and the CommunicationService singleton, and outcomes
 * are reported through authListener, authSession and checker. authMode records the type of the
 * latest request and is passed back in the callbacks.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.evtanix.plat.android.CommunicationService
import com.landevex.elk.ELKEnum
import com.landevex.elk.newelk.ELKUtils
import java.io.ByteArrayInputStream
import java.io.IOException
import java.nio.charset.Charset

class AuthManager : AuthNetClient.DataHandleDelegate {
    companion object {
        /**
         * Lives in the companion, so every AuthManager shares one flag; only markLoggedIn sets it,
         * while resetLoginState and loginWithConfig clear it.
         */
        var loggedIn = false
    }

    var authListener: AuthCallback? = null
    var authSession: AuthSession? = null
    var checker: ResultHandler? = null
    /**
     * Keeps the client of the last password, session or config login so that retryPendingRequest
     * can resend it; the mode 7 and mode 9 requests set it back to null.
     */
    var authRequest: AuthNetClient? = null
    /**
     * Stays -1 until the first request, and only this class's request methods can change it.
     */
    var authMode: Int = -1
        private set

    override fun handle(mode: Int, struct: BaseStruct?, netWorkClient: MessageReceiver3) {
        // Anything other than a ResourceStruct is passed to handleErrorStruct, which reports only
        // a DialogStruct.
        if (struct !is ResourceStruct) {
            Logger12.logger.debug("AM_AUTH", "hxlogin_receiveData struct is not StuffResourceStruct")
            handleErrorStruct(struct)
            return
        }
        val bs = struct.getBuffer()
        if (bs == null) {
            Logger12.logger.debug("AM_AUTH", "hxlogin_receiveData buffer is null")
            return
        }
        val input = DataInputReader(ByteArrayInputStream(bs))
        try {
            try {
                // A reply shorter than 9 bytes is dropped with no listener callback at all.
                if (input.available() < 9) {
                    return
                }
                // Read as a bit field: bit 0x80 decides whether a user info block follows, and
                // bits 2, 8, 16 and 32 are tested later in verifyStatusBit.
                val result = input.readByte()
                val service = CommunicationService.getInstance()
                if (service != null) {
                    service.setSessionTimeout(input.readShort().toInt())
                } else {
                    // The timeout short is still consumed when there is no service, so the later
                    // fields are read from the right position.
                    input.readShort()
                    Logger12.logger.error("AM_AUTH", "hxlogin_receiveData ERROR!!! Service is null when auth result come back.")
                }
                val sessionToken = readPassport(input)
                // True only for a non-empty passport; it is passed to the listener, and the log
                // below shows only a mask.
                var isUserValid = !TextUtils.isEmpty(sessionToken)
                val userInfoContent = readUserInfoContent(input, result)
                val frameId = struct.getFrameId()
                val errorMsg = readMessage(input)
                Logger12.logger.debug("AM_AUTH", "hxlogin_receiveData frameid = $frameId, msg = $errorMsg")
                // Any frame id other than 2201 fires onAuthError here, yet parsing continues, so
                // the success path below can still run with loginErrorReported set to true.
                val loginErrorReported = handleLoginError(frameId, errorMsg)
                handleInvalidInfo(input)
                val serverInfo = readTrimmedString(input)
                val wxtsIDStr = readTrimmedString(input)
                Logger12.logger.debug("AM_AUTH", "hxlogin_receiveData wxtsIDStr = $wxtsIDStr")
                val extraMsg = readTrimmedString(input)
                val userId = readTrimmedString(input)
                // Read before handleUserInfo stores the new user data, so the checker compares the
                // reply's userId against the value held before this reply.
                val userIdHold = UserInfoManager2.instance.userSid
                handleUserInfo(userInfoContent, serverInfo)
                authSession?.onParamsReceived(extraMsg)
                skipExtraData(input)
                if (frameId == 2201) {
                    authSession?.onLoginSuccess()
                }
                // A true result means the status bits asked for a reset or a reconnect; in that
                // case no listener success callback and no risk-control handling happen for this
                // reply.
                val needResync = verifyStatusBit(result)
                if (!needResync) {
                    handleRiskControlDispose(frameId, errorMsg, userId)
                    // The passport itself is a credential and is not written to the logs
                    val msg = "行情登录返回:登录成功 通行证:" + (if (isUserValid) "***" else "")
                    Log.d("QuoteAuth", msg)
                    // With no checker the code defaults to 1. Code 1 marks the session logged in
                    // and reports false; code 2 reports true without marking the login. Any code
                    // other than 1 is also forwarded to checker.onResult.
                    val code = checker?.resolveCode(userId, userIdHold) ?: 1
                    if (code == 1) {
                        markLoggedIn()
                        authListener?.onAuthSuccess(authMode, false, isUserValid, frameId, errorMsg, loginErrorReported, wxtsIDStr)
                    } else {
                        authListener?.onAuthSuccess(authMode, code == 2, isUserValid, frameId, errorMsg, loginErrorReported, wxtsIDStr)
                        checker?.onResult(code)
                    }
                    ELKUtils.sendDebugElk(10005, msg, null, ELKEnum.ELKBusinessType.HQ)
                }
            } catch (e: IOException) {
                Logger12.logger.logException(e)
                Logger12.logger.error("QuoteAuth", "hxlogin_receiveData error = $e")
                ELKUtils.sendErrorElk(10005, "行情登录解析异常", ELKEnum.ELKBusinessType.AUTH, String.format("Exception: %s", e.toString()))
            }
        } finally {
            try {
                input.close()
            } catch (e: IOException) {
                Logger12.logger.logException(e)
            }
        }
    }

    /**
     * A positive length reads that many bytes, saves them raw as the passport, sets up the version
     * files and returns them decoded with the default charset. A zero or negative length saves
     * nothing and returns null.
     */
    fun readPassport(input: DataInputReader): String? {
        val length = input.readShort()
        var sessionToken: String? = null
        if (length > 0) {
            val sessionBytes = ByteArray(length.toInt())
            input.read(sessionBytes)
            PassportDataManager.savePassport(AppContext.getApp(), sessionBytes)
            AppVersionFiles(AppContext.getApp()).initVersionFiles()
            sessionToken = String(sessionBytes)
        }
        return sessionToken
    }

    fun readUserInfoContent(input: DataInputReader, flags: Byte): String? {
        val flagbyte = flags
        // When bit 0x80 is clear nothing is consumed, so the next reader starts at this same
        // position. For example, result 0x88 reads a block here, while 0x08 skips it.
        if ((flagbyte.toInt() and 0x80) != 0x80) {
            return null
        }
        val length = input.readShort()
        if (length > 0) {
            val bytes = ByteArray(length.toInt())
            input.read(bytes, 0, bytes.size)
            // The user info block is decoded as GBK, while readTrimmedString decodes its fields as
            // UTF-8.
            val charset = Charset.forName("GBK")
            return String(bytes, charset)
        }
        return null
    }

    fun readMessage(input: DataInputReader): String? {
        val length = input.readShort()
        // A zero or negative length consumes only the two length bytes and gives null.
        return if (length > 0) input.readString(length.toInt()) else null
    }

    /**
     * Reads nothing of use: it discards one length-prefixed block, then, if data remains, one byte
     * and, if more remains, a second length-prefixed block.
     */
    fun handleInvalidInfo(input: DataInputReader) {
        Logger12.logger.debug("AM_AUTH", "hxlogin_handleInvalidInfo()")
        val length = input.readShort()
        if (length > 0) {
            input.skipBytes(length.toInt())
        }
        if (input.available() > 0) {
            input.readByte()
            if (input.available() > 0) {
                val length2 = input.readShort()
                if (length2 > 0) {
                    input.skipBytes(length2.toInt())
                }
            }
        }
    }

    fun readTrimmedString(input: DataInputReader): String? {
        // Trailing fields may be missing: once the stream is used up this returns null without
        // reading.
        if (input.available() > 0) {
            val length = input.readShort()
            if (length > 0) {
                val buffer = ByteArray(length.toInt())
                input.read(buffer, 0, length.toInt())
                val value = String(buffer, Charsets.UTF_8)
                // Strips every leading and trailing character at or below the space character,
                // control characters included.
                return value.trim { it <= ' ' }
            }
        }
        return null
    }

    fun skipExtraData(input: DataInputReader) {
        if (input.available() <= 0) {
            return
        }
        val length = input.readShort()
        // A block whose length is larger than the bytes left is not skipped; nothing is read after
        // this call in handle().
        if (length > 0 && length <= input.available()) {
            input.skip(length.toLong())
        }
    }

    // Returns true when the status bits ask for a re-init or a reconnect
    fun verifyStatusBit(result: Byte): Boolean {
        // Bits 8 and 16 only clear the stored data and then let the checks go on.
        if ((result.toInt() and 8) == 8) {
            PassportDataManager.clearChampions(AppContext.getApp())
        }
        if ((result.toInt() and 16) == 16) {
            PassportDataManager.clearChampions(AppContext.getApp())
        }
        // Bit 32 is tested before bit 2, so a result of 0x22 resets the login state and returns
        // without the disconnect and pause below.
        if ((result.toInt() and 32) == 32) {
            Logger12.logger.info("AM_AUTH", "hxlogin_verifyStatusBit need re send init")
            PassportDataManager.clearChampions(AppContext.getApp())
            resetLoginState()
            return true
        }
        if ((result.toInt() and 2) == 2) {
            val service = CommunicationService.getInstance()
            if (service != null) {
                service.disconnectServer(false)
                Logger12.logger.info("AM_AUTH", "hxlogin_verifyStatusBit before connectNext userValid=$result")
                service.pauseSession()
            }
            // Returns true even when there is no service, so the caller still skips the success
            // path.
            return true
        }
        return false
    }

    fun handleLoginError(frameId: Int, msg: String?): Boolean {
        // 2201 is the only frame id treated as no error; the listener gets an empty string when
        // msg is null.
        if (frameId != 2201) {
            Log.d("QuoteAuth", "主站登录失败 handleLoginError frameId: $frameId ,msg:$msg")
            ELKUtils.sendErrorElk(10005, "主站登录失败", ELKEnum.ELKBusinessType.AUTH, "handleLoginError frameId: $frameId ,msg:$msg")
            authListener?.onAuthError(authMode, frameId, msg ?: "")
            return true
        }
        return false
    }

    fun handleRiskControlDispose(frameId: Int, resultMessage: String?, userid: String?) {
        // Risk control runs only for frame ids other than 2201, and it does nothing when the
        // factory or its dispose receiver is missing.
        if (frameId != 2201) {
            val result = RiskResult.create(frameId, resultMessage, userid)
            val factory = SafeFactory.createOrNull()
            if (factory == null) {
                return
            }
            val receiver = factory.disposeReceiver
            if (receiver == null) {
                return
            }
            //直接处理
            receiver.request(result) { handled, respDispose ->
                Logger12.logger.info("AM_AUTH", "handleRiskControlDispose_callback(): code = ${respDispose.getCode()} ,handle result = $handled")
                if (handled) {
                    // Only a handled response with code 10507 resends the saved request.
                    if (respDispose.getCode() == 10507) {
                        retryPendingRequest()
                    }
                }
            }
        }
    }

    fun handleErrorStruct(struct: BaseStruct?) {
        // Struct types other than DialogStruct, null included, are ignored without a callback.
        if (struct is DialogStruct) {
            val msg = struct.message
            authListener?.onAuthError(authMode, opinfo = msg ?: "")
            Log.d("QuoteAuth", "行情登录失败 type $authMode , errorMsg $msg")
            ELKUtils.sendErrorElk(10005, "行情登录失败", ELKEnum.ELKBusinessType.AUTH, "type $authMode , errorMsg $msg")
        }
    }

    fun handleUserInfo(userInfoContent: String?, serverInfo: String?) {
        Log.d(
            "QuoteAuth",
            "handleUserInfo userInfoContent:$userInfoContent +;    serverInfo:${CommunicationService.getInstance()?.getSessionData()}"
        )
        val manager = UserInfoManager2.instance
        val context = AppContext.getApp()
        val userInfo = manager.getOrCreateUserInfo(context)
        // The three loader callbacks map to onLoginResult codes 0 (onStart), 2 (onFinish) and 1
        // (onError, with its message and the new name).
        userInfo.loadUserInfo(userInfoContent, object : ActionListener {
            override fun onStart() {
                Logger12.logger.info("AM_AUTH", "hxlogin_handleUserInfo emptyContent")
                authSession?.onLoginResult(authMode, 0)
            }

            override fun onFinish() {
                Logger12.logger.info("AM_AUTH", "hxlogin_handleUserInfo onUNameNotFound")
                authSession?.onLoginResult(authMode, 2)
            }

            override fun onError(actionMsg: String?, newUserName: String) {
                Logger12.logger.info("AM_AUTH", "hxlogin_handleUserInfo onUserChange")
                authSession?.onLoginResult(authMode, 1, actionMsg, newUserName)
            }
        })
        // After loading, the username is saved, the sid is set from serverInfo, and the phone id
        // and uuid are copied into the user info as the user id and account code.
        manager.saveLastUsername()
        userInfo.setSid(serverInfo)
        val phoneId = manager.getPhoneId(AppContext.getApp())
        Logger12.logger.debug("AM_AUTH", "hxlogin_handleUserInfo userid = $phoneId")
        saveUserId(phoneId)
        val uuid = manager.getUuid(AppContext.getApp())
        saveAccountToken(uuid)
    }

    fun saveUserId(userid: String?) {
        val manager = UserInfoManager2.instance
        val userInfo = manager.userInfo
        if (userid != null && userInfo != null) {
            userInfo.setUserId(userid)
        }
        // The save runs even when the id or user info is null, which then leaves the stored value
        // unchanged.
        manager.saveLoginUserId()
    }

    fun saveAccountToken(token: String?) {
        val manager = UserInfoManager2.instance
        val userInfo = manager.userInfo
        if (token != null && userInfo != null) {
            userInfo.setAccountCode(token)
        }
        manager.saveLastUserAccount()
    }

    fun resetLoginState() {
        // Disconnects and clears session flag 7 so that the init can be sent again.
        loggedIn = false
        val service = CommunicationService.getInstance()
        if (service != null) {
            service.disconnectServer(false)
            service.setSessionFlag(7, false)
        }
    }

    fun markLoggedIn() {
        val service = CommunicationService.getInstance()
        if (service != null) {
            service.onNetworkActive()
        }
        loggedIn = true
    }

    /**
     * Does nothing when authRequest is null, for example after requestAuthMode7 or
     * requestAuthMode9.
     */
    fun retryPendingRequest() {
        val request = authRequest
        if (request != null) {
            LoginUtils.requestRiskControl(SessionResumeCallback(request))
        }
    }

    /**
     * Rebuilds the token from the stored sessionParam, adding a CRLF and the callback id when the
     * id is non-empty; for example, "P" with id "X" becomes "P\r\nX". It then reconnects and sends
     * again.
     */
    class SessionResumeCallback(private val authClient: AuthNetClient) : LoginUtils.Callback {
        override fun callback(callbackId: String?) {
            authClient.apply {
                sessionToken = sessionParam
                if (!TextUtils.isEmpty(callbackId)) {
                    sessionToken = "${sessionToken}\r\n$callbackId"
                }
                connectServer()
                request()
            }
        }
    }

    /**
     * The client connects at once, but the request waits for the risk-control callback, and
     * authRequest is set only inside that callback.
     */
    fun sendAuthRequest(context: Context, userName: String, password: String, rememberUser: Boolean, force: Boolean, type: Int, countryCode: String = "") {
        authMode = type
        val locale = context.resources.configuration.locale
        authListener?.onAuthStart(type, rememberUser)
        val authClient = AuthNetClient(context, type, this)
        authClient.connectServer()
        LoginUtils.requestRiskControl(SendAuthCallback(authClient, userName, password, rememberUser, type, force, countryCode, this))
    }

    class SendAuthCallback(
        private val authClient: AuthNetClient,
        private val userName: String,
        private val password: String,
        private val rememberUser: Boolean,
        private val type: Int,
        private val force: Boolean,
        private val countryCode: String,
        private val host: AuthManager
    ) : LoginUtils.Callback {
        override fun callback(callbackId: String?) {
            Logger12.logger.info("AM_AUTH", "hxlogin_sendAuthRequest(): call back")
            authClient.sessionParam = (
                LoginUtils.buildLoginRequest(
                    userName,
                    password,
                    rememberUser,
                    type,
                    force,
                    countryCode
                )
            )
            // The token starts as the built parameter, and the callback id is appended only when
            // it is non-empty.
            authClient.sessionToken = authClient.sessionParam
            if (!TextUtils.isEmpty(callbackId)) {
                authClient.sessionToken = "${authClient.sessionToken}\r\n$callbackId"
            }
            authClient.request()
            // Assigned only after the request is sent, so a retry triggered before this point
            // finds the previous client or none.
            host.authRequest = authClient
        }
    }


    /**
     * Skips the risk-control step, so the token equals the session parameter with no callback id.
     */
    fun loginBySession(context: Context, userId: String, sessionId: String, appid: String, type: Int) {
        authMode = type
        authListener?.onAuthStart(type, false)
        val authClient = AuthNetClient(context, type, this)
        authClient.connectServer()
        authClient.sessionParam = LoginUtils.buildSessionRequest(userId, sessionId, appid)
        authClient.sessionToken = authClient.sessionParam
        authClient.request()
        // The session id is a credential and is not written to the logs
        val msg = "sessionID登录 sessionId=***; userId=$userId"
        Log.d("QuoteAuth", msg)
        ELKUtils.sendDebugElk(10005, msg, null, ELKEnum.ELKBusinessType.AUTH)
        authRequest = authClient
    }

    fun loginWithConfig(context: Context, config: ConfigProvider2?, hardwareInfoEnabled: Boolean) {
        // Clears the shared login flag before starting; config and the hardware flag are set after
        // connectServer but before request().
        loggedIn = false
        authMode = 3
        authListener?.onAuthStart(3)
        val authClient = AuthNetClient(context, 3, this)
        authClient.connectServer()
        authClient.config = config
        authClient.hardwareInfoEnabled = hardwareInfoEnabled
        authClient.request()
        authRequest = authClient
    }

    fun requestAuthMode7(context: Context) {
        authMode = 7
        authListener?.onAuthStart(7)
        val authClient =
            AuthNetClient(context, authMode, this)
        authClient.connectServer()
        authClient.request()
        // Cleared so that a later risk-control retry does not resend an earlier login.
        authRequest = null
    }

    fun requestAuthMode9(context: Context) {
        authMode = 9
        authListener?.onAuthStart(9)
        val authClient =
            AuthNetClient(context, authMode, this)
        authClient.connectServer()
        authClient.request()
        // Cleared for the same reason as in requestAuthMode7.
        authRequest = null
    }
}
