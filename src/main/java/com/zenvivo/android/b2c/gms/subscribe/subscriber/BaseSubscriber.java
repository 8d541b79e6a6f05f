/*
 * Tracks which subscription objects one subscriber holds and sends add or cancel requests only for
 * keys that no other subscriber in the same session's subscribe center already holds. Subscribe
 * and unsubscribe calls record or drop entries in mSubObjList, then filterCodes updates the center
 * and keeps the keys the server still needs. Each remaining SubObj is marked "add" or "cancel",
 * and sendSubscribeRequest executes the request with the session id. When nothing remains, the
 * callback gets "{}" data at once and no request goes out. A failed subscribe takes this
 * subscriber back out of the center for the keys that were sent.
 */
package com.zenvivo.android.b2c.gms.subscribe.subscriber;

import androidx.annotation.NonNull;

import com.zenvivo.android.b2c.gms.callback.RequestCallback;
import com.zenvivo.android.b2c.gms.request.HXRequest;
import com.zenvivo.android.b2c.gms.requestapi.HXSubRequest;
import com.zenvivo.android.b2c.gms.requestapi.subscribe.SubObj;
import com.zenvivo.android.b2c.gms.subscribe.SubscribeCenterManger;
import com.zenvivo.android.b2c.gms.subscribe.center.ISubscribeCenter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * T is the pushed data type handed to onCallback, which concrete subscribers implement.
 */
public abstract class BaseSubscriber<T> implements ISubscriber<T> {

    private static final String TAG = "BaseSubscriber";
    private final String mSessionId;
    private final int mServiceType;
    /**
     * One entry per object key, because SubObjWrap compares keys; adding a key already present
     * keeps the earlier SubObj.
     */
    private final Set<SubObjWrap> mSubObjList = Collections.synchronizedSet(new HashSet<>());
    /**
     * Last request given to subscribe or unSubscribe; unSubscribeAll reuses it and replaces its
     * object list.
     */
    private HXSubRequest mSubRequest;

    public final Set<String> keys = Collections.synchronizedSet(new HashSet<>());

    public BaseSubscriber(String sessionId) {
        this(sessionId, -1);
    }

    /**
     * A service type of -1 means sendSubscribeRequest leaves the request's service type untouched.
     */
    public BaseSubscriber(String sessionId, int serviceType) {
        this.mSessionId = sessionId;
        this.mServiceType = serviceType;
    }

    @Override
    public synchronized void subscribe(@NonNull HXSubRequest request, RequestCallback callback) {
        mSubRequest = request;
        doSubscribe(request, callback);
    }

    /**
     * The list overload wraps the objects in a new HXSubRequest and goes through the synchronized
     * overload, so it also becomes mSubRequest.
     */
    @Override
    public void subscribe(@NonNull List<SubObj> objList, RequestCallback callback) {
        HXSubRequest subRequest = HXSubRequest.newSubRequest().addSubObjList(objList);
        subscribe(subRequest, callback);
    }

    @Override
    public synchronized void unSubscribe(@NonNull HXSubRequest request, RequestCallback callback) {
        mSubRequest = request;
        doUnSubscribe(request, callback);
    }

    @Override
    public void unSubscribe(@NonNull List<SubObj> objList, RequestCallback callback) {
        HXSubRequest subRequest = HXSubRequest.newSubRequest().addSubObjList(objList);
        unSubscribe(subRequest, callback);
    }

    @Override
    public synchronized void unSubscribeAll(RequestCallback callback) {
        // Objects are unwrapped before the clear so the cancel list still has them.
        // filterCodes(false) removes this subscriber per key and keeps only keys nobody else
        // holds.
        List<SubObj> unSubObjs = unWrapSubObjs(mSubObjList);
        unSubObjs = filterCodes(unSubObjs, false);
        // Cleared even when no request follows. With no subscribe center, filterCodes returns an
        // empty list, and only the empty success is reported.
        mSubObjList.clear();
        // An empty success is reported on this early return.
        if (unSubObjs.size() == 0) {
            /*
            无可进行订阅/取消订阅的对象, 不需要发起订阅/取消订阅请求
             */
            if (callback != null) {
                callback.receiveData("{}", "{}", null);
            }
            return;
        }
        // Marks the same SubObj instances that were stored by earlier subscribes.
        for (SubObj hxRealTimeInfoEntityRes : unSubObjs) {
            hxRealTimeInfoEntityRes.method("cancel");
        }
        if (mSubRequest == null) {
            mSubRequest = HXSubRequest.newSubRequest();
        }
        mSubRequest.setSubObjList(unSubObjs);
        sendSubscribeRequest(mSubRequest, callback);
    }

