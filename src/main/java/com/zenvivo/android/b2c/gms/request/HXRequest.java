/*
 * Holds one request from building to response: the Builder checks the session id, service type and
 * body, then the constructor stamps a trace id and a context id, serializes the header extras in
 * two forms and, if asked, starts a metrics record. While the request is in flight, callers set
 * the send and response times, the response body and header, and timing marks; the metrics marks
 * do nothing when metrics were not requested. getCostTime and logSendRspTime both derive from the
 * two timestamps, and toString builds a log line from the same data.
 */
package com.zenvivo.android.b2c.gms.request;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvivo.android.b2c.gms.callback.RequestCallback;
import com.zenvivo.android.b2c.gms.dto.HXGMSHdpMetrics;
import com.zenvivo.android.b2c.gms.dto.HXGMSMetrics;
import com.zenvivo.android.b2c.gms.util.ContextIdManager;
import com.zenvivo.android.b2c.gms.util.GsonUtil;
import com.zenvivo.android.b2c.gms.util.idgenerator.RandomIdGenerator;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 请求
 */
public final class HXRequest {

    /**
     * Created on first use by formatDate and guarded by its lock, since SimpleDateFormat is not
     * safe to share between threads.
     */
    private SimpleDateFormat format;
    /**
     * Default ttl in milliseconds when the builder's setReqTimeout is not called.
     */
    private static final int REQUEST_TIME_OUT = 6_000;
    public static final String DATE_FORMAT = "HH:mm:ss.SSS";

    /**
     * 服务返回的时间戳
     */
    private long rspTimestamp;
    /**
     * 发送数据的时间戳
     */
    private long sendTimestamp;

    /**
     * Must be positive; the value 1 marks an auth request, which changes both routing in
     * RequestBuilder and what toString logs.
     */
    private final int serviceType;

    /**
     * 接口名称
     */
    @NonNull
    public String apiName;

    /**
     * 请求的Json主体
     */
    @NonNull
    private final String requestBodyStr;

    /**
     * 请求的超时时间 单位毫秒
     */
    private final int ttl;

    private final RequestCallback mRequestCallback;

    private final String sessionId;
    /**
     * 该请求是否来自于 UniversalRequest
     */
    private final boolean isFromUniversal;

    /**
     * 记录GSM请求耗时
     */
    private HXGMSMetrics hxgmsMetrics;

    @NonNull
    private final String traceId;
    @Nullable
    private final String headerExt;
    /**
     * Header JSON without span_id, used only by toString.
     */
    private final String headerExtForLog;

    /**
     * 返回的内容
     */
    @NonNull
    private String responseBodyStr;
    private String responseHeaderStr;

    /**
     * The id that SubRequestBuilder uses to record its subscriptions.
     */
    private final int contextId;

    private HXRequest(Builder builder) {
        // Both timestamps start at construction time, so getCostTime is 0 until markSendTimestamp
        // or markRspTimestamp moves one of them.
        rspTimestamp = System.currentTimeMillis();
        sendTimestamp = rspTimestamp;
        traceId = RandomIdGenerator.INSTANCE.generateTraceId();
        contextId = ContextIdManager.getUniqueContextId(this);
        // This is the builder's own map, not a copy, so the keys written below stay in it and
        // overwrite any trace_id or span_id given through appendHeadExt.
        Map<String, String> map = builder.mHeadExt;
        map.put("trace_id", traceId);
        // Serialized before span_id is added, so the log form carries trace_id but not span_id.
        headerExtForLog = GsonUtil.toJson(map);
        // Every request gets this same span_id string.
        map.put("span_id", "9999999999999999");

        headerExt = GsonUtil.toJson(map);

        serviceType = builder.mServiceType;
        apiName = builder.mApiName;
        requestBodyStr = builder.mRequestBodyStr;
        ttl = builder.mReqTimeout;
        mRequestCallback = builder.mRequestCallback;
        sessionId = builder.mSessionId;
        isFromUniversal = builder.mIsFromUniversal;
        if (builder.markMetrics) {
            // 记录GSM请求耗时
            hxgmsMetrics = new HXGMSMetrics();
            // The first request-time mark is taken at construction; a later
            // markDataCenterRequestTime call forwards another mark.
            markDataCenterRequestTime();
        }
    }

