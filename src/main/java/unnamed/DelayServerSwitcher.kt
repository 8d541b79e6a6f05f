/*
 * Decides whether the quote connection should move to a dispatch server or back to the server
 * built into the communication package, and then makes the move. handleExtraData sets switchState,
 * the saved user type and the switch-reason listeners from login extra data. parseSwitchData sets
 * domainServerInfo, ipList and the CN and other server lists from an event. canSwitchServer and
 * applySwitch read that shared state. Switching on calls reconnectFromRemote and switching back
 * calls resetSession; each move raises the LoginManager2 counter, whose limit blocks further
 * moves, and debug-server mode blocks moves in both directions.
 */
package unnamed

import android.text.TextUtils
import android.util.Base64
import com.evtanix.middleware.MiddlewareProxy
import com.evtanix.plat.android.CommunicationService
import com.landevex.elk.ELKEnum
import com.landevex.elk.newelk.ELKUtils
import org.json.JSONArray
import org.json.JSONObject
import java.util.ArrayList
import java.util.Collections

class DelayServerSwitcher {

    private val TAG = "DelayServerSwitcher"
    private val STATUS_OFF = "0"
    private val STATUS_ON = "1"
    //判断用户身份的标识
    private val USER_TYPE_DISPATCH = "2"
    //服务器地址是 通讯包内部地址
    private val MODE_NORMAL = "0"
    //服务器地址是 分流地址
    private val MODE_SWITCHED = "1"

    private val STATE_ENABLED = "1"
    /**
     * 分流地址的端口号
     */
    private val PORT = 9528
    private val KEY_SWITCH_SERVER_INFO = "switchServerInfo"
    private val KEY_SWITCH_USER_TYPE = "switchServerUserType"
    private val KEY_USER_PRIVILEGES = "userPrivilegesInfo"
    private val KEY_ABORD_HUSHEN = "abordUserHuShenL2Masked"
    private val KEY_MOBILE_SWITCH_SERVER = "mobileSwitchServer"
    private val KEY_COMMON_SWITCH_SERVER = "commonSwitchServer"
    private val KEY_DOMAIN = "domain"
    private val KEY_IP_LIST = "IPList"
    private val KEY_SWITCH_SERVER = "switchServer"
    private val KEY_SWITCH_REASON = "switchReason"
    private val KEY_YW = "yw"
    private val KEY_SWITCH = "switch"
    private val KEY_TIP = "tip"

    /**
     * 服务器的分流状态，默认为不分流
     */
    private var switchState = STATUS_OFF

    //分流后的行情地址
    private var domainServerInfo: ServerAddress2? = null

    //分流的备用ip列表
    private var ipList = ObjectList2()

    //打包时候，用于使用真实服务器，而不是分流服务器
    private var usePackageServer = false

    /**
     * 从扩展用户信息中读取用户类型
     */
    fun getExtraUserInfo(): String? {
        // Reads the user type that saveUserInfo stores; the value "2" marks a dispatch user in
        // canSwitchServer and switchToPackage.
        return MiddlewareProxy.getExtraUserInfoDao().userType
    }

    /**
     * 判断是否需要切换服务器
     * 如果是调试地址，直接返回false
     */
    @Synchronized
    fun canSwitchServer(): Boolean {
        val communicationService = CommunicationService.getInstance()
        if (isDebugServerMode(communicationService)) {
            return false
        }
        // Once the counter limit is reached, or the relogin user control is on, no switch in
        // either direction is offered.
        if (LoginManager2.getInstance().hasReachedLimit()
            || isReloginRequired()
        ) {
            return false
        }

        val extraUserInfo = getExtraUserInfo()
        // With switchState "1", a switch is due only if the session is not already on the dispatch
        // server and parseSwitchData has left an address and a non-empty ipList. With "0", a
        // switch back is due only for user type "2" whose session is still on the dispatch server.
        // Any other value, including the empty string, gives false.
        return if (switchState == MODE_SWITCHED) {
            val serverAddress = communicationService?.getSessionData()
            serverAddress != null && !serverAddress.isDispatchSwitchServer()
                && domainServerInfo != null && ipList.size() != 0
        } else switchState == MODE_NORMAL
            && extraUserInfo == USER_TYPE_DISPATCH
            && communicationService?.getSessionData()?.isDispatchSwitchServer() ?: false
    }

