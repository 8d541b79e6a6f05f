/*
 * Resolves a user id once the communication service has authenticated, and falls back to the id
 * held by UserSession after a timeout. If a CommunicationService instance already reports
 * isHangqingStarted, a UserIdLiveData is observed on the main thread and its first value completes
 * the future. Otherwise the code loads config and initialises monitoring, then feeds network
 * reports from DeviceInfo into a Boolean LiveData. Each report either yields a SocketException
 * failure or starts and binds the service and waits for its first auth result. UserIdLiveData
 * posts the id from the service's connection listener, filtering account/station mismatches
 * outside the intranet.
 */
package com.evtanix.socketlib

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.alrivia.lifecycle.LiveFuture
import com.alrivia.util.Optional
import com.evtanix.plat.android.CommunicationService
import java.net.SocketException
import java.time.Duration
import unnamed.Logger18
import unnamed.BuildChannel
import unnamed.DeviceInfo
import unnamed.EventDispatcher4
import unnamed.Initializer2
import unnamed.LiveDataUtils.constantValue
import unnamed.LiveDataUtils.runOnMain
import unnamed.LiveDataUtils.switchMapAsync
import unnamed.MonitorBootstrap
import unnamed.ServerManager2
import unnamed.ServiceLocator
import unnamed.ServiceStarter
import unnamed.UserSession

class SocketInitializer : Initializer2<String?> {

    override fun dependencies(): List<Class<out Initializer2<*>>> {
        return ArrayList()
    }

    override fun createAsync(context: Context): LiveFuture<String?> {
        Logger18.ofDefault().i(TAG, "createAsync")
        EventDispatcher4.notifySecondEvent()
        if (CommunicationService.getInstance() != null &&
            CommunicationService.getInstance().isHangqingStarted()
        ) {
            Logger18.ofDefault().i(TAG, "CommunicationService has finish init. registerStatusChangeListener.")
            val liveData: MediatorLiveData<Optional<String>> =
                MediatorLiveData<Optional<String>>().apply {
                    // observeCommunicationReady calls addSource on the MediatorLiveData, so it is
                    // deferred to the main thread rather than run on the caller's thread.
                    runOnMain { observeCommunicationReady(this) }
                }
            // If no auth callback arrives within FUTURE_TIMEOUT_SECONDS, the future resolves with
            // whatever id UserSession holds at that moment.
            return LiveFuture.fromLiveData(liveData)
                .withTimeout(Duration.ofSeconds(FUTURE_TIMEOUT_SECONDS)) { currentUserId() }
        } else {
            ServerManager2.getInstance().loadConfig2()
            MonitorBootstrap.init(context)
            // Starts without a value and is only written by NetworkStateCallback, true on
            // available and false on unavailable.
            val liveState = MutableLiveData<Boolean>()
            val deviceInfo = DeviceInfo(context)
            deviceInfo.addListener(NetworkStateCallback(liveState))
            // Re-evaluated on every network report: false yields a failure Optional immediately,
            // while each true starts and binds the service again.
            val liveData = switchMapAsync(liveState) { connected ->
                loadUserIdIfNetworkAvailable(this, context, connected)
            }
            return LiveFuture.fromLiveData(liveData)
                .withTimeout(Duration.ofSeconds(FUTURE_TIMEOUT_SECONDS)) { fallbackUserId() }
        }
    }

    /**
     * The returned LiveData is written only by ServiceConnectionImpl: a failure Optional on an
     * unexpected binder or a disconnect, or the user id after authentication.
     */
    fun bindCommunicationService(context: Context): LiveData<Optional<String>> {
        Logger18.ofDefault().i(TAG, "startCommunicationService")
        val liveOptional = MediatorLiveData<Optional<String>>()
        val intent = Intent(context, CommunicationService::class.java).apply {
            putExtra("hexin_connect_hangqing_flag_key", "hexin_connect_hangqing_flag")
        }
        ServiceStarter.startService(context, intent)
        context.bindService(intent, ServiceConnectionImpl(liveOptional), Context.BIND_AUTO_CREATE)

        // Service creation is asynchronous, so the instance may still be null right after
        // startService; setState is applied only when one already exists.
        val service = CommunicationService.getInstance()
        if (service != null) {
            CommunicationService.setState(1)
        }
        return liveOptional
    }

    class ServiceConnectionImpl(val liveUserId: MediatorLiveData<Optional<String>>) :
        ServiceConnection {

        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // A null binder also fails this check, so any binder other than LocalBinder produces a
            // failure Optional instead of a user id.
            if (service !is CommunicationService.LocalBinder) {
                liveUserId.postValue(Optional.fromThrowable(Exception("CommunicationService onServiceConnected(): IBinder $service invalid.")))
                return
            }
            Logger18.ofDefault().i(TAG, "serviceConnected")
            // 必须保证在主线程向 androidx.lifecycle.MediatorLiveData 调用 addSource()
            runOnMain { bindServiceAndObserve(service, this) }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            liveUserId.postValue(Optional.fromThrowable(Exception("CommunicationService onServiceDisconnected.  name =$name")))
        }

