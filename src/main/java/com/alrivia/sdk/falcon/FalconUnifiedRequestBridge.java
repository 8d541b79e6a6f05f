/*
 * Carries one request from a script page to the native request channel and reports the outcome
 * back as a nested map. init stores the model and callback, builds a RequestClient from the model
 * and sends it on the UI thread. The client then either receives a struct, which a Transformer
 * chosen by the struct's class turns into a {head, body} map, or times out after 20 seconds and
 * reports a head-only error. Results go through mCallBack, which onDisappear clears from a worker
 * thread after unregistering the client and, for online requests, removing the buffered entry and
 * sending the cancel text.
 */
package com.alrivia.sdk.falcon;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.hummer.annotation.JsMethod;
import com.evtanix.middleware.data.mobile.StuffCurveStruct;
import com.evtanix.middleware.data.mobile.StuffTableStruct;
import com.evtanix.util.HexinUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.json.JSONObject;

import android.util.Base64;
import unnamed.MessageReceiver3;
import unnamed.BaseStruct;
import unnamed.LabelStruct;
import unnamed.ResourceStruct;
import unnamed.EventStruct;
import unnamed.LegacyBase;
import unnamed.EventBus2;
import unnamed.GsonUtil3;
import unnamed.ThreadUtils;
import unnamed.TradeUtils2;
import unnamed.RequestBuilder4;
import unnamed.Logger18;
import unnamed.SourceBundle;

/**
 * Bridges unified protocol requests from the JS side to the native request channel
 * and reports responses, timeouts and errors back through the callback.
 */
@Keep
public class FalconUnifiedRequestBridge {
    private static final String TAG = "FalconUnifiedRequestBridge";

    /**
     * Upper bound on the request text in characters, 1024 * 10 = 10240. Longer text discards the
     * client, so nothing is sent.
     */
    private static final int MAX_REQUEST_TEXT_LENGTH = 1024 * 10;
    /**
     * Timeout in milliseconds, 1000 * 20 = 20000: the error callback fires 20 s after sending
     * unless a response arrives first.
     */
    private static final long OUT_TIME = 1000 * 20;
    /**
     * Compress type that makes ResourceTransformer decompress the buffer before encoding it. Any
     * other value, null included, encodes the raw bytes.
     */
    private static final String SNAPPY = "snappy";

    /**
     * Written to the head "type" key to tell the receiver how to read the body. Error heads always
     * carry TYPE_TEXT.
     */
    private static final String TYPE_TEXT = "TEXT";
    private static final String TYPE_RESOURCE = "RES";
    private static final String TYPE_TABLE = "TABLE";
    private static final String TYPE_CTRL = "CTRL";
    private static final String TYPE_CURVE = "CURVE";
    private static final String TYPE_UNKNOW = "UNKNOW";
    /**
     * Written to head errorCode. 0 marks a success that has a body; negative codes mark a
     * head-only error. Within this class, the timeout and unparseable-data codes are the ones
     * emitted.
     */
    private static final int CODE_SUCC = 0;
    public static final int CODE_ERROR_NO_PARAM = -100;
    public static final int CODE_ERROR_PARAM_NOT_JSON = -101;
    public static final int CODE_ERROR_TIME_OUT = -131;
    public static final int CODE_ERROR_TYPE = -132;
    public static final int CODE_ERROR_CANT_PARSE_DATA = -160;


    // 响应结构字段
    private static final String KEY_HEAD = "head";
    private static final String KEY_PROTOCOL_ID = "protocolId";
    private static final String KEY_PAGE_ID = "pageId";
    private static final String KEY_ERROR_CODE = "errorCode";
    private static final String KEY_ERROR_MSG = "errorMsg";
    private static final String KEY_ONLINEID = "onlineId";
    private static final String KEY_TYPE = "type";
    private static final String KEY_BODY = "body";
    private static final String KEY_QS_ID = "qsid";
    private static final String KEY_ACCOUNT = "account";
    private static final String KEY_ACCOUNT_NATURE = "accountNature";

    public static final String MSG_NO_PARAM = "入参为空";
    public static final String MSG_PARAM_NOT_JSON = "入参无法解析为json格式";
    public static final String MSG_TIME_OUT = "请求超时";
    public static final String MSG_CANT_PARSE_DATA = "不支持的解析返回数据类型";
    public static final String MSG_TYPE = "请求类型错误";

