/*
 * Keeps the GMS_PUSH session and push login in step with app, network, language and session-auth
 * events, and hands incoming push operations to PushMessageProcessor. A successful GMS_PUSH auth
 * event on the user-device bus, or a language change, calls registerPush. That logs the previous
 * push token out, logs in again and, on success, re-registers the stored device token. Moving to
 * background unsubscribes, closes GMS_PUSH and clears the passport refreshing flag. Coming to
 * foreground or regaining network reconnects, which leads back to registerPush once auth succeeds.
 */
package com.alrivia.sdk.gms.push.connection

import android.content.Context
import android.content.Intent
import android.net.NetworkInfo
import androidx.lifecycle.Observer
import com.alrivia.business.common.interfaces.AppStateCallback
import com.alrivia.business.common.utils.AppStateWatcher
import com.alrivia.business.setting.language.LanguageRepository
import com.alrivia.sdk.gms.session.SessionConnectHelper
import com.alrivia.sdk.gms.session.SessionIdentifier
import com.evtanix.busannocore.BusAnno
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserEvent
import com.landevex.elk.ELKEnum
import com.landevex.elk.newelk.ELKUtils
import com.zenvivo.android.b2c.gms.callback.RequestCallback
import com.zenvivo.android.b2c.gms.request.HXRequest
import com.zenvivo.android.b2c.gms.requestapi.subscribe.SubObj
import com.zenvivo.android.b2c.gms.subscribe.center.model.OperatePush
import com.zenvivo.android.b2c.gms.subscribe.subscriber.PushSubscriber
import java.util.concurrent.ConcurrentHashMap
import unnamed.AppContext
import unnamed.DeviceTokenRegistrar
import unnamed.GmsPassportManager
import unnamed.LogUtil
import unnamed.Logger18
import unnamed.NetworkCallback
import unnamed.NetworkMonitor
import unnamed.PushLoginRequester
import unnamed.PushLogoutSender
import unnamed.PushMessageProcessor
import unnamed.SessionAuthStatusChange
import unnamed.SharedPrefs
import unnamed.ThreadUtils
import unnamed.toJson

object PushManager {

    private const val TAG = "GmsGlobalMsgManager"

    /**
     * Unsubscribes while GMS_PUSH is still open and only then closes it; setRefreshing(false)
     * undoes the setRefreshing(true) made after a successful push login.
     */
    private val appStateListener = object : AppStateCallback {
        override fun onAppOnBackground() {
            //App退后台时，只取消全局订阅
            unsubscribeAll()
            SessionConnectHelper.instance.closeSession(SessionIdentifier.GMS_PUSH.sessionId)
            GmsPassportManager.setRefreshing(false)
        }

        // Only reconnects; registerPush follows once SessionConnectHelper posts a successful
        // GMS_PUSH auth event that busObserver receives.
        override fun onAppOnForeground() {
            SessionConnectHelper.instance.connectSession(SessionIdentifier.GMS_PUSH.sessionId)
        }

    }

    //网络有异常导致app掉线时通过此方法恢复session连接
    private val networkListener = object : NetworkCallback {

        override fun onNetworkConnected(networkInfo: NetworkInfo?) {
            SessionConnectHelper.instance.connectSession(SessionIdentifier.GMS_PUSH.sessionId)
        }

        // Unlike backgrounding, a network loss neither closes the session nor resets the
        // refreshing flag.
        override fun onNetWorkDisConnedted(reason: String?) {
            unsubscribeAll()
        }

        override fun onReceive(context: Context?, intent: Intent?) {
        }
    }


    /**
     * Token returned by the latest requestPushLogin; registerPush sends the previous value to
     * sendPushLogout before overwriting it.
     */
    var pushToken = ""

    /**
     * Declared above the init block, which registers it; every user-device event is routed to
     * onSessionStatusChange.
     */
    private val busObserver = Observer<SessionAuthStatusChange> { statusChange ->
        onSessionStatusChange(statusChange)
    }

    /**
     * Runs on first access of PushManager. No observer registered here is ever removed, and the
     * language observer is attached only when an application context is available.
     */
    init {
        BusAnno.get().by(EventsDefineAsUserEvent::class.java).userDevice().observeForever(busObserver)
        AppStateWatcher.instance.register(appStateListener)
        NetworkMonitor.register(networkListener)
        val application = AppContext.get().applicationContext
        if (null != application) {
            LanguageRepository.of(application).liveLanguage.observeForever(::onLanguageChanged)
        }
    }


    /**
     * unsubscribe never removes entries; only unsubscribeAll empties this map, after requesting
     * each unsubscribe.
     */
    private var subscriptions: ConcurrentHashMap<String, SubObj> = ConcurrentHashMap()

