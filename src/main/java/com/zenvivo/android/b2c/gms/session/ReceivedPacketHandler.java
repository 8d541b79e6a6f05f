/*
 * Static handling of received packets and locally detected client errors. handleAndDispatchData
 * parses the head JSON into RspHead and stamps the matching pending request, looked up by context
 * id in ContextIdManager, with metrics and timing. handleRsp then routes complete packets:
 * auth-type heads update the session state, responses cancel their timeout and go to the request
 * callback, and pushes go to SubscribeCenterManger. Both paths, like dispatchClientError, end in
 * printReqAndRspLog, which writes the Android log, an ELK event and the GMS view-log cache.
 */
package com.zenvivo.android.b2c.gms.session;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.zenvivo.android.b2c.gms.callback.RequestCallback;
import com.zenvivo.android.b2c.gms.constant.ErrorCode;
import com.zenvivo.android.b2c.gms.constant.SessionStatus;
import com.zenvivo.android.b2c.gms.dto.HXGMSHdpMetrics;
import com.zenvivo.android.b2c.gms.fragment.GmsLogCacheMgr;
import com.zenvivo.android.b2c.gms.log.ELKService;
import com.zenvivo.android.b2c.gms.log.HXGMSLog;
import com.zenvivo.android.b2c.gms.request.HXRequest;
import com.zenvivo.android.b2c.gms.request.RequestTimeOutHandler;
import com.zenvivo.android.b2c.gms.subscribe.SubscribeCenterManger;
import com.zenvivo.android.b2c.gms.util.ContextIdManager;
import com.zenvivo.android.b2c.gms.util.GsonUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息处理者 将消息体封装构造返回结构体，通过context_id，找到对应的请求，将解析好的数据结构通过 req 回调出去；
 * 提供错误码通知功能； 将数据传给SubscribeCenter
 *
 */
public final class ReceivedPacketHandler {
    private static final String TAG = "ReceivedPacketHandler";

    /**
     * 日志截取的最大长度
     */
    private static final int LOG_MAX_LEN = 800;

    /**
     * Build string added to error log lines and ELK error events; it is only ever appended to
     * text.
     */
    public static final String SDK_INFO = "1.6.7_2024-11-25 14:00:29_72d4b6d";

    /**
     * Does nothing unless the log cache is open. A packet with no matching request, such as a push
     * or an unknown context id, gets a placeholder request named "push" or "unknown", with body
     * "{}" and service type 2. Its response time is stamped so the cache entry still has a time.
     */
    private static void addGmsViewLog(HXRequest request, String headJson, boolean isPush, String sessionId,
                                      String body) {
        if (GmsLogCacheMgr.isLogCacheOpen()) {
            if (request == null) {
                // 对于找不到 request 的情况(例如推送) 额外添加日志
                HXRequest.Builder builder = new HXRequest.Builder();
                if (isPush)
                    // 添加一个假的 api name
                    builder.setApiName("push");
                else
                    builder.setApiName("unknown");
                builder.setRequestBodyStr("{}");
                builder.setServiceType(2);
                builder.setSessionId(sessionId);
                request = builder.build();
                request.markRspTimestamp();
            }
            request.setResponseBody(body);
            request.setResponseHeaderStr(headJson);
            GmsLogCacheMgr.getInstance().addGmsLog(request);
        }
    }

    /**
     * Dispatch network error to the interested request.
     *
     * @param contextId: the context_id associated with the request
     * @param errorCode: error Code
     */
    public static void dispatchClientError(int contextId, int errorCode) {
        // Removing the request means any later server response with this context id finds nothing
        // and is ignored. Without a request, only logging happens, with an empty session id.
        HXRequest request = ContextIdManager.removeHxRequest(contextId);
        String sessionId = "";
        String errorCodeDesc = ErrorCode.getErrorCodeDesc(errorCode);
        // For example, error -6 becomes "-6 " followed by its ErrorCode description, which is used
        // as the log head.
        String headJson = String.valueOf(errorCode) + " " + errorCodeDesc;
        if (request != null) {
            sessionId = request.getSessionId();
            RequestCallback requestCallback = request.getRequestCallback();
            if (requestCallback != null) {
                requestCallback.receiveError(errorCode, errorCodeDesc, request);
            }
        }

        printReqAndRspLog(request, headJson, "", errorCode, false, sessionId);
    }