    @NonNull
    private final Logger18 logger = Logger18.ofDefault();

    @Nullable
    private RequestClient mRequestClient;
    @Nullable
    private RequestModel mRequestData;
    /**
     * Script-side callback, cleared by removeRequest. Every reader copies it to a local and
     * null-checks the copy, so a clear between the check and the call cannot throw.
     */
    @Nullable
    private SourceBundle mCallBack;
    /**
     * A non-empty value sends the request down the buffered online path. The value is echoed in
     * every response head.
     */
    private String mOnLineId;
    /**
     * Page ids of buffered online requests, stored as strings. It is a synchronized Vector because
     * request adds on the UI thread while removeRequest removes on a worker thread.
     */
    private final List<String> mOnlineFrameids = new Vector<>();


    @JsMethod
    public void init(RequestModel requestData, @Nullable SourceBundle bundle) {
        mRequestData = requestData;
        mCallBack = bundle;
        buildRequestClient();
        startRequest();
    }

    @JsMethod
    public void onDisappear() {
        logger.d(TAG, "onDisappear()");
        // Cleanup runs off the UI thread. A timeout that fires afterwards finds mCallBack null and
        // reports nothing.
        ThreadUtils.runOnWorkerThread(() -> removeRequest());
    }


    /**
     * Copies the model into a new RequestClient. It leaves no client when there is no model or the
     * text is too long, and startRequest treats that as nothing to send.
     */
    private void buildRequestClient() {
        if (mRequestData == null) return;
        mRequestClient = new RequestClient();
        mRequestClient.setProtocolId(mRequestData.getProtocolId());
        mRequestClient.setPageId(mRequestData.getPageId());
        int groupID = mRequestData.getRequestType();
        // Stored on the bridge so the head builder and the online branch of request read the same
        // value.
        mOnLineId = mRequestData.getOnlineId();
        logger.i(TAG, "mOnLineId = {}" + mOnLineId);
        // only these two request types are accepted, anything else falls back to 65536
        if (groupID == 65536 || groupID == 262144) {
            mRequestClient.setRequestType(groupID);
        } else {
            mRequestClient.setRequestType(65536);
        }

        mRequestClient.setCompressType(mRequestData.getCompressType());
        mRequestClient.setRequestText(mRequestData.getRequestDic());
        mRequestClient.setCancelRequestDic(mRequestData.getCancelRequestDic());

        logger.d(TAG, "mForwardRequestClient.requestText: " + mRequestClient.getRequestText());

        // Example: a 10240-character request text passes, while 10241 drops the client. No error
        // reaches the callback in that case.
        if (mRequestClient.getRequestText().length() > MAX_REQUEST_TEXT_LENGTH) {
            logger.e(TAG, "request text is too long, length = " + mRequestClient.getRequestText().length());
            mRequestClient = null;
            return;
        }
        JSONObject reqAccountObj = mRequestData.getReqAccount();
        // The account is optional. For a missing key, optString yields an empty string and optInt
        // yields 0, so a partial object still produces an account.
        if (reqAccountObj != null) {
            LegacyBase account = new LegacyBase();
            account.setMessage(reqAccountObj.optString(KEY_ACCOUNT));
            account.setFooter(reqAccountObj.optString(KEY_QS_ID));
            account.setType(reqAccountObj.optInt(KEY_ACCOUNT_NATURE));
            mRequestClient.setReqAccount(account);
        }

    }

    private void startRequest() {
        // Sending is posted to the UI thread, so it happens after init returns. The null check
        // covers a client that buildRequestClient dropped.
        ThreadUtils.runOnUiThread(() -> {
            if (mRequestClient != null) {
                mRequestClient.request();
            }
        });
    }

    /**
     * One request in flight. It holds the send parameters copied from the model, takes its seqId
     * from EventBus2 for itself, and owns a main-looper handler that carries its timeout.
     */
    public class RequestClient implements MessageReceiver3 {

        public int protocolId;
        public int pageId;
        public String compressType;
        public int requestType;
        public LegacyBase reqAccount;
        public String requestText;
        public String cancelRequestDic;
        public int seqId;
        /**
         * Bound to the main looper, so onTimeout runs on the UI thread. receive clears every
         * message on it, which cancels the timeout.
         */
        public Handler handler = new Handler(Looper.getMainLooper());

