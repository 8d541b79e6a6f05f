/*
 * Bridges IM client status callbacks into an RxJava emitter of Status. Constructing an instance
 * registers it with the client's local store and the shared listeners list, queries the current
 * login status once, and unregisters from both when the subscriber cancels. Status changes are
 * forwarded as they are, except code 30003, which becomes either a delayed reconnect or a
 * kicked-off status depending on queryKickOffStatus.
 */
package com.welvevik.train.im.manager

import android.os.Bundle
import com.evtanix.imsdk.ipc.exception.IpcExcption
import com.evtanix.imsdk.msg.model.Status
import com.welvevik.middleware.GlobalHandler
import com.welvevik.services.ApplicationProvider
import com.welvevik.train.im.common.IMConfigurationManager
import com.welvevik.util.Log
import io.reactivex.ObservableEmitter
import unnamed.HXIMClient
import unnamed.IpcCallback

/**
 * desc   : IM 状态监听
 */
class StatusListener(
    private val emitter: ObservableEmitter<Status>,
    private val listeners: MutableList<StatusListener>,
    private var queryKickOffStatus: () -> Boolean
) : unnamed.StatusListener {

    init {
        register(emitter)

        // Without this hook the client store would keep calling a listener whose emitter is
        // disposed, and the shared list would grow with each subscription.
        emitter.setCancellable {
            listeners.remove(this)
            HXIMClient.getInstance().localStore.removeStatusListener(this)
        }
    }

    private fun register(emitter: ObservableEmitter<Status>) {
        listeners.add(this)
        HXIMClient.getInstance().localStore.addStatusListener(this)
        Log.d("ChatManager", "register size=" + listeners.size + " listeners=" + listeners)
        HXIMClient.getInstance().getLoginStatus(HXIMClient.getInstance().currentUser, object : IpcCallback {
            override fun onSuccess(data: Bundle?) {
                if (data == null) {
                    return
                }
                val status = Status(data.getInt("status"), null)
                // Only send-failed or network-error states are emitted from this initial query;
                // other login states are left to onStatusChange.
                if (status.isSendFailed || status.isNetworkError) {
                    emitter.onNext(status)
                    ChatManager.checkBeforeConnect(ApplicationProvider.provide(), "register onSuccess")
                }
            }

            override fun onFailure(exception: IpcExcption?) {
                // checkBeforeConnect's result gates the rest; when it returns false the failure is
                // neither logged nor emitted.
                if (!ChatManager.checkBeforeConnect(ApplicationProvider.provide(), "register onFailure")) {
                    return
                }
                if (exception == null) {
                    return
                }
                Log.e("ChatManager", exception.message, exception)
                // Error code 0 while the IM service is disconnected is reported as 90015, the same
                // code emitted before a reconnect in onStatusChange.
                if (exception.errorCode == 0 && !IMConfigurationManager.isIMServiceConnected()) {
                    emitter.onNext(Status(90015, exception))
                }
            }
        })
    }

    override fun onStatusChange(status: Status?) {
        Log.d("ChatManager", "onStatusChange status=" + status?.code + " tag=onStatusChange")
        if (status == null) {
            return
        }
        if (status.code == 30003) {
            // When the kick-off query returns false, waits 3000 ms, then emits 90015 and
            // reconnects; otherwise emits 90013 at once.
            if (!queryKickOffStatus()) {
                GlobalHandler.postDelay({
                    emitter.onNext(Status(90015, null))
                    ChatManager.reconnect(ApplicationProvider.provide())
                }, 3000)
            } else {
                emitter.onNext(Status(90013, null))
            }
        } else {
            emitter.onNext(status)
        }
    }
}
