/*
 * Wraps one HxHdpSession, identified by a session id, behind a small API that can only be created
 * through Builder. Builder requires a non-empty server list. If no id is given it generates
 * "session_N", then registers a subscribe center under that id before constructing the client. The
 * constructor registers the client with the HXGMSSessionManager singleton and listens for session
 * status changes. Changes for its own id go to an optional listener and to a LiveData. The
 * connection and request methods delegate directly to the session.
 */
package com.zenvivo.android.b2c.gms;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.zenvivo.android.b2c.gms.callback.SessionStatusChangeListener;
import com.zenvivo.android.b2c.gms.constant.SessionStatus;
import com.zenvivo.android.b2c.gms.request.HXRequest;
import com.zenvivo.android.b2c.gms.server.ServerInfo;
import com.zenvivo.android.b2c.gms.server.ServerManager;
import com.zenvivo.android.b2c.gms.session.HxHdpSession;
import com.zenvivo.android.b2c.gms.session.ISession;
import com.zenvivo.android.b2c.gms.subscribe.SubscribeCenterManger;
import com.zenvivo.android.b2c.gms.subscribe.center.ISubscribeCenter;
import com.zenvivo.android.b2c.gms.util.NoStickyLiveDataUtils;

import java.util.ArrayList;
import java.util.List;

public final class GmsSessionClient {

    private final String mSessionId;

    /**
     * gms链接的会话
     */
    private final ISession mSession;

    /**
     * Updated with postValue, so status callbacks may arrive on any thread. Observers are attached
     * through NoStickyLiveDataUtils.
     */
    private MutableLiveData<SessionStatus> gmsStatusEventLiveData = new MutableLiveData<>();

    private SessionStatusChangeListener mSessionStatusChangeListener = null;

    private GmsSessionClient(@NonNull Builder builder) {
        mSessionId = builder.mSessionId;
        ServerManager serverManager = new ServerManager(builder.mServerInfoList);
        mSession = new HxHdpSession(serverManager, mSessionId);
        // Only statuses whose id equals this client's id are forwarded. The listener is called
        // synchronously on the callback's thread, before the LiveData post.
        mSession.setSessionStatusListener((sessionId, sessionStatus) -> {
            if (sessionId.equals(GmsSessionClient.this.getSessionId())) {
                if (mSessionStatusChangeListener != null) {
                    mSessionStatusChangeListener.onStatusChange(sessionId, sessionStatus);
                }
                gmsStatusEventLiveData.postValue(sessionStatus);
            }
        });
        // The manager keeps one client per id in a map, so building again with the same id
        // replaces the earlier entry there.
        HXGMSSessionManager.getInstance().putSessionClient(mSessionId, GmsSessionClient.this);
    }

    public String getSessionId() {
        return mSessionId;
    }

    public void startConnect() {
        mSession.openSession();
    }

    public void closeSession() {
        mSession.closeSession();
    }

    public String getConnectedIp() {
        return mSession.getConnectedIp();
    }

    public int getConnectedPort() {
        return mSession.getConnectedPort();
    }

    public boolean isAvailable() {
        return mSession.isAvailable();
    }

    public boolean isConnected() {
        return mSession.isConnected();
    }

    public void sendRequest(HXRequest hxRequest) {
        mSession.sendRequest(hxRequest);
    }

    public void setSessionStatusListener(SessionStatusChangeListener listener) {
        this.mSessionStatusChangeListener = listener;
    }

    /**
     * These two-argument overloads pass true for posterAppNow. The manager's wrappers pass false.
     */
    public void observeGmsStatusChange(@NonNull LifecycleOwner owner, @NonNull Observer<SessionStatus> observer) {
        observeGmsStatusChange(owner, observer, true);
    }

    public void observeGmsStatusChange(@NonNull Observer<SessionStatus> observer) {
        observeGmsStatusChange(observer, true);
    }

    public void observeGmsStatusChange(@NonNull LifecycleOwner owner, @NonNull Observer<SessionStatus> observer, boolean posterAppNow) {
        NoStickyLiveDataUtils.observe(this.gmsStatusEventLiveData, owner, observer, posterAppNow);
    }

    public void observeGmsStatusChange(@NonNull Observer<SessionStatus> observer, boolean posterAppNow) {
        NoStickyLiveDataUtils.observeForever(this.gmsStatusEventLiveData, observer, posterAppNow);
    }

    public void removeObserver(@NonNull Observer<SessionStatus> observer) {
        gmsStatusEventLiveData.removeObserver(observer);
    }

    public void removeObservers(@NonNull LifecycleOwner owner) {
        gmsStatusEventLiveData.removeObservers(owner);
    }

    public static class Builder {
        private String mSessionId;

        /**
         * Counter shared by all builders, used only when no session id was set.
         */
        public volatile static int sid = 0;

        private final List<ServerInfo> mServerInfoList = new ArrayList<>();

        private ISubscribeCenter mSubscribeCenter;

        /**
         * Locking on Builder.class gives concurrent builds distinct numbers. The first call
         * returns 1, which yields "session_1".
         */
        private int getUniqueSid() {
            synchronized (Builder.class) {
                return ++sid;
            }
        }

        @NonNull
        public GmsSessionClient build() {
            // Checked first, so an empty list fails before any id is generated or subscribe center
            // is created.
            if (mServerInfoList.isEmpty()) {
                throw new IllegalArgumentException("serverList can not be empty, please call setServerList api to set");
            }

            if (mSessionId == null) {
                mSessionId = "session_" + getUniqueSid();
            }

            //初始化订阅中心
            if (mSubscribeCenter == null) {
                // Without a custom center, a default GMS center is created for this id. Otherwise
                // the supplied center is registered under the id.
                SubscribeCenterManger.newGmsSubscribeCenter(mSessionId);
            } else {
                SubscribeCenterManger.newSubscribeCenter(mSessionId, mSubscribeCenter);
            }

            return new GmsSessionClient(this);
        }

        /**
         * Replaces any previous servers. Later changes to the caller's list do not affect this
         * builder's list.
         */
        public Builder setServerList(@NonNull List<ServerInfo> hdpServerList) {
            //noinspection SpellCheckingInspection
            mServerInfoList.clear();
            mServerInfoList.addAll(hdpServerList);
            return this;
        }

        /**
         * Also clears earlier entries, leaving exactly one server.
         */
        public Builder setServerList(@NonNull ServerInfo serverInfo) {
            //noinspection SpellCheckingInspection
            mServerInfoList.clear();
            mServerInfoList.add(serverInfo);
            return this;
        }

        public Builder setSessionId(String sessionId) {
            this.mSessionId = sessionId;
            return this;
        }

        public Builder setSubscribeCenter(ISubscribeCenter subscribeCenter) {
            this.mSubscribeCenter = subscribeCenter;
            return this;
        }
    }
}