        int getProtocolId2() {
            return protocolId;
        }

        int setProtocolId(int protocolId) {
            this.protocolId = protocolId;
            return protocolId;
        }

        int getPageId2() {
            return pageId;
        }

        int setPageId(int pageId) {
            this.pageId = pageId;
            return pageId;
        }

        String setCompressType(String compressType) {
            this.compressType = compressType;
            return compressType;
        }

        int setRequestType(int requestType) {
            this.requestType = requestType;
            return requestType;
        }

        LegacyBase setReqAccount(LegacyBase reqAccount) {
            this.reqAccount = reqAccount;
            return reqAccount;
        }

        String getRequestText() {
            return requestText;
        }

        String setRequestText(String requestText) {
            this.requestText = requestText;
            return requestText;
        }

        String setCancelRequestDic(String cancelRequestDic) {
            this.cancelRequestDic = cancelRequestDic;
            return cancelRequestDic;
        }

        int getSeqId() {
            return seqId;
        }

        @Override
        public void request() {
            // seqId is taken at each send and reused later by the buffer removal and the cancel
            // request. Those steps only match this request once request has run.
            seqId = EventBus2.getId(this);
            // With an online id, the request is added to a shared buffer, the buffer is flushed,
            // and the page id is recorded as online. Without one, the request is sent directly.
            if (!TextUtils.isEmpty(mOnLineId)) {
                logger.d(TAG, "request text: $printStr");
                RequestBuilder4.requestBuffer()
                        .addToBuff(pageId, protocolId, seqId, requestText);
                RequestBuilder4
                        .newRequest()
                        .setRequestType(requestType)
                        .setEnabled(true)
                        .flush();
                mOnlineFrameids.add(String.valueOf(pageId));
            } else {
                // Pages that TradeUtils2 flags go through the trade builder, which carries the
                // account under "wt_account" when one was built. Other pages use the plain
                // builder.
                if (TradeUtils2.isSpecialProduct(pageId)) {
                    // 特殊处理登录带上qsid的情况
                    RequestBuilder4 builder = RequestBuilder4
                            .trade(true)
                            .setRequest(pageId, protocolId, seqId, requestText)
                            .setRequestType(requestType)
                            .setEnabled(true);

                    if (reqAccount != null) builder.addParam("wt_account", reqAccount);

                    builder.send();
                } else {
                    RequestBuilder4
                            .newRequest()
                            .setRequest(pageId, protocolId, seqId, requestText)
                            .setRequestType(requestType)
                            .setEnabled(true)
                            .send();
                }
            }
            // The timeout is armed on every path once the send call returns.
            handler.postDelayed(this::onTimeout, OUT_TIME);
        }

        private void onTimeout() {
            // After unregistering, the client reports a head-only map with errorCode -131 and
            // MSG_TIME_OUT, using its own page and protocol ids.
            EventBus2.unregister(this);
            SourceBundle callBack = mCallBack;
            if (callBack != null) {
                callBack.call(getErrorJsonObj(CODE_ERROR_TIME_OUT, MSG_TIME_OUT, pageId, protocolId));
            }
        }

        @Override
        public void receive(BaseStruct result) {
            // Removing all handler messages first cancels the pending timeout, so a response
            // reaches the callback instead of a timeout error. The map is then built and delivered
            // on the UI thread.
            handler.removeCallbacksAndMessages(null);
            ThreadUtils.runOnUiThread(() -> dispatchResponse(result));
        }

        private void dispatchResponse(@NonNull BaseStruct result) {
            SourceBundle callBack = mCallBack;
            if (callBack != null) {
                Map resultMap = getResponseJsonObj(result, pageId, protocolId, compressType);
                logger.i(TAG, "receive data {}" + resultMap);
                callBack.call(resultMap);
            }
        }

        public final void sendCancelRequest() {
            // Without cancel text nothing is sent. Otherwise the cancel reuses the original page
            // id, protocol id and seqId.
            if (!TextUtils.isEmpty(cancelRequestDic)) {
                RequestBuilder4
                        .newRequest()
                        .setRequest(pageId, protocolId, seqId, cancelRequestDic)
                        .setRequestType(mRequestClient.requestType)
                        .setEnabled(true)
                        .send();
            }
        }
    }