    /**
     * Synchronized so the shared format instance is created once and not used by two threads at a
     * time; it uses the default locale.
     */
    private synchronized String formatDate(long timeMillis) {
        if (format == null) {
            format = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        }
        return format.format(new Date(timeMillis));
    }

    public String getApiName() {
        return apiName;
    }

    public int getContextId() {
        return contextId;
    }

    /**
     * Example: markSendTimestamp at 1000 ms and markRspTimestamp at 1250 ms give 250.
     */
    public long getCostTime() {
        return rspTimestamp - sendTimestamp;
    }

    public HXGMSMetrics getHXGMSMetrics() {
        return hxgmsMetrics;
    }

    @Nullable
    public String getHeaderExt() {
        return headerExt;
    }

    @NonNull
    public String getRequestBodyStr() {
        return requestBodyStr;
    }

    public RequestCallback getRequestCallback() {
        return mRequestCallback;
    }

    public String getResponseBody() {
        return responseBodyStr;
    }

    public String getResponseHeaderStr() {
        return responseHeaderStr;
    }

    public String getRspFormatTime() {
        // A zero timestamp shows as "--"; any other is formatted as HH:mm:ss.SSS.
        return rspTimestamp == 0 ? "--" : formatDate(rspTimestamp);
    }

    public String getSendFormatTime() {
        return sendTimestamp == 0 ? "--" : formatDate(sendTimestamp);
    }