    /**
     * Dispatch response string(json) to the interested http request.
     *
     * @param rspHead:             response head
     * @param contextId:           the contextId associated with requests
     * @param headJson:            handlerd headJson
     * @param parsedBodyJsonCache: handled body Json
     * @param isStatusOK:          is everything right for this a response ??
     */
    private static void dispatchResponseData(RspHead rspHead, int contextId, String headJson,
                                             String parsedBodyJsonCache, boolean isStatusOK) {
        // Removal makes delivery one-shot: a second complete response with the same context id
        // returns here without a callback.
        HXRequest request = ContextIdManager.removeHxRequest(contextId);
        if (request == null) {
            return;
        }
        RequestCallback requestCallback = request.getRequestCallback();
        if (requestCallback != null) {
            if (isStatusOK) {
                requestCallback.receiveData(headJson, parsedBodyJsonCache, request);
            } else {
                // Failures report the head's status code and its ErrorCode description, not
                // anything from the body.
                requestCallback.receiveError(rspHead.statusCode, rspHead.getErrorCodeDesc(), request);
            }
        }
    }

    /**
     * 接收并处理数据包
     *
     * @param sessionId 会话id
     * @param head      head
     * @param body      body
     */
    public static void handleAndDispatchData(String sessionId, String head, String body, ISession session, HXGMSHdpMetrics metrics) {
        // parse head
        RspHead rspHead = GsonUtil.fromJson(head, RspHead.class);
        // An unparseable head is logged and sent to ELK as an error, and nothing is dispatched,
        // logged per request or cached.
        if (rspHead == null) {
            HXGMSLog.get().e(TAG, "run():failed to parse Rsp Head, head={}", head);
            ELKService.getService().notifyErrorEvent(TAG, "failed to parse response head", "head=" + head, null);
            return;
        }

        //get the request with the contextId
        int contextId = rspHead.contextId;
        // Uses get, not remove, so the request stays registered until dispatchResponseData removes
        // it inside handleRsp.
        HXRequest hxRequestCache = ContextIdManager.getHxRequest(contextId);
        if (hxRequestCache != null) {
            hxRequestCache.setHdpMetrics(metrics); // 统计连接类数据
            hxRequestCache.markRspTimestamp();
            hxRequestCache.setServerCost(rspHead.serverCost);
            hxRequestCache.markGmsParseTime();
        }
        // Dispatch runs before logging, so callbacks see the request already stamped with its
        // response time and server cost.
        handleRsp(rspHead, sessionId, contextId, body, head, session);
        Map<String, Object> printLogMap = new HashMap<>();
        printLogMap.put("cost", rspHead.serverCost);
        printLogMap.put("code", rspHead.statusCode);
        // With no known request, the context id and trace id go into the log head so the packet
        // can still be traced.
        if (hxRequestCache == null) {
            printLogMap.put("cid", rspHead.contextId);
            printLogMap.put("tid", rspHead.traceId);
        }
        // The small JSON map built here, not the raw head, is what appears as the head in all
        // three logs.
        printReqAndRspLog(hxRequestCache, GsonUtil.toJson(printLogMap), body, rspHead.statusCode, rspHead.isPush(), sessionId);
    }

    private static void handleAuthRsp(RspHead rspHead, String bodyJsonCache, boolean isStatusOK, ISession session) {
        if (rspHead.isAuthServiceType() && session != null) {
            SessionStatus sessionStatus;
            // Success needs both a head status of 0 and a body status_code of 0. A head of 0 with
            // body status_code 5 gives STATUS_AUTH_FAIL. Both responses and pushes of the auth
            // type are checked.
            sessionStatus = isStatusOK && isBodySucc(bodyJsonCache) ? SessionStatus.STATUS_AUTH_SUCC : SessionStatus.STATUS_AUTH_FAIL;
            session.notifySessionStatus(sessionStatus);
        }
    }

