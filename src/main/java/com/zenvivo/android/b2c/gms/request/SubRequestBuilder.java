/*
 * Subscription variant of RequestBuilder that, after the normal send, records the subscription
 * list under the new request's context id and returns a SubscribeDispose that can cancel it.
 */
package com.zenvivo.android.b2c.gms.request;

import com.zenvivo.android.b2c.gms.requestapi.subscribe.SubObj;

import java.util.List;

/**
 * 订阅请求构建
 */
public class SubRequestBuilder extends RequestBuilder {

    private final List<SubObj> subObjList;

    public SubRequestBuilder(List<SubObj> subObjList) {
        this.subObjList = subObjList;
    }

    @Override
    public IDispose execute() {
        // Must run first, since it builds mHxRequest, whose context id is read next.
        super.execute();
        int contextId = mHxRequest.getContextId();
        SubscribeRequestMapping.doMapping(contextId, subObjList);
        SubscribeRequestMapping.dump(contextId);
        return new SubscribeDispose(getSessionIdentifier(), contextId, subObjList);
    }
}