    /**
     * Returns true when usePackageServer is set, or when remote servers are disabled in
     * SocketLibConfig and the session type is 11, which the log names the debug-IP net type.
     */
    fun isDebugServerMode(communicationService: CommunicationService?): Boolean {
        if (usePackageServer) {
            LogUtil2.info(TAG, "isDebug USE_PACKAGE_SERVER")
            return true
        }
        if (!SocketLibConfig.isRemoteServerEnabled()) {
            if (communicationService?.getSessionData()?.getType() == 11) {
                LogUtil2.info(TAG, "isDebug netType: NET_TYPE_DEBUG_IP")
                return true
            }
        }
        return false
    }

    fun isSwitchOn(): Boolean {
        return switchState == MODE_SWITCHED
    }

    /**
     * Reads a user-control flag that defaults to false; when it is on, canSwitchServer and
     * canSwitchToDispatch refuse every switch.
     */
    fun isReloginRequired(): Boolean {
        return RuntimeHelper.getUserControlOn(
            "SERVER_SWITCH_AND_RE_PASSPORT_LOGIN",
            false
        )
    }

    /**
     * 是否可以使用分流地址
     */
    fun canSwitchToDispatch(communicationService: CommunicationService?): Boolean {
        LogUtil2.info(TAG, "communicationServer.isDispatchSwitchServer + "
                + communicationService?.getSessionData()?.isDispatchSwitchServer()
                + "isChangeServerExceedLimitNumber + "
                + LoginManager2.getInstance().hasReachedLimit()
                + " isSwitchServerOn + " + isReloginRequired()
                + " mDomainServerInfo + " + domainServerInfo + " mIpList + " + ipList.size())
        // The comparison with false makes a missing service or missing session data refuse the
        // switch; the remaining checks mirror the switched branch of canSwitchServer.
        return communicationService?.getSessionData()?.isDispatchSwitchServer() == false
            && !LoginManager2.getInstance().hasReachedLimit()
            && !isReloginRequired() && domainServerInfo != null && ipList.size() != 0
    }

    /**
     * 解析扩展字段中的分流信息
     */
    @Synchronized
    fun handleExtraData(extradata: String?) {
        try {
            LogUtil2.info(TAG, "extraData:$extradata")
            // The switch info is a JSON string nested inside the extra-data JSON, so it is parsed
            // twice. A missing key gives an empty string, the second parse then throws, and
            // switchState, the user type and the listeners stay as they were.
            val extraJson = JSONObject(extradata).optString(KEY_SWITCH_SERVER_INFO)
            val switchInfo = JSONObject(extraJson)
            val userType = switchInfo.optString(KEY_SWITCH_USER_TYPE)
            // switchState takes the raw switchServer value; an absent key gives an empty string,
            // which neither isSwitchOn nor canSwitchServer accepts.
            switchState = switchInfo.optString(KEY_SWITCH_SERVER)
            saveUserInfo(userType)
            // Runs after the state and user type are stored, so a reason entry that throws here
            // leaves those updates in place.
            parseSwitchReasons(switchInfo)
        } catch (e: Exception) {
            LogUtil2.error(TAG, e.toString())
        }
    }

    /**
     * 保存用户类型
     */
    fun saveUserInfo(userType: String?) {
        MiddlewareProxy.getExtraUserInfoDao().userType = userType
    }

    /**
     * 解析跳转地址
     */
    fun parseSwitchData(event: JSONObject) {
        // ipList is emptied before the try, so a parse failure leaves it empty or partly filled.
        // cnServers and otherServers are cleared only after the domain array is found, so a
        // missing eventData or domain keeps their previous contents.
        ipList.clear()
        var firstIpAndPort = ""
        try {
            val jsonObjectData = event.optJSONObject("eventData")
            val ips =
                jsonObjectData.getJSONArray(KEY_DOMAIN)

            cnServers.clear()
            otherServers.clear()

            val jsonArraySize: Int = ips.length()
            var ipInfo: String
            for (i in 0 until jsonArraySize) {
                ipInfo = ips[i].toString()
                val serverAddress: ServerAddress2
                // Entries containing http are taken as domains on the fixed PORT and join only
                // ipList. Other entries must have the form REGION:host:port; for example
                // "CN:h:8080" gives host h and port 8080 and goes to cnServers, while any other
                // region goes to otherServers. A malformed entry throws, which ends the loop and
                // skips setServerLists.
                if (ipInfo.contains("http")) {//如果包含字符串“http”的是域名
                    serverAddress = ServerAddress2("", ipInfo, PORT)
                } else {
                    val ipArray = ipInfo.split(":")
                    serverAddress = ServerAddress2("", ipArray[1], ipArray[2].toInt())
                    if (TextUtils.equals(ipArray[0], "CN")) {
                        cnServers.add(ServerAddress(ipArray[1], ipArray[2]))
                    } else {
                        otherServers.add(ServerAddress(ipArray[1], ipArray[2]))
                    }
                }
                // Only the first entry's string form feeds domainServerInfo below.
                if (i == 0) {
                    firstIpAndPort = serverAddress.toString()
                }
                ipList.add(serverAddress)
            }

            //设置服务器列表
            QuoteServerManager.getInstance().setServerLists(
                otherServers, cnServers
            )

        } catch (e: Exception) {
            LogUtil2.printStackTrace(e)
        }
        // Built even after a caught failure, in which case firstIpAndPort may still be empty.
        domainServerInfo = ServerAddress2("SWITCH_DOMAIN", firstIpAndPort, PORT)

        // The current connection, as ip:port or as an empty string, is logged to ELK together with
        // the new CN list.
        val connectServerInfo = MiddlewareProxy.getConnectServerInfo()
        val srcServer = if (connectServerInfo != null) {
            "${connectServerInfo.getIp()}:${connectServerInfo.getPort()}"
        } else {
            ""
        }
        ELKUtils.sendElk(
            9999,
            "switching delay server",
            "connection",
            ELKEnum.ELKLogType.I,
            "$srcServer  ---> ${cnServers}"
        )

    }

