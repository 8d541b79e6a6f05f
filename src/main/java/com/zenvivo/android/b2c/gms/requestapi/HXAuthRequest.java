/*
 * Collects client, device and login details plus free-form extras for an authentication call, set
 * through chained setters. The object serializes itself to JSON with Gson. newBuilder wraps that
 * JSON in a RequestBuilder. toHxRequest instead builds a finished HXRequest bound to a session id.
 * Both use service type 1 and api name "auth".
 */
package com.zenvivo.android.b2c.gms.requestapi;

import com.google.gson.annotations.SerializedName;
import com.zenvivo.android.b2c.gms.request.HXRequest;
import com.zenvivo.android.b2c.gms.request.IRequestBuilder;
import com.zenvivo.android.b2c.gms.request.RequestBuilder;
import com.zenvivo.android.b2c.gms.requestapi.auth.HXClientInfo;
import com.zenvivo.android.b2c.gms.requestapi.auth.HXDeviceInfo;
import com.zenvivo.android.b2c.gms.requestapi.auth.HXLoginInfo;
import com.zenvivo.android.b2c.gms.util.GsonUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户登录认证请求。
 */
public class HXAuthRequest {
    @SerializedName("client_info")
    private HXClientInfo clientInfo;
    @SerializedName("device_info")
    private HXDeviceInfo deviceInfo;
    @SerializedName("login_info")
    private HXLoginInfo loginInfo;
    /**
     * Created lazily by appendExtendedInfo, so it stays null when no extra is added.
     */
    @SerializedName("extended_info")
    private Map<String, String> extendedInfo;

    /**
     * Creates the map on first use; a repeated key replaces the earlier value.
     */
    public HXAuthRequest appendExtendedInfo(String key, String value) {
        if (this.extendedInfo == null) {
            this.extendedInfo = new HashMap<>();
        }
        this.extendedInfo.put(key, value);
        return this;
    }

    public HXAuthRequest clientInfo(HXClientInfo clientInfo) {
        this.clientInfo = clientInfo;
        return this;
    }

    public HXAuthRequest deviceInfo(HXDeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
        return this;
    }

    public HXAuthRequest loginInfo(HXLoginInfo loginInfo) {
        this.loginInfo = loginInfo;
        return this;
    }

    /**
     * build a request builder
     *
     * @return IRequestBuilder
     */
    public IRequestBuilder newBuilder() {
        // The JSON is produced here, so setter calls made after newBuilder do not change the
        // returned builder's body.
        String jsonString = GsonUtil.toJson(this);
        return new RequestBuilder()
                .serviceType(1)
                .request(jsonString)
                .apiName("auth");
    }

    /**
     * Unlike newBuilder, returns a finished request with the session id attached; the body is this
     * object's JSON at call time.
     */
    public HXRequest toHxRequest(String sessionId) {
        return new HXRequest.Builder()
                .setServiceType(1)
                .setApiName("auth")
                .setSessionId(sessionId)
                .setRequestBodyStr(GsonUtil.toJson(this))
                .build();
    }
}