    private void doSubscribe(@NonNull HXSubRequest request, RequestCallback callback) {
        List<SubObj> subObjList = request.getSubObjList();
        // Recorded locally before filtering, so keys already held by others are still tracked here
        // and are considered on unsubscribe.
        mSubObjList.addAll(wrapSubObjs(subObjList));
        // Registers this subscriber for every key, but keeps only keys with no earlier subscriber.
        // Example: A subscribes key K, and K is sent with "add". B then subscribes K,
        // hasSubscribed is true, and B gets "{}" with no request.
        List<SubObj> finalSubObjList = filterCodes(subObjList, true);
        if (finalSubObjList.size() == 0) {
            /*
            无可进行订阅/取消订阅的对象, 不需要发起订阅/取消订阅请求
             */
            if (callback != null) {
                callback.receiveData("{}", "{}", null);
            }
            return;
        }
        for (SubObj hxRealTimeInfoEntityRes : finalSubObjList) {
            hxRealTimeInfoEntityRes.method("add");
        }
        // Replaces the object list on the caller's request, which is also mSubRequest.
        request.setSubObjList(finalSubObjList);
        sendSubscribeRequest(request, new RequestCallback() {
            @Override
            public void receiveError(int requestId, String result, HXRequest hxRequest) {
                // Undoes the center registration only for the keys that were actually sent, then
                // passes the error on.
                ISubscribeCenter subscribeCenter = SubscribeCenterManger.getSubscribeCenter(mSessionId);
                if (subscribeCenter != null) {
                    for (SubObj subObj : finalSubObjList) {
                        subscribeCenter.removeSubscriber(subObj.getObjKey(), BaseSubscriber.this);
                    }
                }
                if (callback != null) {
                    callback.receiveError(requestId, result, hxRequest);
                }
            }

            @Override
            public void receiveData(String responseData, String httpHeader, HXRequest hxRequest) {
                if (callback != null) {
                    callback.receiveData(responseData, httpHeader, hxRequest);
                }
            }
        });
    }

    /**
     * 取消订阅时, 若相应订阅对象已订阅, 仅从当前订阅器中移除; 若相应订阅对象已无其它订阅器, 才进行取消订阅请求
     */
    private void doUnSubscribe(@NonNull HXSubRequest request, RequestCallback callback) {
        // Only objects this subscriber holds, matched by key, are considered; others in the
        // request are ignored.
        List<SubObj> originUnSubObjs = request.getSubObjList();
        List<SubObj> realUnSubObjs = new ArrayList<>();
        for (SubObj subObj : originUnSubObjs) {
            SubObjWrap objWrap = new SubObjWrap(subObj);
            if (mSubObjList.contains(objWrap)) {
                realUnSubObjs.add(subObj);
                mSubObjList.remove(objWrap);
            }
        }
        // Example: K is held by A and B, and B unsubscribes K. B is removed from the center, A
        // still holds K, so nothing is sent and B gets "{}".
        realUnSubObjs = filterCodes(realUnSubObjs, false);
        if (realUnSubObjs.size() == 0) {
            /*
            无可进行订阅/取消订阅的对象, 不需要发起订阅/取消订阅请求
             */
            if (callback != null) {
                callback.receiveData("{}", "{}", null);
            }
            return;
        }
        for (SubObj hxRealTimeInfoEntityRes : realUnSubObjs) {
            hxRealTimeInfoEntityRes.method("cancel");
        }
        request.setSubObjList(realUnSubObjs);
        // The caller's callback goes to the request directly; a failed cancel changes no local
        // state.
        sendSubscribeRequest(request, callback);
    }

    /**
     * 如果相应后台订阅对象已订阅, 则仅需要前端做本地订阅即可, 后台无需再次订阅
     */
    private List<SubObj> filterCodes(Collection<SubObj> source, boolean sub) {
        List<SubObj> objList = new ArrayList<>();
        ISubscribeCenter subscribeCenter = SubscribeCenterManger.getSubscribeCenter(mSessionId);
        // Without a center for the session, nothing is registered and an empty list is returned,
        // so callers report success without a request.
        if (subscribeCenter == null) {
            return objList;
        }
        for (SubObj subObj : source) {
            String objKey = subObj.getObjKey();
            /*
            先移除之前旧的缓存, 便于获取最新的订阅者数量
             */
            if (!sub) {
                // Removed first so that this subscriber's own entry doesn't make hasSubscribed
                // true.
                subscribeCenter.removeSubscriber(objKey, BaseSubscriber.this);
            }
            // Checked before addSubscriber in subscribe mode, so the result reflects subscribers
            // that existed before this call.
            if (!subscribeCenter.hasSubscribed(objKey)) {
                objList.add(subObj);
            }
            if (sub) {
                subscribeCenter.addSubscriber(objKey, BaseSubscriber.this);
            }
        }

        return objList;
    }

    private void sendSubscribeRequest(HXSubRequest request, RequestCallback callback) {
        if (mServiceType != -1) {
            request.setServiceType(mServiceType);
        }
        request.newBuilder()
                .sessionIdentify(mSessionId)
                .requestCallback(callback)
                .execute();
    }

    private List<SubObj> unWrapSubObjs(Collection<SubObjWrap> source) {
        List<SubObj> objList = new ArrayList<>();
        for (SubObjWrap objWrap : source) {
            objList.add(objWrap.mSubObj);
        }
        return objList;
    }

    private List<SubObjWrap> wrapSubObjs(List<SubObj> source) {
        List<SubObjWrap> objWrapList = new ArrayList<>();
        for (SubObj subObj : source) {
            objWrapList.add(new SubObjWrap(subObj));
        }
        return objWrapList;
    }

    /**
     * Equality and hash use only getObjKey, so two SubObj with the same key count as one entry.
     * equals calls the key's own equals, so a wrapped object needs a non-null key.
     */
    public static class SubObjWrap {
        public SubObj mSubObj;

        public SubObjWrap(SubObj subObj) {
            mSubObj = subObj;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            SubObjWrap that = (SubObjWrap) o;
            return mSubObj.getObjKey().equals(that.mSubObj.getObjKey());
        }

        @Override
        public int hashCode() {
            return Objects.hash(mSubObj.getObjKey());
        }
    }
}