        companion object {
            /**
             * Copies only the first UserIdLiveData value. Removing the source drops the mediator's
             * observer, which can make UserIdLiveData inactive and clear its listener through
             * onInactive.
             */
            private fun bindServiceAndObserve(
                service: CommunicationService.LocalBinder,
                impl: ServiceConnectionImpl
            ) {
                val liveUserId = UserIdLiveData(service.getService())
                impl.liveUserId.addSource(liveUserId) {
                    impl.liveUserId.removeSource(liveUserId)
                    impl.liveUserId.value = it
                }
            }
        }
    }

    // 网络变化回调
    class NetworkStateCallback(private val liveState: MutableLiveData<Boolean>) :
        DeviceInfo.NetworkListener {

        override fun onNetworkAvailable(networkType: Int) {
            liveState.postValue(true)
        }

        override fun onNetworkUnavailable() {
            liveState.postValue(false)
        }

    }

    /**
     * Registers its listener at construction rather than in onActive, so an auth callback before
     * any observer attaches is still kept as the pending value. It emits through postValue, so
     * onConnected may run on any thread.
     */
    class UserIdLiveData(service: CommunicationService) : LiveData<Optional<String>>() {

        val service: CommunicationService
        /**
         * Outside the intranet, a temporary account needs isKeepAlive true and a real account
         * needs it false. For example, temporary with isKeepAlive false returns without posting
         * and leaves the LiveData waiting for a later callback. In the intranet every callback
         * posts.
         */
        private val authListener: CommunicationService.ConnectionListener = object : CommunicationService.ConnectionListener {
            override fun onConnected() {
                // Used only in log lines; a null sessionData or ip becomes an empty string.
                val sessionInfo: String =
                    "ip=" + ((service.sessionData?.ip ?: "") + "; userAccount = " +
                            ServiceLocator.getService(
                                UserSession::class.java
                            ).getUserName())
                if (!BuildChannel.isIntranet()) {
                    val isUserInfoTemp =
                        ServiceLocator.getService(UserSession::class.java).isUserInfoTemp()
                    if (isUserInfoTemp && !service.isKeepAlive) {
                        Logger18.ofDefault().i(
                            TAG,
                            "onAuthSuccess  当前是临时账户 但是还没有连接到延时主站 此时认证成功回调不执行 $sessionInfo"
                        )
                        return
                    }
                    if (!isUserInfoTemp && service.isKeepAlive) {
                        Logger18.ofDefault().i(
                            TAG,
                            "onAuthSuccess  当前是实时账户 但是正在连接延时主站 此时认证成功回调不执行 $sessionInfo"
                        )
                        return
                    }
                }
                Logger18.ofDefault().i(TAG, "onAuthSuccess 认证成功 $sessionInfo")
                EventDispatcher4.notifyFirstEvent()
                postUserId(Optional.of(ServiceLocator.getService(UserSession::class.java).getUserIdNonNull()))
            }
        }

        init {
            this.service = service
            Logger18.ofDefault().i(TAG, "registerAuthSuccessListener")
            service.setConnectionListener(authListener)
        }

        /**
         * There is no onActive counterpart, so once inactive this instance never posts again; a
         * new UserIdLiveData is needed to listen anew.
         */
        override fun onInactive() {
            super.onInactive()
            Logger18.ofDefault().i(TAG, "onInactive unregisterAuthSuccessListener")
            service.setConnectionListener(null)
        }

        private fun postUserId(userId: Optional<String>) {
            postValue(userId)
        }

    }

    companion object {
        private const val TAG = "SocketInitializer"
        /**
         * Shared by both createAsync paths.
         */
        private const val FUTURE_TIMEOUT_SECONDS: Long = 10

        private fun observeCommunicationReady(liveOptional: MediatorLiveData<Optional<String>>) {
            val liveResult =
                UserIdLiveData(CommunicationService.getInstance())
            liveOptional
                .addSource(liveResult) {
                    liveOptional.removeSource(liveResult) // 移除掉，防止反复调用
                    liveOptional.value = it
                }
        }

        /**
         * Receives self because companion functions have no instance to call
         * bindCommunicationService on.
         */
        private fun loadUserIdIfNetworkAvailable(
            self: SocketInitializer,
            context: Context,
            isConnected: Boolean
        ): LiveData<Optional<String>> {
            Logger18.ofDefault().i(TAG, "checkNetworkAvailable = $isConnected")
            if (!isConnected) {
                return constantValue(Optional.fromThrowable(SocketException("Network is unavailable.")))
            }
            val liveOptional = self.bindCommunicationService(context)
            return switchMapAsync(liveOptional) {
                wrapOptional(
                    it
                )
            }
        }

        /**
         * Lifts an already known Optional into a LiveData so switchMapAsync can forward the bound
         * service's result unchanged.
         */
        private fun wrapOptional(optional: Optional<String>): LiveData<Optional<String>> {
            return constantValue(optional)
        }

        /**
         * Fallback for the already-started path; it reads the session at the moment the timeout
         * fires.
         */
        private fun currentUserId(): String {
            return ServiceLocator.getService(UserSession::class.java).getUserIdNonNull()
        }

        /**
         * Fallback for the network path; like currentUserId, it reads UserSession when the timeout
         * fires.
         */
        private fun fallbackUserId(): String {
            return ServiceLocator.getService(UserSession::class.java).getUserIdNonNull()
        }

    }

}
