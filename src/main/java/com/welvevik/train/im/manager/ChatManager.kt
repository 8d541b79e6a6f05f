/*
 * Keeps one IM connection for the app and reports its state. init counts a dependent, then on a
 * pooled thread either migrates the old message table or connects. A connect goes through four
 * steps: a login-status check, connectInternal, a token request, and a client login. A failed
 * token or login step calls reconnect. reconnect waits under IMConfigurationManager's lock for
 * remote config and tries again while connectNumber allows. Status changes go through
 * notifyListeners to the statusListeners list. subscribeConnectionState turns them into an Rx
 * stream, and getConnectionStateObservable combines that stream with a loading flag. disconnect
 * tears everything down only when the last counted dependent leaves.
 */
package com.welvevik.train.im.manager

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.annotation.MainThread
import com.evtanix.imsdk.ipc.exception.IpcExcption
import com.evtanix.imsdk.msg.model.Status
import com.welvevik.services.ApplicationProvider
import com.welvevik.services.CookieProvider
import com.welvevik.services.FeatureControlProvider
import com.welvevik.services.UserInfoProvider
import com.welvevik.train.im.common.IMConfigurationManager
import com.welvevik.train.im.dialog.IMGuideHelper
import com.welvevik.train.im.h5.isAlriViaClient
import com.welvevik.train.im.manager.model.ConversationListPageState
import com.welvevik.train.im.notification.NotificationCenter
import com.welvevik.train.im.report.ChatElkManager
import com.welvevik.train.im.utils.isCookieValid
import com.welvevik.train.im.utils.troubleShoot.isFeatureTrobleShootOn
import com.welvevik.train.utils.net.HttpCallback
import com.welvevik.train.utils.net.STOkHttpTools
import com.welvevik.train.utils.net.TokenJar
import com.welvevik.train.utils.net.report.ELKManager
import com.welvevik.util.Log
import com.welvevik.util.STHexinUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.concurrent.withLock
import kotlin.properties.ReadOnlyProperty
import org.json.JSONException
import org.json.JSONObject
import unnamed.CommTopics
import unnamed.HXIMClient
import unnamed.IMConnectionHelper
import unnamed.IpcCallback
import unnamed.LoginIpcStatusCallback
import unnamed.MessageDispatcher
import unnamed.MessageMigrationHelper
import unnamed.MessageRouter
import unnamed.VisibilityListener

object ChatManager {

    const val TAG = "ChatManager"

    private const val THREAD_POOL_NAME = "ChatManager_thread"

    private const val THREAD_POOL_SIZE = 5

    /**
     * Retry budget left for the current connect. connectInternal sets it to the count it was
     * given, and reconnect lowers it by one before each retry.
     */
    internal var connectNumber = 0
    const val RETRY_COUNT = 2
    /**
     * Set to true by a "conflict" system event and cleared at the start of each
     * checkBeforeConnect. Each StatusListener reads it through a lambda.
     */
    internal var mKickOffed = false
    var updateListener: UpdateStateListener? = null
    var visibilityListener: VisibilityListener? = null

    /**
     * Number of init calls not yet balanced by disconnect. onAppForeground connects only while it
     * is positive, and disconnect tears down only when it was 1 or less.
     */
    @Volatile
    private var initCount = 0

    @Volatile
    var isAppForeground = false
        private set

    private val appStateCallbacks: MutableList<AppStateCallback> by lazy {
        mutableListOf()
    }

    private var disposables: CompositeDisposable? = null

    private val listenersRegistered = AtomicBoolean(false)

    var mConnectErrorEver = false

    private val statusListeners: MutableList<StatusListener> by lazy { mutableListOf() }

    /**
     * Falls back to the last known user when there is no current one, and is empty when neither
     * exists.
     */
    internal val userId: String
        get() {
            var id = UserInfoProvider.getUserId()
            if (id.isEmpty()) {
                id = UserInfoProvider.getUserIdOrLast().orEmpty()
            }
            return id
        }

    const val KEY_FEAT_CATE = "HX_Smart_Message_Center"

    /**
     * Read when the object is created and read again on every init.
     */
    private var cateFeatureSwitch = FeatureControlProvider.request(KEY_FEAT_CATE)

    // recreated on access once shut down
    internal var executor: ExecutorService = newThreadPoolExecutor()
        get() {
            // disconnect shuts the pool down, so the next access builds a fresh one and a later
            // init can still queue work.
            if (field.isShutdown) {
                field = newThreadPoolExecutor()
            }
            return field
        }

    val isCateFeatureSwitchOn: Boolean
        get() = cateFeatureSwitch

