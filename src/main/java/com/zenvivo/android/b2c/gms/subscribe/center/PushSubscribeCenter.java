/*
 * Subscription center for operational pushes, each carrying a single key. dispatchSubscription
 * decodes the JSON body into an OperatePush, attaches the raw head and body, lets subclasses veto
 * it through interceptDispatchOperatePush, then sends it to subscribers of its key.
 */
package com.zenvivo.android.b2c.gms.subscribe.center;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zenvivo.android.b2c.gms.subscribe.center.model.OperatePush;
import com.zenvivo.android.b2c.gms.util.GsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PushSubscribeCenter extends BaseSubscribeCenter<OperatePush> {

    /**
     * 子类返回true时拦截该推送的分发
     *
     * @return 默认false,不拦截
     */
    public boolean interceptDispatchOperatePush(OperatePush data) {
        return false;
    }

    @Override
    public void dispatchSubscription(@NonNull String head, @NonNull String body) {
        OperatePush pushObj = GsonUtil.fromJson(body, OperatePush.class);
        // A failed parse still yields an object, so the intercept hook receives the raw head and
        // body.
        if (pushObj == null) {
            pushObj = new OperatePush();
        }
        pushObj.setOriginHead(head);
        pushObj.setOriginBody(body);
        boolean intercept = interceptDispatchOperatePush(pushObj);
        if (intercept) {
            return;
        }
        String key = pushObj.getKey();
        // An empty key or a key nobody subscribes to ends dispatch here, before any map is built.
        if (!TextUtils.isEmpty(key) && hasSubscribed(key)) {
            Map<String, List<OperatePush>> mapData = new HashMap<>();
            List<OperatePush> data = new ArrayList<>();
            data.add(pushObj);
            // The single-entry map reaches only subscribers whose keys include this key.
            mapData.put(key, data);
            dispatchSubscription(mapData);
        }
    }
}
