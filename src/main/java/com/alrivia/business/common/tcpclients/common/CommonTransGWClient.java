/*
 * Sends a pass-through request to a gateway and reports the outcome as a TransCallbackBean. The
 * Builder supplies page, frame and host defaults and fetches an AES key; encryptBuild() also
 * switches on encryption. request() allocates an EventBus2 id and sends, via RequestBuilder4, a
 * line-based text of Host, merged headers, Url, flag and, for "post", the body. The header map
 * merges default headers (plus encrypted token, fingerprint, timestamp and RSA-wrapped key when
 * encrypting) with caller headers. receive() unregisters first, then reports an EventStruct or an
 * unsuccessful bean as a failure, otherwise passes the bean to onSucceed.
 */
package com.alrivia.business.common.tcpclients.common;

import android.webkit.WebView;

import com.alrivia.business.common.tcpclients.AbstractH5TcpClientI;
import com.alrivia.lib_http.ModuleApiManager;
import com.alrivia.lib_http.work.HttpEncryptManager;
import com.galvotro.alrivia.GalvoTroManager;

import java.util.HashMap;
import java.util.Map;

import unnamed.AppContext;
import unnamed.BaseStruct;
import unnamed.BuildChannel;
import unnamed.EventBus2;
import unnamed.EventStruct;
import unnamed.LogUtil2;
import unnamed.RequestBuilder4;
import unnamed.ResourceStruct;
import unnamed.ServiceTimeUtils;
import unnamed.UuidProvider;

public class CommonTransGWClient extends AbstractH5TcpClientI {
    /**
     * Four literal characters, backslash r backslash n, not CRLF; its length of 4 is used to trim
     * the trailing separator.
     */
    public static final String KEY_SPLIT = "\\r\\n";
    private int mFrameId;
    private int mPageId;
    private String mHost;
    public String mUrl;
    /**
     * Caller-supplied headers; generateRequestHeaders replaces this with the merged map and then
     * clears it.
     */
    private HashMap<String, String> mHeaders;
    private String mFlag;
    private String mPostParam;
    private boolean background;
    /**
     * The same key encrypts the outgoing headers and body when needEncrypt is set, and is always
     * handed to TransCallbackBean for reading the reply.
     */
    private String encryptAESKey;
    /**
     * Holds the last header text built, kept only so clientLogInfo can print it.
     */
    private String headerString;
    /**
     * Controls encryption of the request side only; response handling gets the key either way.
     */
    private boolean needEncrypt;

    private static final String FLAG_POST = "post";

    public TransCallback mCallback;

    public CommonTransGWClient(WebView webView, boolean needEncrypt, String host, int frameId, int pageId, String url, HashMap<String, String> headers, String flag, String postParam, boolean background,
                               TransCallback callback, String encryptAESKey) {
        super(webView);
        this.needEncrypt = needEncrypt;
        this.mHost = host;
        this.mFrameId = frameId;
        this.mPageId = pageId;
        this.mUrl = url;
        this.mHeaders = headers;
        this.mFlag = flag;
        this.mPostParam = postParam;
        this.background = background;
        this.mCallback = callback;
        this.encryptAESKey = encryptAESKey;
    }

    /**
     * Always adds five keys, so the merged map is never empty; with needEncrypt five more are
     * added, with the AES key itself RSA-encrypted as oneTimesKey and the other values
     * AES-encrypted with it.
     */
    private HashMap<String, String> createDefaultRequestHeaders() {
        HashMap<String, String> map = new HashMap();
        map.put("Ovse-Trace", HttpEncryptManager.INSTANCE.getOvseTraceId());
        map.put("userId", GalvoTroManager.getInstance().getUserId());
        map.put("callerType", "USER");

        map.put("X-Auth-AppName", ModuleApiManager.getAppApi().getXAuthAppName());

        String language = AppContext.getContext().getResources().getConfiguration().locale.getLanguage();
        map.put("lang", language);

        if (needEncrypt){
            map.put("oneTimesKey", HttpEncryptManager.INSTANCE.encryptRSA(encryptAESKey));
            map.put("token", HttpEncryptManager.INSTANCE.encryptAES(GalvoTroManager.getInstance().getToken(), encryptAESKey));
            map.put("fingerprint", HttpEncryptManager.INSTANCE.encryptAES(UuidProvider.getUuid(), encryptAESKey));
            map.put("alog", "AES");
            map.put("timestamp", HttpEncryptManager.INSTANCE.encryptAES(ServiceTimeUtils.Companion.getCurrentTimeMillis()+"", encryptAESKey));
        }
        return map;
    }

    /**
     * The callback runs first; the error log is written only when the build channel is not
     * intranet.
     */
    private void errorCallBack(String title, String content, int instanceId){
        mCallback.onFailed(title, content);
        if (!BuildChannel.isIntranet()) {
            LogUtil2.error("H5TcpClient", "透传失败" + clientLogInfo() +
                    " caption:" + title + "response:" + content + "; instanceID" + instanceId);
        }
    }

    /**
     * Unlike CommonTransClient, every line ends with "\n", including the last; e.g. flag "post"
     * gives "Host=h\nextensionHeader=...\nUrl=u\nflag=post\npostParam=p\n".
     */
    private String formatRequestText() {
        StringBuilder text = new StringBuilder();

        text.append("Host=").append(mHost).append("\n")
                .append("extensionHeader=").append(generateRequestHeaders()).append("\n")
                .append("Url=").append(mUrl).append("\n")
                .append("flag=").append(mFlag).append("\n");
        if (FLAG_POST.equals(mFlag)) {
            text.append("postParam=").append(generatePostParam()).append("\n");
        }
        return text.toString();
    }