    fun init(c: Context) {
        // Counts every call, even a repeated one, so each init needs a matching disconnect.
        initCount += 1

        // TokenJar is set up here and cleared in disconnect.
        TokenJar.init()

        cateFeatureSwitch = FeatureControlProvider.request(KEY_FEAT_CATE)

        // The migration check and the connect run off the calling thread. An exception is only
        // logged, which leaves no connection until a later connectIm, such as the one from
        // onAppForeground.
        executor.execute {
            try {
                if (
                    MessageMigrationHelper.isNeedMigration(
                        ApplicationProvider.provide(),
                        UserInfoProvider.getUserIdOrLast())
                ) {
                    // The migration callback connects when it finishes, so the connect waits for
                    // the migration.
                    migrateDB(c)
                } else {
                    connectIm(c, "ChatManager init")
                }
            } catch (t: Exception) {
                Log.e(TAG, t.message, t)
            }
        }

        // Runs right after the task is queued and does not wait for the connect.
        NotificationCenter.subscribeMessageForNotification(c)
    }

    private fun migrateDB(c: Context) {
        MessageMigrationHelper.migrateMessagesAsync(
            c,
            userId,
            migrateCallback(c)
        )
    }

    /** Connects once the old message table has been moved over, whatever the outcome. */
    private fun migrateCallback(c: Context) = object : MessageMigrationHelper.MigrationListener {
        override fun onProgress(totalCount: Int, successCount: Int, failCount: Int) {
            Log.d(TAG, "migrateDB progress total=$totalCount success=$successCount fail=$failCount")
        }

        override fun onFinished(totalCount: Int, successCount: Int, failCount: Int) {
            Log.i(TAG, "migrateDB finished total=$totalCount success=$successCount fail=$failCount")
            connectIm(c, "migrateDB")
        }
    }

    /**
     * The IM token answer ({"payload": {"token": ...}}) signs the IM client in as the current
     * user; a missing token, a failed request or a failed sign-in counts one retry (reconnect).
     */
    private fun connectInternalCallback(context: Context) = object : HttpCallback {
        override fun onResponse(response: String) {
            // A response that is not JSON, or has no payload or token, yields an empty token and
            // is then handled like a failed request.
            val token = try {
                JSONObject(response).optJSONObject("payload")?.optString("token").orEmpty()
            } catch (e: JSONException) {
                ""
            }
            if (token.isEmpty()) {
                Log.e(TAG, "IM connect:getToken empty")
                notifyListeners(Status(10003, Throwable("IM token is empty.")))
                reconnect(context)
                return
            }
            // A successful login is only logged here. A failed login spends one retry through
            // reconnect.
            HXIMClient.getInstance().login(context, userId, token, null, object : LoginIpcStatusCallback() {
                override fun onSuccessBack(bundle: Bundle?) {
                    Log.i(TAG, "IM connect:login success")
                }

                override fun onFailureBack(exception: IpcExcption?) {
                    Log.e(TAG, "IM connect:login failure " + exception?.message)
                    reconnect(context)
                }
            })
        }

        override fun onFailure(code: Int, message: String) {
            Log.e(TAG, "IM connect:getToken failure code=$code $message")
            notifyListeners(Status(10003, Throwable(message)))
            reconnect(context)
        }
    }

    private fun newThreadPoolExecutor(): ScheduledExecutorService =
        Executors.newScheduledThreadPool(THREAD_POOL_SIZE, object : ThreadFactory {
            override fun newThread(r: Runnable): Thread = Thread(r, THREAD_POOL_NAME)
        })

    @MainThread
    fun addAppStateCallback(callback: AppStateCallback) {
        appStateCallbacks.add(callback)
    }

    @MainThread
    fun removeAppStateCallback(callback: AppStateCallback) {
        appStateCallbacks.remove(callback)
    }

    @MainThread
    fun onAppBackground() {

        // Drops only the transport and leaves initCount unchanged, so the next onAppForeground
        // connects again.
        if (IMTestKit.disconnectWhenGoBackground) {
            IMConnectionHelper.disconnect(ApplicationProvider.provide())
        }

        isAppForeground = false

        appStateCallbacks.forEach {
            it.onAppBackground(ApplicationProvider.provide())
        }
    }

    @MainThread
    fun onAppForeground() {
        // The connect starts before isAppForeground becomes true and before the callbacks run.
        if (initCount > 0) {
            connectIm(ApplicationProvider.provide(), "onAppForeground")
        }
        isAppForeground = true

        appStateCallbacks.forEach {
            it.onAppForeground(ApplicationProvider.provide())
        }
    }

