/*
 * Abstract subscriber whose onCallback receives OperatePush records; both constructors pass the
 * session id, and optionally a service type, to BaseSubscriber.
 */
package com.zenvivo.android.b2c.gms.subscribe.subscriber;

import com.zenvivo.android.b2c.gms.subscribe.center.model.OperatePush;

public abstract class PushSubscriber extends BaseSubscriber<OperatePush> {

    public PushSubscriber(String sessionId) {
        super(sessionId);
    }

    public PushSubscriber(String sessionId, int serviceType) {
        super(sessionId, serviceType);
    }
}