    public int getServiceType() {
        return serviceType;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getTraceId() {
        return traceId;
    }

    public int getTtl() {
        return ttl;
    }

    /**
     * RequestBuilder.execute does not send a request for which this is true.
     */
    public boolean isAuthRequest() {
        return serviceType == 1;
    }

    /**
     * Same difference as getCostTime, written as cost=250 for the example there.
     */
    public String logSendRspTime() {
        return String.format("cost=%s", rspTimestamp - sendTimestamp);
    }

    /**
     * 标记 行情中心 模型转换的时间
     */
    public void markDataCenterModelConvertTime() {
        if (hxgmsMetrics != null) {
            hxgmsMetrics.markDataCenterModelConvertTime();
        }
    }

    /**
     * 标记 行情中心 解析的时间
     */
    public void markDataCenterParseTime() {
        if (hxgmsMetrics != null) {
            hxgmsMetrics.markDataCenterParseTime();
        }
    }

    /**
     * 标记 行情中心 开始发送请求的时间
     */
    public void markDataCenterRequestTime() {
        if (hxgmsMetrics != null) {
            hxgmsMetrics.markDataCenterRequestTime();
        }
    }

    /**
     * 标记 行情中心 收到响应的时间
     */
    public void markDataCenterResponseTime() {
        if (hxgmsMetrics != null) {
            hxgmsMetrics.markDataCenterResponseTime();
        }
    }

    /**
     * 标记 gmsSDK 解析的时间
     */
    public void markGmsParseTime() {
        if (hxgmsMetrics != null) {
            hxgmsMetrics.markGmsParseTime();
        }
    }

    /**
     * 设置 服务返回时间戳
     */
    public void markRspTimestamp() {
        // Also records the SDK-side response mark when metrics were requested.
        this.rspTimestamp = System.currentTimeMillis();
        if (hxgmsMetrics != null) {
            hxgmsMetrics.markGmsResponseTime();
        }
    }

    /**
     * 设置 请求发送时间戳
     */
    public void markSendTimestamp() {
        // Also records the SDK-side request mark when metrics were requested.
        this.sendTimestamp = System.currentTimeMillis();
        if (hxgmsMetrics != null) {
            hxgmsMetrics.markGmsRequestTime();
        }
    }

    /**
     * 设置 HDP服务 指标
     */
    public void setHdpMetrics(HXGMSHdpMetrics hdp) {
        // Ignored if metrics are off or hdp is null.
        if (hxgmsMetrics != null && hdp != null) {
            hxgmsMetrics.setHdpMetrics(hdp);
        }
    }

    public void setResponseBody(String responseBody) {
        this.responseBodyStr = responseBody;
    }

    public void setResponseHeaderStr(String responseHeaderStr) {
        this.responseHeaderStr = responseHeaderStr;
    }

    /**
     * 设置 服务器耗时
     */
    public void setServerCost(long serverCost) {
        if (hxgmsMetrics != null) {
            hxgmsMetrics.setServerCost(serverCost);
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("cid=").append(contextId)
                .append(", ").append(logSendRspTime());
        // Auth requests log only the api name; all others log the whole request body.
        if (serviceType == 1) {
            builder.append(", apiName=").append(apiName);
        } else {
            builder.append(", reqJson=").append(requestBodyStr);
        }
        if (isFromUniversal) {
            builder.append(", fromUni=").append(true);
        }
        // The header part uses the log form without span_id.
        return builder.append(", reqHead=").append(headerExtForLog).toString();
    }

    /**
     * Its header map is passed to the HXRequest constructor, which writes trace_id and span_id
     * into it, so these keys remain if the builder is used again.
     */
    public static class Builder {
        private final Map<String, String> mHeadExt = new HashMap<>();
        private int mReqTimeout = REQUEST_TIME_OUT;
        private String mRequestBodyStr;
        private String mApiName;
        private RequestCallback mRequestCallback;
        private String mSessionId;
        private int mServiceType;
        /**
         * 是否来自于 UniversalRequest
         */
        private boolean mIsFromUniversal = false;

        /**
         * 是否记录GSM请求耗时
         */
        private boolean markMetrics = false;

        public Builder appendHeadExt(String key, String value) {
            mHeadExt.put(key, value);
            return this;
        }

        /**
         * apiName, callback and timeout are optional; a blank session id, a service type of zero
         * or below, or an empty body throws IllegalArgumentException.
         */
        public HXRequest build() {
            if (TextUtils.isEmpty(mSessionId)) {
                throw new IllegalArgumentException("sessionId has not set, please call setSessionId to set it");
            }
            if (mServiceType <= 0) {
                throw new IllegalArgumentException("serviceType has not set, please call setServiceType to set it");
            }
            if (TextUtils.isEmpty(mRequestBodyStr)) {
                throw new IllegalArgumentException("reqJsonStr can not be null or empty, please call setReqJsonStr to set it");
            }
            return new HXRequest(this);
        }

        public Builder setApiName(String apiName) {
            mApiName = apiName;
            return this;
        }

        public Builder setIsFromUniversal(boolean isFromUniversal) {
            mIsFromUniversal = isFromUniversal;
            return this;
        }

        /**
         * 是否记录GSM请求耗时
         */
        public Builder setMarkMetrics(boolean mark) {
            markMetrics = mark;
            return this;
        }

        /**
         * Not range-checked; the value becomes the request's ttl as given.
         */
        public Builder setReqTimeout(int reqTimeout) {
            mReqTimeout = reqTimeout;
            return this;
        }

        public Builder setRequestBodyStr(String requestBodyStr) {
            mRequestBodyStr = requestBodyStr;
            return this;
        }

        public Builder setRequestCallback(RequestCallback requestCallback) {
            mRequestCallback = requestCallback;
            return this;
        }

        public Builder setServiceType(int serviceType) {
            mServiceType = serviceType;
            return this;
        }

        public Builder setSessionId(String sessionId) {
            mSessionId = sessionId;
            return this;
        }
    }
}