    fun checkBeforeConnect(context: Context, tag: String): Boolean {
        Log.d(TAG, "checkBeforeConnect tag=$tag")

        // Each new attempt starts out as not kicked off.
        mKickOffed = false

        // With no network, status 90011 is sent and the caller stops its attempt.
        if (!STHexinUtils.isNetConnected(context)) {
            notifyListeners(Status(90011, Throwable("Network is unavailable.")))
            ChatElkManager.pushConnectionErr("IM connect network is unavailable.")
            return false
        }

        // With the troubleshoot feature on, the result is that of isCookieValid. The block given
        // to it calls connectInternal with the current connectNumber. An invalid cookie sends
        // status 90012.
        if (isFeatureTrobleShootOn) {
            return isCookieValid {
                connectInternal(context, connectNumber)
            }.also { valid ->
                if (!valid) {
                    notifyListeners(Status(90012, Throwable("CookieInvalid.")))
                    ChatElkManager.pushConnectionErr("IM connect cookie error.")
                }
            }
        }

        return true
    }

    @JvmOverloads
    fun connect(context: Context, tag: String? = null, retryCount: Int = RETRY_COUNT) {
        Log.i(TAG, "IM connect:checkLoginStatus tag=$tag")
        HXIMClient.getInstance().getLoginStatus(userId, object : IpcCallback {

            override fun onFailure(throwable: IpcExcption?) {
                Log.e(TAG, "connect:checkLoginStatus:onFailure:" + throwable?.message, throwable)
                connectInternal(context, retryCount)
            }

            override fun onSuccess(data: Bundle?) {

                // connectInternal runs checkBeforeConnect again, so a passing path checks twice.
                if (!checkBeforeConnect(context, "checkLoginStatus:onSuccess")) return

                val status: Int? = data?.getInt("status")

                Log.i(TAG, "IM connect:checkLoginStatus:onSuccess:status=$status")

                // The four listed statuses leave the current session alone. Any other value,
                // including null when data is null, starts a new connection.
                when (status) {
                    // no new connection for these login statuses
                    10002, 20002, 10001, 20001 -> Unit
                    else -> {
                        connectInternal(context, retryCount)
                    }
                }
            }
        })
    }

