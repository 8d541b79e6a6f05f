/*
 * Sends a pass-through request through MiddlewareProxy and hands the reply to a TransCallback.
 * request() builds a line-based text of Host, extension headers, Url, flag and, for "post" only,
 * postParam, then registers this client with EventBus2 under a fresh id that is sent along with
 * it. The extension headers carry a signature, user and app ids, a service timestamp, client
 * version, locale language and device id. receive() turns a ResourceStruct body into a JSONObject
 * for onSucceed, or an EventStruct into onFailed plus an error log, and then unregisters.
 */
package com.alrivia.business.common.tcpclients.common;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrivia.business.common.tcpclients.AbstractH5TcpClientI;
import com.alrivia.business.common.utils.LhJsonUtils;
import com.alrivia.business.webview.LhSignUtil;
import com.galvotro.alrivia.GalvoTroManager;
import com.evtanix.middleware.MiddlewareProxy;
import com.ellevik.stockscreener.R;

import org.json.JSONObject;

import unnamed.AuthInfoProvider;
import unnamed.BaseStruct;
import unnamed.EventBus2;
import unnamed.EventStruct;
import unnamed.FallbackIdProvider;
import unnamed.AppContext;
import unnamed.LogUtil2;
import unnamed.Logger18;
import unnamed.ResourceStruct;
import unnamed.UuidProvider;

public class CommonTransClient extends AbstractH5TcpClientI {
    private int mFrameId;
    public String mHost;
    public String url;
    public String mFlag;
    public String postParam;
    public TransCallback mCallback;
    /**
     * In Java source "\\r\\n" is the four characters backslash, r, backslash, n, not a real line
     * break, so header entries are joined by that literal text.
     */
    public final static String KEY_SPLIT = "\\r\\n";

    //需要实现的接口
    public interface TransCallback {
        boolean needUrlEncoder();
        void onSucceed(JSONObject jsonObject);
        void onFailed(@Nullable String title, @Nullable String content);
    }

    /**
     * Passes an empty postParam, which makes generateHeaders sign an empty JSONObject instead of
     * URL parameters.
     */
    public CommonTransClient(int frameId, String host, String url, String flag, @NonNull TransCallback callback){
        this(frameId, host, url, flag, "", callback);
    }

    public CommonTransClient(int frameId, String host, String url, String flag, String postParam, @NonNull TransCallback callback){
        super("");
        mFrameId = frameId;
        mHost = host;
        this.url = url;
        mFlag = flag;
        this.postParam = postParam;
        this.mCallback = callback;
    }

    public String clientLogInfoAppend() {
        StringBuilder log = new StringBuilder(" CommonTransClient ");
        log.append(super.clientLogInfo())
                .append("url:").append(url).append("\n")
                .append("flag:").append(mFlag).append("\n")
                .append("postParam:").append(postParam).append("\n")
                .append("host:").append(mHost).append("\n");
        return log.toString();
    }

    /**
     * Registers this client with EventBus2 on every call, so a second call gives a second id;
     * request() calls it once per send.
     */
    public int getInstanceId() {
        return EventBus2.allocateId(this);
    }

    @Override
    public void receive(BaseStruct dos) {
        if (dos instanceof ResourceStruct) {
            ResourceStruct resource = (ResourceStruct) dos;
            // The bytes are decoded with the platform default charset; a null buffer becomes an
            // empty string, which is still passed through the converters.
            String responseStr = resource.getBuffer() != null ? new String(resource.getBuffer()) : "";
            String result = LhJsonUtils.tryConvertXmlToJson(responseStr);
            mCallback.onSucceed(LhJsonUtils.getResponseJsonObj(result));
        } else if (dos instanceof EventStruct) {
            EventStruct eventStruct = (EventStruct) dos;
            String title = eventStruct.getName();
            String content = eventStruct.getDescription();
            mCallback.onFailed(title, content);
            LogUtil2.error("H5TcpClient", "透传失败" + clientLogInfoAppend() + "content:" + content +
                    " caption:" + title);
        }
        // Runs after any struct type, so registration ends with the first reply whether it
        // succeeded, failed or was neither kind.
        EventBus2.unregister(this);
    }

    @Override
    public void request() {
        final String headers = generateHeaders();

        StringBuilder sb = new StringBuilder();
        sb.append("Host=").append(mHost).append("\n");
        sb.append("extensionHeader=").append(headers).append('\n');
        sb.append("Url=");
        // Only the exact lowercase "post" adds postParam; e.g. flag "get" gives
        // "Host=h\nextensionHeader=...\nUrl=u\nflag=get", and a null flag also takes the else
        // branch.
        if ("post".equals(mFlag)) {
            sb.append(url).append('\n')
               .append("flag=").append(mFlag).append('\n')
               .append("postParam=").append(postParam);
        } else {
            sb.append(url).append('\n')
               .append("flag=").append(mFlag);
        }

        int instanceId = getInstanceId();
        MiddlewareProxy.request(mFrameId, 1101, instanceId, sb.toString(), true, false, false);
        Logger18.ofDefault().info("THM_TC", clientLogInfoAppend());
        Logger18.ofDefault().info("THM_TC", "sb:\r\n" + sb.toString() + "\r\n mFrameId:" + mFrameId);
        LogUtil2.debug("H5TcpClient", "透传发送" + clientLogInfoAppend());
    }

    private String generateHeaders() {
        // TextUtils.isEmpty treats null and "" alike, so either signs an empty JSONObject;
        // otherwise the signature is computed over postParam.
        String sign = TextUtils.isEmpty(postParam) ? LhSignUtil.createSign(new JSONObject())
                : LhSignUtil.createSignForUrlParam(postParam);
        String language = AppContext.getContext().getResources().getConfiguration().locale.getLanguage();
        StringBuilder sb = new StringBuilder();
        // Each entry is "name:value"; the last entry, device, gets no trailing separator. The app
        // id is read from the current activity's resources, so one must exist when request() runs.
        sb.append("appId:" + MiddlewareProxy.getCurrentActivity().getResources().getString(R.string.sign_app_id)).append(KEY_SPLIT)
           .append("userId:" + GalvoTroManager.getInstance().getUserId()).append(KEY_SPLIT)
                .append("en_horse:" + sign).append(KEY_SPLIT)
                .append("timestamp:" +AuthInfoProvider.INSTANCE.getServiceTimeMillis()).append(KEY_SPLIT)
                .append("ver_:" + "1.0.0").append(KEY_SPLIT)
                .append("clientVersion:" + FallbackIdProvider.getClientVersion()).append(KEY_SPLIT)
                .append("clientMoudle:" + 1).append(KEY_SPLIT)
                .append("clientSource:" + 0).append(KEY_SPLIT)
           .append("platform:" + "Android").append(KEY_SPLIT)
           .append("lang:" + language).append(KEY_SPLIT)
           .append("device:" + UuidProvider.getUuid());
        return sb.toString();
    }
}
