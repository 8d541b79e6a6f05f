/*
 * Tracks connection and authentication state for the GMS sessions named by SessionIdentifier,
 * through one lazily created shared instance. init installs the only status listener. That
 * listener fills authMap and statusMap, posts auth and status events on the bus, and caches the
 * connected host and port. connectSession builds a client from the configured server list the
 * first time it succeeds for an id; after that it restarts the session through the manager.
 * sendAuthRequest installs one auth request for all sessions. Its failure handler reports to
 * whichever callback connectSession last stored for the failing session.
 */
package com.alrivia.sdk.gms.session

import android.content.Context
import android.os.Build
import com.alrivia.business.user.Users
import com.alrivia.lib_http.HttpModuleApi
import com.alrivia.lib_http.ModuleApiManager
import com.alrivia.sdk.gms.push.GmsPushCenterFactory
import com.galvotro.alrivia.GalvoTroManager
import com.evtanix.busannocore.BusAnno
import com.evtanix.middleware.MiddlewareProxy
import com.evtanix.middleware.hardware.HardwareInfo
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserEvent
import com.landevex.elk.ELKEnum
import com.landevex.elk.newelk.ELKUtils
import com.zenvivo.android.b2c.gms.GmsSessionClient
import com.zenvivo.android.b2c.gms.HXGMSSessionManager
import com.zenvivo.android.b2c.gms.callback.RequestCallback
import com.zenvivo.android.b2c.gms.constant.SessionStatus
import com.zenvivo.android.b2c.gms.requestapi.HXAuthRequest
import com.zenvivo.android.b2c.gms.requestapi.auth.HXClientInfo
import com.zenvivo.android.b2c.gms.requestapi.auth.HXDeviceInfo
import com.zenvivo.android.b2c.gms.requestapi.auth.HXLoginInfo
import com.zenvivo.android.b2c.gms.subscribe.center.PushSubscribeCenter
import java.util.concurrent.ConcurrentHashMap
import unnamed.ConfigProvider2
import unnamed.GmsMonitor
import unnamed.GmsPassportLogger
import unnamed.GmsPassportManager
import unnamed.GmsServerConfig
import unnamed.GmsSessionStatusChange
import unnamed.Logger18
import unnamed.MarketPermissionManager
import unnamed.RegionUtils
import unnamed.SdkBootstrap
import unnamed.ServiceLocator3
import unnamed.SessionAuthStatusChange

class SessionConnectHelper {
    private val logger = Logger18.ofDefault()
    private val sessionManager: HXGMSSessionManager = HXGMSSessionManager.getInstance()
    /**
     * Last callback passed to connectSession for each id; it is used only to deliver auth-request
     * failures.
     */
    private val callbacks: MutableMap<String, RequestCallback> = mutableMapOf()
    /**
     * This map and authMap hold the latest status per id and are written only by the listener set
     * in init.
     */
    private val statusMap: ConcurrentHashMap<String, SessionStatus> = ConcurrentHashMap()
    private val authMap: ConcurrentHashMap<String, Boolean> = ConcurrentHashMap()
    /**
     * Ids whose client connectWithServerList has already built and started.
     */
    private var sessionReady = HashMap<String, Boolean>()

