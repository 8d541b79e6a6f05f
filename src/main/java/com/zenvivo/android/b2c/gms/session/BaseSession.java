/*
 * Abstract session that tracks connection and auth state and feeds outgoing requests to one
 * background sender thread. Every state change goes through notifySessionStatus. On a real change
 * it updates the status under lock, clears this session's subscriptions on interrupt, and informs
 * the listener, HXGMSSessionManager and the logs. sendRequest rejects null, unconnected or
 * unauthenticated requests by reporting a client error code through ReceivedPacketHandler.
 * Otherwise it starts RequestProcess on first use, appends the request and wakes the thread, which
 * passes each request to the subclass's sendRequestInner.
 */
package com.zenvivo.android.b2c.gms.session;

import com.zenvivo.android.b2c.gms.HXGMSSessionManager;
import com.zenvivo.android.b2c.gms.callback.SessionStatusChangeListener;
import com.zenvivo.android.b2c.gms.constant.SessionStatus;
import com.zenvivo.android.b2c.gms.log.ELKService;
import com.zenvivo.android.b2c.gms.log.HXGMSLog;
import com.zenvivo.android.b2c.gms.request.HXRequest;
import com.zenvivo.android.b2c.gms.server.ServerManager;
import com.zenvivo.android.b2c.gms.session.thread.BaseThread;
import com.zenvivo.android.b2c.gms.subscribe.SubscribeCenterManger;
import com.zenvivo.android.b2c.gms.subscribe.center.ISubscribeCenter;
import com.zenvivo.android.b2c.gms.util.AppLifecycle;

import java.util.ArrayList;
import java.util.List;

/**
 * 会话（包含连接，鉴权，收包，发送请求，回调）
 */
public abstract class BaseSession implements ISession {
    /**
     * Guards status writes, the listener field and the one-time creation of mReqProcess; the inner
     * thread waits on a separate monitor.
     */
    public final Object lock = new Object();
    public final ServerManager mServerManager;

    public String mSessionId;
    /**
     * Volatile so that the read-only checks (isConnected, isAvailable, canOpenSession) can see
     * updates made under lock from other threads.
     */
    public volatile SessionStatus sessionStatus;
    private final String tag;
    private RequestProcess mReqProcess;

    public SessionStatusChangeListener sessionStatusListener;

    public BaseSession(ServerManager serverManager, String sessionId) {
        mServerManager = serverManager;
        mSessionId = sessionId;
        sessionStatus = SessionStatus.STATUS_INIT;
        tag = this.getClass().getSimpleName();
    }

    /**
     * Opening is allowed only from the init, connect-fail or connect-interrupt states; from any
     * other state it logs a warning and returns false.
     */
    public boolean canOpenSession() {
        if (sessionStatus.isInit() || sessionStatus.isConnectFail() || sessionStatus.isConnectInterrupt()) {
            return true;
        }
        HXGMSLog.get().w(tag, "current status {} can not open session", sessionStatus.getDesc());
        return false;
    }

    @Override
    public String getConnectedIp() {
        return mServerManager.getConnectedIp();
    }

    @Override
    public int getConnectedPort() {
        return mServerManager.getConnectedPort();
    }

    @Override
    public String getSessionId() {
        return mSessionId;
    }

    @Override
    public boolean isAvailable() {
        return sessionStatus.isAuthSucc();
    }

    @Override
    public boolean isConnected() {
        return sessionStatus.isConnected();
    }

