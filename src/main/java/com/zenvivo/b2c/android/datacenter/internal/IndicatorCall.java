package com.zenvivo.b2c.android.datacenter.internal;

import com.zenvivo.b2c.android.datacenter.IndicatorRequest;

/**
 * One running data request that ReqCallManager keeps by request key until it is answered or
 * cancelled. DataApiCall is the HTTP one.
 */
public interface IndicatorCall {

    IndicatorRequest request();

    int getCallId();

    boolean isCanceled();

    void cancel();

    void execute();
}