    /**
     * 处理完整收到的应答或推送
     *
     * @param rspHead       HEAD
     * @param sessionId     会话id
     * @param contextId     请求的 context_id
     * @param bodyJsonCache 收包 body
     * @param headJson      收包 head
     * @param session       当前会话
     */
    private static void handleRsp(RspHead rspHead, String sessionId, int contextId, String bodyJsonCache, String headJson, ISession session) {
        if (rspHead.isResponseOver()) {
            // Only complete packets (responseFlag 0) are acted on. Flag 1 is only logged, and any
            // other flag is silently ignored.
            boolean isStatusOK = rspHead.isStatusOK();
            // 收到认证应答或认证推送，更新当前session的认证状态
            handleAuthRsp(rspHead, bodyJsonCache, isStatusOK, session);
            if (rspHead.isResponse()) {
                // Cancelling the timeout first keeps it from firing once the response has been
                // handled.
                RequestTimeOutHandler.cancelRequestTimeout(contextId);
                // Exceptions thrown by callbacks are caught and logged, so they never reach the
                // receiving thread.
                try {
                    dispatchResponseData(rspHead, contextId, headJson, bodyJsonCache, isStatusOK);
                } catch (Exception e) {
                    HXGMSLog.get().e(TAG, "dispatch response: ", e);
                }

            } else if (rspHead.isPush()) {
                // Push bodies go to subscribers as raw head and body strings; PushRspParse is not
                // used here.
                try {
                    SubscribeCenterManger.notifyPushData(sessionId, headJson, bodyJsonCache);
                } catch (Exception e) {
                    HXGMSLog.get().e(TAG, "dispatch push: ", e);
                }
            }
        } else if (rspHead.isResponseOnTheWay()) {
            HXGMSLog.get().e(TAG, "run():the function is not realized");
        }
    }

