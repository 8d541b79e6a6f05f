/*
 * Abstract subscriber whose onCallback receives PushResponse.PushData items; both constructors
 * pass the session id, and optionally a service type, to BaseSubscriber.
 */
package com.zenvivo.android.b2c.gms.subscribe.subscriber;

import com.zenvivo.android.b2c.gms.dto.PushResponse;

public abstract class GmsSubscriber extends BaseSubscriber<PushResponse.PushData> {

    public GmsSubscriber(String sessionId) {
        super(sessionId);
    }

    public GmsSubscriber(String sessionId, int serviceType) {
        super(sessionId, serviceType);
    }
}
