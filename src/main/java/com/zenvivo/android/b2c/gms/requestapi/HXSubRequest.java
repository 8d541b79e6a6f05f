/*
 * Describes a push subscription. Serialized fields carry the subscription type, accepted formats,
 * language and the list of subscribed objects. Transient fields hold transport settings, which
 * Gson and Java serialization both skip. Objects are added with addSubObj or addSubObjList.
 * newBuilder serializes the body, copies any head extensions, and passes the service type, session
 * identifier, universal flag and ttl to a RequestBuilder with api name "subscribe".
 */
package com.zenvivo.android.b2c.gms.requestapi;

import com.google.gson.annotations.SerializedName;
import com.zenvivo.android.b2c.gms.request.IRequestBuilder;
import com.zenvivo.android.b2c.gms.request.RequestBuilder;
import com.zenvivo.android.b2c.gms.requestapi.subscribe.SubObj;
import com.zenvivo.android.b2c.gms.util.GsonUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 用于描述推送订阅请求。
 */
public class HXSubRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("sub_type")
    private String subType = "quote";
    @SerializedName("accept_formats")
    private String[] acceptFormats = new String[]{"json"};
    @SerializedName("lang")
    private String lang = "en_us";
    /**
     * Starts as an empty list, so addSubObj works without setup; setSubObjList replaces it with
     * the caller's list.
     */
    @SerializedName("data")
    private List<SubObj> data = new ArrayList<>();
    // 服务类型
    private transient int mServiceType = 51;
    /**
     * This and the other transient fields, including mServiceType (default 51), are left out of
     * the JSON body. They are handed to the RequestBuilder instead.
     */
    private transient boolean isFromUniversal = false;
    // 用户可自定义的sessionIdentifier
    private transient String mSessionIdentifier;
    // 用户可自定义的head扩展
    private transient Map<String, String> mHeadExt;
    /**
     * Stays 0 unless setTtl is called, and is passed to the builder as is.
     */
    private transient int mTtl;

    public static HXSubRequest newSubRequest() {
        return new HXSubRequest();
    }

    public HXSubRequest addSubObj(SubObj obj) {
        this.data.add(obj);
        return this;
    }

    public HXSubRequest addSubObjList(List<SubObj> subObjs) {
        // Appends to the current list; duplicate objects are not filtered out.
        this.data.addAll(subObjs);
        return this;
    }

    /**
     * 获取订阅对象.
     */
    public List<SubObj> getSubObjList() {
        // Returns the live list, so changes made by the caller alter what the next newBuilder call
        // sends.
        return data;
    }

    public HXSubRequest lang(String lang) {
        this.lang = lang;
        return this;
    }

    /**
     * build a request builder, like: newSubRequest().addSubObj(obj).newBuilder()
     *
     * @return IRequestBuilder
     */
    public IRequestBuilder newBuilder() {
        String jsonString = GsonUtil.toJson(this);
        RequestBuilder requestBuilder = new RequestBuilder();
        // 用户可指定head扩展
        if (mHeadExt != null) {
            for (String key : mHeadExt.keySet()) {
                String value = mHeadExt.get(key);
                requestBuilder.appendHeadExt(key, value);
            }
        }

        return requestBuilder.serviceType(mServiceType)
                .sessionIdentify(mSessionIdentifier)
                .setFromUniversal(isFromUniversal)
                .ttl(mTtl)
                .request(jsonString)
                .apiName("subscribe");
    }

    public HXSubRequest setFromUniversal(boolean fromUniversal) {
        isFromUniversal = fromUniversal;
        return this;
    }

    /**
     * 设置head扩展
     *
     * @param headExt 配置的headExt
     * @return this
     */
    public HXSubRequest setHeadExt(Map<String, String> headExt) {
        mHeadExt = headExt;
        return this;
    }

    /**
     * 设置服务类型
     *
     * @param serviceType 通道类型
     * @return this
     */
    public HXSubRequest setServiceType(int serviceType) {
        mServiceType = serviceType;
        return this;
    }

    public HXSubRequest setSessionId(String sessionIdentifier) {
        this.mSessionIdentifier = sessionIdentifier;
        return this;
    }

    public HXSubRequest setSubObjList(List<SubObj> subObjs) {
        // Stores the caller's list directly in place of the default, so later addSubObj calls
        // append to that list.
        this.data = subObjs;
        return this;
    }

    public HXSubRequest setTtl(int ttl) {
        this.mTtl = ttl;
        return this;
    }

    /**
     * 订阅类型，默认 quote
     */
    public HXSubRequest subType(String subType) {
        this.subType = subType;
        return this;
    }
}