    // 解析 body 获得 status_code 判断是否鉴权成功
    private static boolean isBodySucc(String body) {
        // Stays false on any JSONException, including a missing or non-integer status_code.
        boolean isBodySucc = false; // 实际认证返回失败
        try {
            JSONObject bodyError = new JSONObject(body);
            int status_code = bodyError.getInt("status_code");
            if (status_code == 0) {
                isBodySucc = true;  //实际认证成功
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return isBodySucc;
    }

    private static void notifyElkLog(HXRequest request, String headJson, boolean isPush, String sessionId, boolean isSuccess, long bodyLen, int errCode) {
        // Pushes never reach ELK. Errors -6 and -7, raised by BaseSession for unconnected and
        // unauthenticated sends, are skipped too.
        if (isPush) {
            return;
        }
        if (errCode == -6 || errCode == -7) { //关键流程错误码 不上报
            return;
        }
        // Successful replies to indicator_kline are not sent to ELK; failures of that API still
        // are.
        if (isSuccess && request != null) {
            // 屏蔽 行情返回日志
            if ("indicator_kline".equals(request.getApiName())) {
                return;
            }
        }

        String msg = String.format("reply:%s; req:%s; rspHead:%s; rspBodyLen:%s", sessionId, request, headJson, bodyLen);
        // Success goes out as a debug event, and failure as an error event with SDK_INFO appended.
        if (isSuccess) {
            ELKService.getService().notifyDebugEvent(TAG, msg, null, null);
        } else {
            msg += "; sdk_info:" + SDK_INFO;
            ELKService.getService().notifyErrorEvent(TAG, msg, null, null);
        }
    }

    private static void printAndroidLog(HXRequest request, String headJson, String body, int errCode, boolean isPush, String sessionId, boolean isSuccess, long bodyLen) {
        // Built only when info logging is on, although printLog may then write the message at
        // debug level.
        if (HXGMSLog.get().isInfoEnabled()) {
            String title = "print reply " + sessionId;
            if (isPush) {
                title = "print push " + sessionId;
            }
            StringBuilder msgBuffer = new StringBuilder(LOG_MAX_LEN);
            msgBuffer.append(String.format("\n%s -------------------\n", title));
            msgBuffer.append(String.format("req: request=%s\n", request));
            msgBuffer.append(String.format("rsp: head=%s\n", headJson));

            // bodyLen stays the original length. A 1200-character body logs its first 800
            // characters with bodyLen=1200.
            if (bodyLen > LOG_MAX_LEN) {
                body = body.substring(0, LOG_MAX_LEN);
            }
            // Tabs, newlines and carriage returns are removed from push bodies so each push body
            // logs as one line.
            if (isPush && bodyLen > 0) {
                // replace [\t\n\r]
                body = body.replaceAll("[\\t\\n\\r]", "");
            }

            msgBuffer.append(String.format("rsp: bodyLen=%s; body=%s\n", bodyLen, body));
            if (!isSuccess) {
                msgBuffer.append(String.format("rsp: errorCode=%s, desc=%s\n", errCode, ErrorCode.getErrorCodeDesc(errCode)));
                msgBuffer.append(String.format("rsp: sdk_info=%s\n", SDK_INFO));
            }
            msgBuffer.append("---------------------\n");

            printLog(isSuccess, isPush, msgBuffer);
        }
    }

    private static void printLog(boolean isSuccess, boolean isPush, StringBuilder msgBuffer) {
        // Successful pushes log at debug, successful replies at info, and every failure at error.
        if (isSuccess) {
            if (isPush) {
                HXGMSLog.get().d(TAG, msgBuffer.toString());
            } else {
                HXGMSLog.get().i(TAG, msgBuffer.toString());
            }
        } else {
            HXGMSLog.get().e(TAG, msgBuffer.toString());
        }
    }

    /**
     * push/rsp的日志抽取
     *
     * @param request 请求对象
     * @param headJson 收包 head
     * @param body 收包 body
     * @param errCode 错误码
     * @param isPush 是否是 push
     */
    public static void printReqAndRspLog(HXRequest request, String headJson, String body, int errCode, boolean isPush,
                                         String sessionId) {

        // A session id passed by the caller wins; the request's own id is only a fallback for an
        // empty one.
        if (request != null && TextUtils.isEmpty(sessionId)) {
            sessionId = request.getSessionId();
        }

        // request 为空的错误也打印一下
        boolean isSuccess = (errCode == 0);

        // Success means errCode 0. For received packets this is the head status code, and for
        // client errors it is never 0.
        long bodyLen = (body != null ? body.length() : 0);

        printAndroidLog(request, headJson, body, errCode, isPush, sessionId, isSuccess, bodyLen);

        notifyElkLog(request, headJson, isPush, sessionId, isSuccess, bodyLen, errCode);

        // 对于弹窗日志界面,需要在收包时记录下来
        addGmsViewLog(request, headJson, isPush, sessionId, body);
    }

    /**
     * Head fields are filled by Gson through the serialized names; the private constructor means
     * only reflection creates instances.
     */
    public static class RspHead {
        @SerializedName("status_code")
        public int statusCode;
        @SerializedName("service_type")
        public int serviceType;
        @SerializedName("pack_type")
        public int packType;
        @SerializedName("response_flag")
        public int responseFlag;
        @SerializedName("context_id")
        public int contextId;
        @SerializedName("trace_id")
        public String traceId;
        @SerializedName("format_type")
        public String formatType;
        // 缓存的时间
        @SerializedName("cache_time")
        public int cacheTime;
        @SerializedName("server_cost")
        public int serverCost;

        private RspHead() {
        }

        /**
         * Whether the status is all right, that is to say no error status!
         *
         * @return true or false
         */
        public boolean isStatusOK() {
            return this.statusCode == 0;
        }

        public String getErrorCodeDesc() {
            return ErrorCode.getErrorCodeDesc(this.statusCode);
        }

        /**
         * Whether the data is all received, user can decide it before parsing the data!
         *
         * @return 0 is all over
         */
        public boolean isResponseOver() {
            return this.responseFlag == 0;
        }

        /**
         * Whether the data is all received, user can decide it before parsing the data!
         *
         * @return 1 is on the way
         */
        public boolean isResponseOnTheWay() {
            return this.responseFlag == 1;
        }

        /**
         * packType 2 marks a push and 1 a response; any other value is neither and is skipped by
         * handleRsp.
         */
        public boolean isPush() {
            return this.packType == 2;
        }

        public boolean isResponse() {
            return this.packType == 1;
        }

        public boolean isSubscribeServiceType() {
            return this.serviceType == 51;
        }

        /**
         * serviceType 1 marks auth packets, which drive the session's auth state in handleAuthRsp.
         */
        public boolean isAuthServiceType() {
            return this.serviceType == 1;
        }
    } // end RspHead

    /**
     * Holds static methods only and is never instantiated.
     */
    private ReceivedPacketHandler() {
    }


}