    private String generatePostParam() {
        return needEncrypt ? HttpEncryptManager.INSTANCE.encryptAES(mPostParam, encryptAESKey) : mPostParam;
    }

    /**
     * Defaults go in first and caller headers second, so a caller key overwrites a default, e.g. a
     * caller "lang" replaces the locale language.
     */
    private String generateRequestHeaders() {
        HashMap<String, String> allHeaders = new HashMap<>();
        allHeaders.putAll(createDefaultRequestHeaders());

        if (mHeaders.size() > 0) {
            allHeaders.putAll(mHeaders);
        }
        // After this assignment and the clear below, mHeaders is empty, so calling
        // formatRequestText again would send only the default headers.
        mHeaders = allHeaders;

        StringBuilder headerBuilder = new StringBuilder();
        for(Map.Entry<String, String> entry : mHeaders.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            headerBuilder.append(key + ":").append(value).append(KEY_SPLIT);
        }
        mHeaders.clear();

        // Drops the final separator; the map always holds at least the five defaults, so the
        // builder is never shorter than KEY_SPLIT.
        headerString = headerBuilder.substring(0, headerBuilder.length() - KEY_SPLIT.length());
        return headerString;

    }

    @Override
    public String clientLogInfo() {
        StringBuilder log = new StringBuilder("CommonTransGWClient ");
        log.append(super.clientLogInfo())
                .append("url:").append(mUrl).append("\n")
                .append("header:").append(headerString).append("\n")
                .append("flag:").append(mFlag).append("\n")
                .append("postParam:").append(mPostParam).append("\n")
                .append("host:").append(mHost).append("\n")
                .append("encryptAESKey:").append(encryptAESKey != null ? "***" : null).append("\n");
        return log.toString();
    }

    @Override
    public void receive(BaseStruct dos) {
        // Unregistering before any check means any struct, even an unrecognized type, ends this
        // client's registration.
        EventBus2.unregister(this);
        if (dos instanceof EventStruct) {
            EventStruct eventStruct = (EventStruct) dos;
            errorCallBack(eventStruct.getName(), eventStruct.getDescription(), dos.getInstanceId());
            return;
        }
        if (dos instanceof ResourceStruct) {
            ResourceStruct resource = (ResourceStruct) dos;
            String response = resource.getBuffer() != null ? new String(resource.getBuffer()) : "";
            // The bean is given the AES key so it can read the reply; its success() alone decides
            // between success and failure callbacks.
            TransCallbackBean responseModel = new TransCallbackBean(response, encryptAESKey);
            if (!responseModel.success()) {
                // A failed bean is reported with a fixed title and its body as content, or "" when
                // the body is null.
                errorCallBack("数据请求失败", responseModel.getResponseBody() != null?  responseModel.getResponseBody() : "", dos.getInstanceId());
                return;
            }
            //成功回调
            mCallback.onSucceed(responseModel);

        }
    }

    @Override
    public void request(){
        // A fresh id is allocated for each send, so each request() registers this client again.
        int instanceId = EventBus2.allocateId(this);
        RequestBuilder4.getInstance()
                .setFrameId(mFrameId)
                .setPageId(mPageId)
                .setInstanceId(instanceId)
                .setRequestText(formatRequestText())
                .setBackground(background)
                .send();
        LogUtil2.debug("H5TcpClient", "透传发送" + clientLogInfo());
    }

    /**
     * Defaults: page 1101, frame 4408, a fixed host name and background true; url, flag, postParam
     * and callback stay null unless set.
     */
    public static class Builder{
        private int pageId = 1101;
        private int frameId = 4408;
        private String mHost = "4408_lighthorse_api";
        private String url;
        private HashMap<String, String> headers = new HashMap<>();
        private String mFlag;
        private String postParam;
        private boolean background = true;
        private String encryptAESKey;
        public TransCallback callback;
        private WebView webView;

        public Builder setPageId(int pageId) {
            this.pageId = pageId;
            return this;
        }

        public Builder setFrameId(int frameId) {
            this.frameId = frameId;
            return this;
        }

        public Builder setHost(String host) {
            this.mHost = host;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setHeader(String key, String value) {
            headers.put(key, value);
            return this;
        }

        /**
         * Replaces all headers set so far, including ones added through setHeader.
         */
        public Builder setHeaders(Map<String, String> heads) {
            headers.clear();
            headers.putAll(heads);
            return this;
        }

        public Builder setFlag(String flag) {
            this.mFlag = flag;
            return this;
        }

        public Builder setPostParam(String postParam) {
            this.postParam = postParam;
            return this;
        }

        public Builder setBackground(boolean background) {
            this.background = background;
            return this;
        }

        public Builder setCallback(TransCallback callback) {
            this.callback = callback;
            return this;
        }

        /**
         * Both build methods fetch an encryption key; only encryptBuild passes needEncrypt true.
         * The builder's header map is passed in by reference, but the client merges into a new
         * map, so clearing it later does not touch the builder.
         */
        public CommonTransGWClient build(){
            encryptAESKey = HttpEncryptManager.INSTANCE.getEncryptKey();
            return new CommonTransGWClient(webView,false, mHost, frameId, pageId, url, headers, mFlag, postParam, background, callback, encryptAESKey);
        }

        public CommonTransGWClient encryptBuild(){
            encryptAESKey = HttpEncryptManager.INSTANCE.getEncryptKey();
            return new CommonTransGWClient(webView,true, mHost, frameId, pageId, url, headers, mFlag, postParam, background, callback, encryptAESKey);
        }

        /**
         * Returns void, so it cannot be chained and must be called separately before building;
         * otherwise the client gets a null WebView.
         */
        public void setWebView(WebView webView) {
            this.webView = webView;
        }
    }
}