    /**
     * 解析切换的原因，并设置到帮助类中
     */
    fun parseSwitchReasons(userObject: JSONObject) {
        val jsonArray: JSONArray? = userObject.optJSONArray(KEY_SWITCH_REASON)
        // Listeners are cleared first, so reasons from an earlier call are dropped even when the
        // new data has no switchReason array.
        CallbackRegistry.getInstance().clearListeners()
        if (jsonArray != null && jsonArray.length() > 0) {
            val listSize = jsonArray.length()
            var reasonObject: JSONObject
            var switchReasonModel: TextTriple2
            for (i in 0 until listSize) {
                reasonObject = jsonArray.getJSONObject(i)
                switchReasonModel = TextTriple2()
                switchReasonModel.setFirst(reasonObject.optString(KEY_YW))
                switchReasonModel.setSecond(
                    reasonObject.optString(KEY_SWITCH)
                )
                // The tip arrives Base64 encoded and is decoded as UTF-8. Invalid Base64 throws,
                // and handleExtraData catches it after any earlier reasons in the array were
                // already added.
                switchReasonModel.setThird(
                    String(
                        Base64.decode(reasonObject.optString(KEY_TIP), Base64.DEFAULT),
                        Charsets.UTF_8
                    )
                )
                CallbackRegistry.getInstance()
                    .addListener(switchReasonModel)
            }
        }
    }

    /**
     * 根据分流状态切换到分流地址或包内地址
     */
    @Synchronized
    fun applySwitch() {
        val communicationService = CommunicationService.getInstance()
        // The Boolean returned by switchToPackage is not used here.
        if (isSwitchOn()) {
            switchToDispatch()
        } else {
            switchToPackage(getExtraUserInfo(), communicationService)
        }

    }

    /**
     * 将服务器切换到分流地址
     */
    @Synchronized
    fun switchToDispatch() {
        LogUtil2.info(
            TAG, "switchToDispatchServer"
        )
        val communicationService = CommunicationService.getInstance()
        if (isDebugServerMode(communicationService)) {
            return
        }
        // The counter is raised before reconnecting, so this attempt already counts toward the
        // limit that hasReachedLimit checks.
        if (canSwitchToDispatch(communicationService)) {
            LoginManager2.getInstance().increaseCount()
            communicationService?.reconnectFromRemote(domainServerInfo, ipList)
        }
    }

    /**
     * @param userType               用户类型
     * @param communicationServer    行情服务器类
     */
    fun switchToPackage(
        userType: String?,
        communicationServer: CommunicationService?
    ): Boolean {
        // Switches back only for state "0", user type "2", a session currently on the dispatch
        // server and a counter under the limit; returns true only when the session was reset.
        if (switchState == MODE_NORMAL && userType == USER_TYPE_DISPATCH) {
            if (communicationServer != null
                && communicationServer.getSessionData()?.isDispatchSwitchServer() ?: false
                && !LoginManager2
                    .getInstance().hasReachedLimit()
            ) {
                LoginManager2.getInstance().increaseCount()
                communicationServer.resetSession()
                return true
            }
        }
        return false
    }

    /**
     * A synchronized list filled by parseSwitchData and passed to
     * QuoteServerManager.setServerLists as the second argument, after otherServers.
     */
    private val cnServers = Collections.synchronizedList(ArrayList<ServerAddress>())

    private val otherServers = Collections.synchronizedList(ArrayList<ServerAddress>())
}
