/*
 * Undoes a subscription identified by its context id and SubObj list. Full dispose drops the
 * original callback and mapping and sends a cancel request for the whole list on the same session;
 * dispose(blockList) either does that, only drops the local state, or cancels just the matching
 * subscriptions. The cancel request carries its own callback, which removes itself and its mapping
 * once the server answers or fails.
 */
package com.zenvivo.android.b2c.gms.request;

import com.zenvivo.android.b2c.gms.callback.RequestCallback;
import com.zenvivo.android.b2c.gms.dto.MarketCode;
import com.zenvivo.android.b2c.gms.log.ELKService;
import com.zenvivo.android.b2c.gms.log.HXGMSLog;
import com.zenvivo.android.b2c.gms.requestapi.HXSubRequest;
import com.zenvivo.android.b2c.gms.requestapi.subscribe.SubObj;
import com.zenvivo.android.b2c.gms.util.QueueManagement;

import java.util.ArrayList;
import java.util.List;

/**
 * 订阅销毁
 */
public class SubscribeDispose implements IDispose {

    private static final String TAG = "SubscribeDispose";
    public static final String METHOD_CANCEL = "cancel";
    private List<SubObj> mSubObjList;
    private int mContextId;
    private String mSessionIdentifier;

    public SubscribeDispose(String sessionIdentifier, int contextId, List<SubObj> subObjList) {
        this.mSessionIdentifier = sessionIdentifier;
        this.mContextId = contextId;
        this.mSubObjList = subObjList;
    }

    private void sendUnSubscribeRequest(List<SubObj> list) {
        HXSubRequest hqRequest = HXSubRequest.newSubRequest();
        // An empty or null list sends nothing, although the HXSubRequest above is already created.
        if (list == null || list.isEmpty()) {
            return;
        }
        List<SubObj> newList = new ArrayList<>();
        for (SubObj subObj : list) {
            SubObj newSubObj = subObj.cloneWithoutObj().method(METHOD_CANCEL);
            newList.add(newSubObj);
        }

        hqRequest.addSubObjList(newList).newBuilder()
                .sessionIdentify(mSessionIdentifier)
                .requestCallback(new RequestCallback() {
                    @Override
                    public void receiveData(String requestStr, String responseStr, HXRequest request) {
                        // The id returned by QueueManagement.remove(this) is used as the context
                        // id whose subscription mapping is then dropped.
                        int contextId = QueueManagement.remove(this);
                        SubscribeRequestMapping.removeMapping(contextId);
                        HXGMSLog.get().i(TAG, "sendUnSubscribeRequest(): receiveData, auto remove callback after cancel request, contextId={}", contextId);
                    }

                    @Override
                    public void receiveError(int i, String s, HXRequest request) {
                        int contextId = QueueManagement.remove(this);
                        SubscribeRequestMapping.removeMapping(contextId);
                        // A failed cancel is reported as an error event together with the source
                        // request, besides the local log.
                        ELKService.getService().notifyErrorEvent(TAG, "failed to cancel request, errorType="
                                        + i + ", errorMsg=" + s,
                                "sourceRequest=" + request, null);
                        HXGMSLog.get().e(TAG, "sendUnSubscribeRequest(): receiveError, auto remove callback after cancel request, contextId={}", contextId);
                    }
                }).execute();
    }

    public void dispose(List<MarketCode> blockList) {
        // No blocked markets: only local state is dropped and no cancel request goes to the
        // server.
        if (blockList == null || blockList.isEmpty()) {
            QueueManagement.remove(mContextId);
            SubscribeRequestMapping.removeMapping(mContextId);
            return;
        }

        if (!blockList.isEmpty()) {
            List<SubObj> subObjList = new ArrayList<>();
            if (mSubObjList != null && !mSubObjList.isEmpty()) {
                // For each market code only the first SubObj whose key starts with that code's key
                // is taken, and one already taken is not added twice. Example: subscriptions A1,
                // A2, B1 with blocked keys A and B pick A1 and B1.
                for (MarketCode marketCode : blockList) {
                    for (SubObj subObj : mSubObjList) {
                        if (subObj.getObjKey().startsWith(marketCode.getKey())) {
                            if (!subObjList.contains(subObj)) {
                                subObjList.add(subObj);
                            }
                            break;
                        }
                    }
                }
            }
            // A null stored list, or a match covering every stored entry, leads to full dispose;
            // in the example above two of three match, so only A1 and B1 are cancelled and the
            // original callback and mapping stay.
            if (mSubObjList == null || subObjList.size() == mSubObjList.size()) {
                dispose();
            } else {
                sendUnSubscribeRequest(subObjList);
            }
        }
    }

    @Override
    public void dispose() {
        HXGMSLog.get().i(TAG, "dispose(): contextId={}", mContextId);
        //1.从回调队列去掉对应回调
        QueueManagement.remove(mContextId);
        //2.从已发送订阅消息中删除对应列表
        SubscribeRequestMapping.removeMapping(mContextId);
        //3.发送取消订阅请求到服务器
        sendUnSubscribeRequest(mSubObjList);
    }
}