    /**
     * Called from init, after migration and on foreground. The interceptors, the recent-list load
     * and the self-info load run on every call, but the listeners are added only once.
     */
    fun connectIm(context: Context, tag: String? = null) {
        connect(context, "connectIm tag=$tag")
        MessageCenter.interceptMessage(context)
        ConversationCenter.interceptConversation(context)
        // Only the first call in the process wins. disconnect does not reset the flag, so the
        // listeners are added at most once.
        val registerListeners = listenersRegistered.compareAndSet(false, true)
        if (registerListeners) MessageDispatcher.getInstance().addConversationListener(ConversationCenter)
        ConversationCenter.getRecentPortFolioMessageList()
        if (!isAlriViaClient()) {
            IMGuideHelper.checkPersonalInfo()
        }
        PrivateChatMemberManager.loadSelfInfo()
        if (registerListeners) MessageDispatcher.getInstance().addSystemListener { topic, bytes ->
            Log.i(TAG, "systemMessage: $topic")
            // Only system topics are parsed. A malformed body is printed and ignored.
            if (CommTopics.isSystemTopic(topic)) {
                try {
                    Log.i(TAG, "SystemMessage: ${String(bytes)}")
                    val json = JSONObject(String(bytes))
                    val event = json.optString("event")
                    if (TextUtils.equals("conflict", event)) {
                        mKickOffed = true
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Stores retryCount before the token request, so a reconnect from the callback continues from
     * that budget.
     */
    internal fun connectInternal(context: Context, retryCount: Int) {

        if (!checkBeforeConnect(context, "connectInternal")) return

        this.connectNumber = retryCount
        HXIMClient.getInstance().setCurrentUser(userId)
        // Status 90015 is sent before the token request starts.
        notifyListeners(Status(90015, null))
        MessageCenter.resetMessageGapHandler()

        Log.i(TAG, "IM connect:getToken")
        STOkHttpTools.get(
            ChatUrlManager.URL_CONNECT_TOKEN,
            mapOf(
                "sdkVersion" to "v3",
                "Token" to "no_token"
            ),
            connectInternalCallback(context)
        )
    }

    fun disconnect(context: Context) {

        // Compares the value before the decrement. For example, 2 passes the test and becomes 1,
        // so the call returns. A value of 1 fails the test, becomes 0, and the teardown runs.
        if (initCount-- > 1) {
            // Do not disconnect when there are more than one dependents.
            return
        }
        ChatElkManager.quit()
        ELKManager.quit()
        TokenJar.apply {
            clear()
            removeListener()
        }
        disposables?.dispose()
        disposables = null
        ConversationCenter.quit()
        IMGuideHelper.close()
        NotificationCenter.quit()

        IMConnectionHelper.disconnect(context)
        // Shut down last. The executor getter rebuilds the pool on its next access.
        executor.takeIf { !it.isShutdown }?.shutdown()
    }

    /**
     * Does the same as disconnect, including the dependent count.
     */
    fun exit(context: Context) {
        disconnect(context)
    }

    fun getConnectionStateObservable(): Observable<Int> {
        // The loading flag starts as true, and share lets both the combine and other subscribers
        // use one upstream. updateConversationListEnded sends false through updateListener.
        val updateLoadingEvent = Observable.create<Boolean> {
            UpdateListener(it)
        }.startWith(true).share()
        // combineLatest emits nothing until the status stream has produced a value.
        // distinctUntilChanged drops repeated page states.
        return Observable.combineLatest(updateLoadingEvent, subscribeConnectionState()) { loading: Boolean, status: Status ->
            ConversationListPageState.imStatusConvert(status, loading)
        }.distinctUntilChanged()
    }

    fun subscribeConnectionState(): Observable<Status> {
        // Two statuses with the same code but different throwables count as one change. The
        // logging in doOnNext runs on the notifying thread, before observeOn moves delivery to the
        // main thread.
        return Observable.create<Status> {
            StatusListener(it, statusListeners) { mKickOffed }
        }.distinctUntilChanged { old, new ->
            old.code == new.code
        }.doOnNext {
            when {
                it.isNetworkError() -> {
                    Log.i(TAG, "IM connection status changed: connecting, code=${it.code}")
                }
                it.isSendFailed() -> {
                    Log.i(TAG, "IM connection status changed: connected, code=${it.code}")
                }
                it.isForbidden() -> {
                    Log.i(TAG, "IM connection status changed: connectError, code=${it.code}, throwable=${(it).throwable}")
                }
                it.isFinal() -> {
                    Log.i(TAG, "IM connection status changed: disconnected, code=${it.code}, throwable=${it.throwable}")
                }
                it.isUnauthorized() -> {
                    Log.i(TAG, "IM connection status changed: closed, code=${it.code}, throwable=${it.throwable}")
                }
                else -> {
                    Log.i(TAG, "IM connection status changed: unknown, code=${it.code}, throwable=${it.throwable}")
                }
            }
        }.observeOn(AndroidSchedulers.mainThread()).share()
    }

    /**
     * Returns a new delegate on each call.
     */
    fun persistenceDelegate(): ReadOnlyProperty<Any, MessageRouter> = MessageRouterDelegate()

    /**
     * The default of -1 lets max pick connectNumber, so a plain reconnect spends the stored
     * budget.
     */
    internal fun reconnect(context: Context, retryCount: Int = -1) {

        if (!checkBeforeConnect(context, "reconnect")) return

        // Reconfiguration starts before the wait below.
        IMConfigurationManager.reconfigure(context)
        executor.execute {
            // The lock serializes reconnects. While local config is in use, the task blocks a pool
            // thread until the remote config arrives.
            IMConfigurationManager.lock.withLock {
                if (IMConfigurationManager.usingLocalConfig) {
                    Log.i(TAG, "IM connect error, waiting for config ready…")
                    IMConfigurationManager.remoteConfigFetched.await()
                }
                // For example, with a budget of 2 the failures go like this. First, remaining is
                // 2, the budget drops to 1, and connectInternal(1) runs. Second, remaining is 1,
                // the budget drops to 0, and connectInternal(0) runs. Third, remaining is 0, so no
                // attempt is made. That gives two retries in all.
                val remaining = Math.max(connectNumber, retryCount)
                connectNumber = remaining - 1
                if (remaining > 0) {
                    Log.i(TAG, "IM connect error, reconnecting… connectNumber=$connectNumber")
                    connectInternal(context, connectNumber)
                }
            }
        }
    }

    /**
     * Calls each listener on the caller's thread, which may be an IPC, HTTP or pool thread.
     */
    fun notifyListeners(status: Status) {

        Log.d(TAG, "notifyListeners status=${status.code} ${status.throwable?.message}")

        for (listener in statusListeners) {
            listener.onStatusChange(status)
        }
    }

    fun updateConversationListEnded() {
        Log.d(TAG, "Connection incremental update conversation list ended updaterListener=$updateListener")
        // Sending false ends the loading flag used by getConnectionStateObservable.
        updateListener?.onStateChange(false)
    }
}