    @NonNull
    private Map<String, Object> getErrorJsonObj(int code, String msg, int pageId, int protocolId) {
        return getInitJsonObj(code, msg, TYPE_TEXT, pageId, protocolId);
    }

    @NonNull
    private Map<String, Object> getInitJsonObj(int code, String msg, String type, int pageId, int protocolId) {
        Map<String, Object> resultJsonObj = new HashMap<>();

        Map<String, Object> headJsonObj = new HashMap<>();
        headJsonObj.put(KEY_ERROR_CODE, code);
        headJsonObj.put(KEY_ERROR_MSG, msg);
        headJsonObj.put(KEY_PAGE_ID, pageId);
        headJsonObj.put(KEY_PROTOCOL_ID, protocolId);
        headJsonObj.put(KEY_TYPE, type);
        headJsonObj.put(KEY_ONLINEID, mOnLineId);
        resultJsonObj.put(KEY_HEAD, headJsonObj);

        return resultJsonObj;
    }

    @NonNull
    private Map<String, Object> getResponseJsonObj(@NonNull BaseStruct data, int pageId, int protocolId, String compressType) {

        // Chooses the body type from the struct's runtime class, checked in this order. A struct
        // that matches none keeps TYPE_UNKNOW and has no transformer, so it gets error -160
        // instead.
        String type = TYPE_UNKNOW;
        Transformer transformer = null;
        if (data instanceof ResourceStruct) {
            type = TYPE_RESOURCE;
            transformer = new ResourceTransformer(compressType);
        } else if (data instanceof EventStruct) {
            type = TYPE_TEXT;
            transformer = new TextTransformer();
        } else if (data instanceof StuffTableStruct) {
            type = TYPE_TABLE;
            transformer = new TableTransformer();
        } else if (data instanceof LabelStruct) {
            type = TYPE_CTRL;
            transformer = new CtrlTransformer();
        } else if (data instanceof StuffCurveStruct) {
            type = TYPE_CURVE;
            transformer = new CurveTransformer();
        }

        if (transformer != null) {
            // The success head carries code 0 and an empty message before the body is attached.
            Map<String, Object> resultJsonObj = getInitJsonObj(CODE_SUCC, "", type, pageId, protocolId);

            Object dataJson = transformer.transform(data);
            resultJsonObj.put(KEY_BODY, dataJson);

            return resultJsonObj;
        }
        return getErrorJsonObj(CODE_ERROR_CANT_PARSE_DATA, MSG_CANT_PARSE_DATA, pageId, protocolId);
    }

    /**
     * Turns a received struct into the body value. Each implementation casts to one struct class,
     * and getResponseJsonObj picks it only for that class.
     */
    public interface Transformer {
        Object transform(BaseStruct data);
    }

    public class TextTransformer implements Transformer {

        @Override
        public Object transform(BaseStruct data) {
            // Level becomes textId. Name and description are trimmed, and trimString turns null
            // into an empty string.
            EventStruct struct = (EventStruct) data;

            Map<String, Object> bodyObj = new HashMap<>();
            bodyObj.put("textId", struct.getLevel());
            bodyObj.put("title", trimString(struct.getName()));
            bodyObj.put("text", trimString(struct.getDescription()));

            return bodyObj;
        }

    }

    public static class ResourceTransformer implements Transformer {

        public String compressType;

        public ResourceTransformer(String compressType) {
            this.compressType = compressType;
        }
        @Override
        public Object transform(BaseStruct data) {
            ResourceStruct struct = (ResourceStruct) data;
            Map<String, Object> bodyObj = new HashMap<>();
            // Flag 0 is Android's default Base64 mode, which breaks long output into lines. If the
            // buffer read or decompression throws AssertionError, the error is logged and the body
            // keeps only its type, with no data.
            try {
                bodyObj.put("type", struct.getType());
                byte[] buffer = struct.getBuffer();
                if (SNAPPY.equals(compressType)) {
                    byte[] bytes = HexinUtils.unpressedJsonData(buffer);
                    bodyObj.put("data", Base64.encodeToString(bytes, 0));
                } else {
                    bodyObj.put("data", Base64.encodeToString(buffer, 0));
                }
            } catch (AssertionError e) {
                Logger18.ofDefault().e(TAG, "StuffResourceStructTransformer transform error {}", e);
            }
            return bodyObj;
        }

    }

    public static class TableTransformer implements Transformer {