    companion object {
        private const val TAG = "SessionConnectHelper"

        // SYNCHRONIZED lazy means concurrent first accesses still create only one instance.
        val instance: SessionConnectHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            SessionConnectHelper()
        }
    }

    fun init(context: Context) {
        sessionManager.init(context, false, SessionIdentifier.values().size)
        SdkBootstrap.start()
        sessionManager.setStatusChangeListener { sessionId, status ->
            logger.d(TAG, "statusChange sessionId=$sessionId status=$status")
            ELKUtils.sendInfoElk(
                45108,
                "session状态变化  $sessionId status=$status",
                ELKEnum.ELKBusinessType.GMSAuth
            )
            // Both maps are updated before the events are posted, so an observer that queries
            // isAuthenticated on receiving the event sees the new state.
            authMap[sessionId] = status.isAuthSucc
            statusMap[sessionId] = status
            postSessionEvent(sessionId, status.isAuthSucc)
            postStatusValue(sessionId, status.statusValue)
            // With no client for the id, the cached host is an empty string and the port 0.
            val sessionClient = sessionManager.getSessionClient(sessionId)
            val host = sessionClient?.connectedIp ?: ""
            GmsServerConfig.cacheIp(sessionId, host)
            val port = sessionClient?.connectedPort ?: 0
            GmsServerConfig.cachePort(sessionId, port)
        }
        GmsMonitor.registerListener()
    }

    /**
     * A non-null callback replaces any earlier one for this id, while a null one keeps it. Until
     * the id is marked ready, each call goes through connectWithServerList; afterwards it goes to
     * startConnect, whose exceptions are logged rather than rethrown.
     */
    fun connectSession(sessionId: String, callback: RequestCallback? = null) {
        logger.d(TAG, "connectSession sessionId:$sessionId")
        callback?.let {
            callbacks[sessionId] = callback
        }
        if (sessionReady[sessionId] != true) {
            connectWithServerList(sessionId)
            return
        }
        try {
            sessionManager.startConnect(sessionId)
        } catch (e: Exception) {
            logger.e(TAG, "openSession error:${e.message}", e)
        }
    }

    /**
     * Closes first so the connect starts from a closed session; if the id is already ready, this
     * ends in startConnect rather than building a new client.
     */
    fun reconnectSession(sessionId: String, callback: RequestCallback) {
        closeSession(sessionId)
        connectSession(sessionId, callback)
    }

    fun closeSession(sessionId: String) {
        sessionManager.closeSession(sessionId)
    }

    /**
     * Returns false both for a failed auth and for an id with no status yet; getAuthResult tells
     * them apart by returning null for the latter.
     */
    fun isAuthenticated(identifier: String): Boolean {
        return authMap[identifier] == true
    }

    fun getAuthResult(session: String): Boolean? {
        return authMap[session]
    }

    /**
     * Null until the first status change for the id arrives.
     */
    fun getSessionStatus(identifier: String): SessionStatus? {
        return statusMap[identifier]
    }

    /**
     * A null identifier is posted as an empty string. PushManager observes this user-device
     * channel and acts on GMS_PUSH successes.
     */
    fun postSessionEvent(identifier: String?, isAuthSuccess: Boolean) {
        BusAnno.get().by(EventsDefineAsUserEvent::class.java).userDevice().post(
            SessionAuthStatusChange(identifier.orEmpty(), isAuthSuccess)
        )
    }

    fun postStatusValue(identifier: String?, statusValue: Int) {
        BusAnno.get().by(EventsDefineAsUserEvent::class.java).userAvatar().post(
            GmsSessionStatusChange(identifier.orEmpty(), statusValue)
        )
    }

    /**
     * Without a passport nothing is installed, so it must be called again once one exists.
     * Otherwise it combines client, login and device details with fixed extended fields into one
     * request that carries no session id.
     */
    fun sendAuthRequest() {
        if (!GmsPassportManager.hasPassport()) {
            logger.d(TAG, "passport not ready")
            return
        }

        val clientInfo = HXClientInfo()
        val hangqingConfigManager = MiddlewareProxy.getHangqingConfigManager()
        clientInfo.udid(MiddlewareProxy.getUdid())
            .sourceId(hangqingConfigManager.createConfigProvider().getPrivateConfig().sourceId)
            .programId(hangqingConfigManager.createConfigProvider().getPrivateConfig().proGid)
            .clientVersion("LHSG037.08.47204.4.6.0")
            .functionBit(hangqingConfigManager.funClientSupport)
        val loginInfo = HXLoginInfo(GmsPassportManager.getPassport2(), GmsPassportManager.getSignature())
        loginInfo.userId(Users.getUserId())
        loginInfo.sessionToken(GalvoTroManager.getInstance().userModel.token)
        loginInfo.charset("utf-8")
        loginInfo.selectMarketLevel(
            MarketPermissionManager.run {
                getUsPermission(
                    "Gms"
                ).pairToString()
            }
        )

        val appApi: HttpModuleApi? = ModuleApiManager.getAppApi()
        // Falls back to an empty udid when no app API is registered.
        val uuid = appApi?.UUID ?: ""
        val deviceInfo = HXDeviceInfo()
        val uniqueConfig = ServiceLocator3.get<ConfigProvider2>(ConfigProvider2::class.java, "iAppConfig").getUniqueConfig()
        deviceInfo.imei(uniqueConfig.imei)
            .imsi(uniqueConfig.imsi)
            .udid(uuid)
            .deviceName(Build.BRAND)
            .deviceModel(Build.MODEL)
            .macAddress(
                HardwareInfo.getMACAddress(HardwareInfo.MACType.SYSTEM_MAC_WITH_UDID)
            )
        val authRequest = HXAuthRequest()
            .clientInfo(clientInfo)
            .loginInfo(loginInfo)
            .appendExtendedInfo("realdata", "true")
            .appendExtendedInfo("app", "android")
            .appendExtendedInfo("timezone", RegionUtils.getUtcOffsetHours())
            .appendExtendedInfo("X-System-Area", RegionUtils.getCountryCode())
            .appendExtendedInfo("browser", "web")
            .appendExtendedInfo("AppletVersion", "LHSG037.08.47204.4.6.0")
            .appendExtendedInfo("net", "1")
            .appendExtendedInfo("dev", "m")
            .deviceInfo(deviceInfo)
        // On failure, the code and message go to the callback stored for that session, with a null
        // request; with no stored callback the failure is only logged.
        sessionManager.setAuthRequest(authRequest) { sessionId, code, msg ->
            val callback = callbacks[sessionId]
            GmsPassportLogger.logError(
                "setAuthRequest callback:$callback,  $sessionId,  code =$code; msg=$msg"
            )
            callback?.receiveError(code, msg, null)
        }
    }

    /**
     * A null or empty server list only logs a warning and leaves the id unready, so the next
     * connectSession tries again. Only GMS_PUSH gets a push subscribe center. The id is marked
     * ready only after startConnect returns.
     */
    private fun connectWithServerList(sessionId: String) {
        val serverList = GmsServerConfig.getServerList(sessionId)
        if (serverList.isNullOrEmpty()) {
            logger.w(TAG, "$sessionId setServerList empty.")
            return
        }
        logger.d(TAG, "$sessionId setServerList serverList:$serverList ")
        var subscribeCenter: PushSubscribeCenter? = null
        if (sessionId == SessionIdentifier.GMS_PUSH.sessionId) {
            subscribeCenter = GmsPushCenterFactory.getCenter(sessionId)
        }
        val builder = GmsSessionClient.Builder()
            .setSessionId(sessionId)
            .setServerList(serverList)
            .setSubscribeCenter(subscribeCenter)
        builder.build().startConnect()
        sessionReady[sessionId] = true
    }
}