    @Override
    public void notifySessionStatus(SessionStatus status) {
        // The check is made before taking the lock, so repeat notifications of the current status
        // are dropped without notifying anyone.
        if(sessionStatus!= status){
            synchronized (lock) {
                sessionStatus = status;
                // An interrupted connection removes all subscriptions registered for this session
                // id in its subscribe center.
                if (sessionStatus.isConnectInterrupt()) {
                    ISubscribeCenter subscribeCenter = SubscribeCenterManger.getSubscribeCenter(mSessionId);
                    if (subscribeCenter != null){
                        subscribeCenter.removeAll();
                    }
                }
                if (sessionStatusListener != null) {
                    sessionStatusListener.onStatusChange(getSessionId(), status);
                }
                HXGMSSessionManager.getInstance().notifyStatusChange(getSessionId(),status);
                String connectInfo = String.format("[%s:%s:%s] statusChange:%s", getSessionId(), getConnectedIp(), getConnectedPort(),status.getDesc());
                HXGMSLog.get().i(tag,connectInfo);
                ELKService.getService().notifyInfoEvent(tag, connectInfo,"",null);
            }
        }
    }

    @Override
    public boolean sendRequest(HXRequest hxRequest) {
        // A null request has no context id, so the error -3 is reported against context id -1.
        if (hxRequest == null) {
            ReceivedPacketHandler.dispatchClientError(-1, -3);
            return false;
        }

        // When not connected, the request gets error -6 and is dropped, not queued. A reconnect is
        // tried only if the app is in the foreground.
        if (!isConnected()) {
            ReceivedPacketHandler.dispatchClientError(hxRequest.getContextId(), -6);
            // 判断当前app在前台时才允许开启会话
            if(AppLifecycle.isAppOnForeground()){
                openSession();
            }else{
                HXGMSLog.get().w(tag,"app is on background, can not open session");
            }
            return false;
        }

        // Auth requests may be sent once the session is connected; all other requests also need
        // the auth-success state, or they get error -7.
        if (!hxRequest.isAuthRequest() && !isAvailable()){
            ReceivedPacketHandler.dispatchClientError(hxRequest.getContextId(), -7);
            return false;
        }
        hxRequest.markSendTimestamp();
        // Created under lock so that concurrent first sends start exactly one sender thread for
        // this session.
        synchronized (lock) {
            if(mReqProcess == null){
                mReqProcess = new RequestProcess(getSessionId());
                mReqProcess.start();
            }
        }
        // run holds this same list monitor while draining, so an add waits until any drain in
        // progress finishes.
        synchronized (mReqProcess.toSendList){
            mReqProcess.toSendList.add(hxRequest);
            mReqProcess.notifySendRequest();
        }
        return true;
    }

    @Override
    public void setSessionStatusListener(SessionStatusChangeListener sessionStatusListener) {
        synchronized (lock) {
            this.sessionStatusListener = sessionStatusListener;
        }
    }

    public abstract void sendRequestInner(HXRequest hxRequest);


    public class RequestProcess extends BaseThread {
        /**
         * Private monitor for wait and notify only; the queue itself is guarded by toSendList's
         * own monitor.
         */
        private final byte[] lock = new byte[0];
        private final List<HXRequest> toSendList = new ArrayList<>();

        public RequestProcess(String sessionId) {
            super(sessionId);
        }

        private boolean isEmpty() {
            return toSendList.isEmpty();
        }


        /**
         * Waits only if the queue is empty at the moment of the check. An interrupt is just
         * printed, and the loop in run checks again.
         */
        private void tryWaiting() {
            synchronized (lock) {
                try {
                    if (isEmpty()) {
                        lock.wait();
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        public void notifySendRequest() {
            synchronized (lock) {
                lock.notifyAll();
            }
        }

        @Override
        public void run() {
            // The inner loop waits again after a spurious wake-up; sending resumes only once the
            // queue has items.
            while (!isDone()) {
                while (isEmpty()) {
                    tryWaiting();
                }
                synchronized (toSendList) {
                    // Every queued request is sent in arrival order on this thread before the
                    // queue is cleared. Requests added during the drain wait for the lock and go
                    // out on the next pass.
                    for (HXRequest hxRequest : toSendList) {
                        sendRequestInner(hxRequest);
                    }
                    toSendList.clear();
                }
            }
        }
    }
}