        @Override
        public Object transform(BaseStruct data) {
            StuffTableStruct struct = (StuffTableStruct) data;
            Map<String, Object> bodyObject = new HashMap<>();
            // Table parts are stored as returned, not serialized, unlike the control and curve
            // bodies, which hold JSON strings.
            bodyObject.put("title", struct.getTitle());
            bodyObject.put("tableTitleArray", struct.getTableTitleArray());
            bodyObject.put("dataDict", struct.getDataDict());
            bodyObject.put("extDataDict", struct.getExtDataDict());
            return bodyObject;
        }

    }

    public static class CtrlTransformer implements Transformer {

        @Override
        public Object transform(BaseStruct data) {
            LabelStruct struct = (LabelStruct) data;
            Map<String, Object> bodyObject = new HashMap<>();
            // Both values are JSON strings made by GsonUtil3, so the receiver must parse them
            // again. The label map goes under content and the value map under type.
            bodyObject.put("content", GsonUtil3.toJson(struct.getLabelMap()));
            bodyObject.put("type", GsonUtil3.toJson(struct.getValueMap()));
            return bodyObject;
        }

    }

    public class CurveTransformer implements Transformer {

        @Override
        public Object transform(BaseStruct data) {
            StuffCurveStruct struct = (StuffCurveStruct) data;
            Map<String, Object> bodyObject = new HashMap<>();
            // Same pattern as the control body: the data, type and extra tables are each
            // serialized to a JSON string.
            bodyObject.put("content", GsonUtil3.toJson(struct.getDataTable()));
            bodyObject.put("type", GsonUtil3.toJson(struct.getTypeTable()));
            bodyObject.put("extDataDict", GsonUtil3.toJson(struct.getExtDataTable()));
            return bodyObject;
        }

    }

    private String trimString(String str) {
        // Null becomes an empty string, so text bodies never carry null for title or text.
        if (str == null) {
            return "";
        } else {
            return str.trim();
        }
    }

    private boolean isFrameidOnLine(String frameid) {
        if (frameid == null) {
            return false;
        } else {
            for (String str : mOnlineFrameids) {
                if (frameid.equals(str)) {
                    return true;
                }
            }
        }

        return false;
    }

    private void removeRequest() {
        // Without a client there is nothing to undo, and the callback stays in place.
        if (mRequestClient != null) {
            EventBus2.unregister(mRequestClient);
            logger.d(TAG, "onInterfaceRemoved onlineid = " + mOnLineId);
            // Buffer removal and the cancel request happen only for online requests; direct
            // requests are just unregistered. The page id is removed from mOnlineFrameids by its
            // string value.
            if (!TextUtils.isEmpty(mOnLineId)) {
                int pageId = mRequestClient.getPageId2();
                String pageIdStr = String.valueOf(pageId);
                mOnlineFrameids.remove(pageIdStr);
                RequestBuilder4
                        .requestBuffer()
                        .removeBuff(pageId, mRequestClient.getProtocolId2(), mRequestClient.getSeqId());
                mRequestClient.sendCancelRequest();
            }
            // Once the callback is cleared, a late timeout or response reports nothing.
            mCallBack = null;
        }
    }

    @Keep
    public static class RequestModel {
        private int protocolId;
        private int pageId;
        private String compressType;
        private int requestType;
        private JSONObject reqAccount;
        private String requestDic;
        private String cancelRequestDic;
        private String onlineId;

        public String getOnlineId() {
            return onlineId;
        }


        public int getProtocolId() {
            return protocolId;
        }


        public int getPageId() {
            return pageId;
        }


        public String getCompressType() {
            return compressType;
        }


        public int getRequestType() {
            return requestType;
        }


        public JSONObject getReqAccount() {
            return reqAccount;
        }


        public String getRequestDic() {
            return requestDic;
        }


        public String getCancelRequestDic() {
            return cancelRequestDic;
        }

        @Override
        public String toString() {
            return "RequestModel{" +
                    "protocolId=" + protocolId +
                    ", pageId=" + pageId +
                    ", compressType='" + compressType + '\'' +
                    ", requestType=" + requestType +
                    ", reqAccount=" + reqAccount +
                    ", requestDic='" + requestDic + '\'' +
                    ", cancelRequestDic='" + cancelRequestDic + '\'' +
                    '}';
        }
    }
}
