/*
 * Collects request settings into an HXRequest.Builder and, on execute, builds the request and
 * hands non-auth requests to the session client registered for the chosen session. The built
 * request stays in mHxRequest so subclasses can read its context id after calling execute.
 */
package com.zenvivo.android.b2c.gms.request;

import com.zenvivo.android.b2c.gms.GmsSessionClient;
import com.zenvivo.android.b2c.gms.HXGMSSessionManager;
import com.zenvivo.android.b2c.gms.callback.RequestCallback;

/**
 * 请求构建
 */
public class RequestBuilder implements IRequestBuilder {

    private static final String TAG = "RequestBuilder";
    /**
     * Null until execute runs; each execute replaces it with a newly built request.
     */
    public HXRequest mHxRequest;
    private String mSessionId;

    private static EmptyDispose hqDispose = new EmptyDispose();

    private final HXRequest.Builder mRequestBuilder;

    public RequestBuilder apiName(String apiName) {
        mRequestBuilder.setApiName(apiName);
        return this;
    }

    @Override
    public IDispose execute() {
        // Throws here when the builder's checks fail, before anything is sent.
        mHxRequest = mRequestBuilder.build();
        if (!mHxRequest.isAuthRequest()) {
            //非鉴权请求走对应会话的通道
            GmsSessionClient sessionClient = HXGMSSessionManager.getInstance().getSessionClient(mSessionId);
            // With no client for this session id nothing is sent and no error is raised; the same
            // no-op handle is returned either way.
            if (sessionClient != null) {
                sessionClient.sendRequest(mHxRequest);
            }
        }
        return hqDispose;
    }

    public String getSessionIdentifier() {
        return mSessionId;
    }

    public RequestBuilder request(String requestBody) {
        mRequestBuilder.setRequestBodyStr(requestBody);
        return this;
    }

    public RequestBuilder serviceType(int serviceType) {
        mRequestBuilder.setServiceType(serviceType);
        return this;
    }

    public RequestBuilder setFromUniversal(boolean fromUniversal) {
        mRequestBuilder.setIsFromUniversal(fromUniversal);
        return this;
    }

    {
        mRequestBuilder = new HXRequest.Builder();
    }

    @Override
    public RequestBuilder appendHeadExt(String key, String value) {
        mRequestBuilder.appendHeadExt(key, value);
        return this;
    }

    @Override
    public RequestBuilder requestCallback(RequestCallback callback) {
        mRequestBuilder.setRequestCallback(callback);
        return this;
    }

    @Override
    public RequestBuilder sessionIdentify(String identify) {
        // Kept here as well because execute looks up the session client by this id.
        mSessionId = identify;
        mRequestBuilder.setSessionId(identify);
        return this;
    }

    @Override
    public RequestBuilder ttl(int ttl) {
        mRequestBuilder.setReqTimeout(ttl);
        return this;
    }

}