    /**
     * A null list is ignored; a non-null list is handled in a single ThreadUtils.execute task, one
     * OperatePush at a time in list order.
     */
    private val pushSubscriber =
        object : PushSubscriber(SessionIdentifier.GMS_PUSH.sessionId, 1000) {
            override fun onCallback(list: List<OperatePush>?) {
                list?.let {
                    LogUtil.debug(TAG, "PushMsg size: ${list.size}")
                    ThreadUtils.execute {
                        it.forEach { op ->
                            PushMessageProcessor.handlePush(op)
                        }
                    }
                }
            }
        }

    private fun onLanguageChanged(language: String) {
        Logger18.ofDefault().i("PushLogin", "Language changed $language")
        registerPush()
    }

    /**
     * Other session ids are ignored. Both GMS_PUSH outcomes are reported to ELK, but only a
     * successful auth calls registerPush.
     */
    private fun onSessionStatusChange(statusChange: SessionAuthStatusChange) {
        if (statusChange.identifier == SessionIdentifier.GMS_PUSH.sessionId) {
            LogUtil.debug(
                TAG,
                "GmsSessionStatusChange GMS_PUSH connect:${statusChange.isAuthSuccess()}"
            )
            ELKUtils.sendInfoElk(
                2088,
                if (statusChange.isAuthSuccess()) "GMS_PUSH连接成功" else "GMS_PUSH断开连接",
                ELKEnum.ELKBusinessType.GMS_SDK
            )
            if (statusChange.isAuthSuccess()) {
                registerPush()
            }
        }
    }

    /**
     * The previous token is sent for logout before the new login is requested and its returned
     * token stored. On success, the passport is marked refreshing and the device token saved under
     * sp_key_push_token is registered again. On error, pushToken still holds the new return value.
     */
    fun registerPush() {
        PushLogoutSender().sendPushLogout(pushToken)
        pushToken = PushLoginRequester().requestPushLogin(object : RequestCallback {
            override fun receiveData(head: String?, body: String?, os: HXRequest?) {

                LogUtil.debug(TAG, "pushLogin receiveData head:$head  body:$body")

                ELKUtils.sendInfoElk(
                    0,
                    "pushLogin receiveData,head:$head  body:$body",
                    ELKEnum.ELKBusinessType.GMS_PUSH,
                    os?.toJson()
                )

                val sp = SharedPrefs.getString(
                    "sp_name_push_register_info",
                    "sp_key_push_token"
                )
                GmsPassportManager.setRefreshing(true)
                DeviceTokenRegistrar().register(sp) //构成闭环重推token
            }

            override fun receiveError(errorType: Int, errorMsg: String?, os: HXRequest?) {

                LogUtil.debug(TAG, "pushLogin receiveError errorType:$errorType  errorMsg:$errorMsg")
                ELKUtils.sendWarningElk(
                    2021,
                    "pushLogin receiveError,errorType:$errorType  errorMsg:$errorMsg",
                    ELKEnum.ELKBusinessType.GMS_PUSH,
                    os?.toJson()
                )
            }
        })
    }

    /**
     * A key without an entry does nothing; the outcome of the request is only logged and reported
     * to ELK.
     */
    fun unsubscribe(objKey: String) {
        subscriptions[objKey]?.let {
            pushSubscriber.unSubscribe(listOf(it), object : RequestCallback {
                override fun receiveData(head: String?, body: String?, os: HXRequest?) {
                    LogUtil.debug(TAG, "removePushRegister receiveData head:$head  body:$body")
                    ELKUtils.sendInfoElk(
                        0,
                        "removePushRegister receiveData,head:$head  body:$body",
                        ELKEnum.ELKBusinessType.GMS_PUSH,
                        os?.toJson()
                    )
                }

                override fun receiveError(errorType: Int, errorMsg: String?, os: HXRequest?) {
                    LogUtil.debug(
                        TAG,
                        "removePushRegister receiveError errorType:$errorType  errorMsg:$errorMsg"
                    )
                    ELKUtils.sendWarningElk(
                        2019,
                        "removePushRegister receiveError,errorType:$errorType  errorMsg:$errorMsg",
                        ELKEnum.ELKBusinessType.GMS_PUSH,
                        os?.toJson()
                    )

                }
            })
        }
    }

    /**
     * Clears the map right after issuing the requests, without waiting for their results, so a
     * failed unsubscribe does not keep its entry.
     */
    fun unsubscribeAll() {
        subscriptions.keys.forEach {
            unsubscribe(it)
        }
        subscriptions.clear()
        LogUtil.debug(TAG, "registerGlobalPush")
    }
}
