/*
 * Contract for a subscriber that subscribes or unsubscribes objects through a prepared
 * HXSubRequest or a bare SubObj list. It can also cancel everything it holds and receives pushed
 * items of type T.
 */
package com.zenvivo.android.b2c.gms.subscribe.subscriber;

import androidx.annotation.NonNull;

import com.zenvivo.android.b2c.gms.callback.RequestCallback;
import com.zenvivo.android.b2c.gms.requestapi.HXSubRequest;
import com.zenvivo.android.b2c.gms.requestapi.subscribe.SubObj;

import java.util.List;

public interface ISubscriber<T> {

    void subscribe(@NonNull HXSubRequest Request, RequestCallback callback);

    void subscribe(@NonNull List<SubObj> objList, RequestCallback callback);

    void unSubscribe(@NonNull HXSubRequest Request, RequestCallback callback);

    void unSubscribe(@NonNull List<SubObj> objList, RequestCallback callback);

    void unSubscribeAll(RequestCallback callback);

    /**
     * Receives a batch of pushed items for the objects this subscriber holds.
     */
    void onCallback(List<T> data);

}
