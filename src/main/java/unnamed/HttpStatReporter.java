/*
 * Builds statistics query strings and sends them as HTTP requests. Callers either pass a raw stat
 * query, or pass typed fields that buildCbasQuery or buildStatUrl format behind a configured base
 * URL. buildStatParams merges a raw query with runtime parameters and the current, cached and
 * previous page entries from PageStatHelper. sendCbasMessage then appends the result to a
 * configured URL. Every send ends in sendHttpRequest, which adds the package name if it is
 * missing, posts the URL to the sender's Handler and queues a request that carries stored cookies.
 * buildStatParams also changes the shared page entries on click reports, so the order of reports
 * changes what later ones contain.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrivia.business.common.managers.UrlManager;
import com.renratia.managers.CBASMonitorManager;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.HexinApplication;
import com.ellevik.stockscreener.R;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpResponse;

public class HttpStatReporter {
    /**
     * Forwards to recordKaipingBehavior, which ignores every URL that does not contain
     * admc_kaiping.
     */
    public static void recordKaipingError(String str, String responseMsg) {
        recordKaipingBehavior(str, responseMsg);
    }

    /**
     * Appends key=value when no &-separated piece already holds key=, taking the value from
     * getExtraValue. An empty baseUrl gives an empty string, and an empty key returns baseUrl
     * unchanged. Example: h?x=1 with packagename becomes h?x=1&packagename= followed by the
     * package name.
     */
    public static String appendParamIfAbsent(String baseUrl, String key) {
        if (TextUtils.isEmpty(baseUrl))
            return "";

        if (TextUtils.isEmpty(key))
            return baseUrl;

        String[] params = StringUtils4.split(baseUrl, "&");
        boolean keyExists = false;
        String keyPrefix = key + "=";

        // 检查是否已存在
        if (params != null && params.length > 0) {
            for (String param : params) {
                // The test is a substring match, so a piece such as xpackagename=1 also counts as
                // the key being present.
                if (param != null && param.contains(keyPrefix)) {
                    keyExists = true;
                    break;
                }
            }
        } else {
            keyExists = baseUrl.contains(keyPrefix);
        }

        if (!keyExists) {
            StringBuilder builder = new StringBuilder(baseUrl);
            // 确保以&结尾
            if (!baseUrl.endsWith("&")) {
                builder.append("&");
            }
            builder.append(key).append("=").append(getExtraValue(key));
            return builder.toString();
        }

        return baseUrl;
    }

    /**
     * Returns 0 when neither action matches, 1 for Clientcount and 2 for idcount. Both matches
     * need an index greater than zero, so a URL that starts with the action text returns 0. For
     * idcount, the text after the last ^ is built into stat params, then reported to the monitor
     * manager and sent. It returns 2 even when nothing was sent.
     */
    public static int processClientStat(String url) {
        if (url.indexOf("client.html?action=Clientcount") > 0) {
            return 1;
        } else if (url.indexOf("client.html?action=idcount") > 0) {
            String[] frameData = StringUtils4.split(url, "^");

            if (frameData != null && frameData.length > 0) {
                String keyValue = buildStatParams(frameData[frameData.length - 1]);
                if (!TextUtils.isEmpty(keyValue)) {
                    CBASMonitorManager.getInstance().notifyWebBuildStats(keyValue);
                    sendCbasMessage(keyValue);
                }
            }

            return 2;
        }
        return 0;
    }

    /**
     * Same reporting as the idcount branch of processClientStat, but on the whole string; it
     * returns 2 even for null.
     */
    public static int reportStatData(String str) {
        if (str != null) {
            String keyValue = buildStatParams(str);
            if (!TextUtils.isEmpty(keyValue)) {
                CBASMonitorManager.getInstance().notifyWebBuildStats(keyValue);
                sendCbasMessage(keyValue);
            }
        }
        return 2;
    }

    /**
     * The id joins the type prefix, name and extraParam with underscores, so type 2, home and
     * banner give admc_home_banner, and an unknown type gives _home_banner. ts is in whole
     * seconds.
     */
    @NonNull
    public static String buildCbasQuery(
            int type, String name, String extraParam, String webResourceId, int clickType, HashMap<String, String> data) {
        StringBuilder sb = new StringBuilder();

        String userId = getLoginUserId();
        String statTypePrefix = getStatTypePrefix(type);
        long ts = System.currentTimeMillis();
        String channel = "mobile";
        String version = "LHSG037.08.47204.4.6.0";
        String system = "android" + android.os.Build.VERSION.RELEASE;
        String brand = android.os.Build.MODEL.replace(" ", "_");
        String devicename = statTypePrefix + "_" + name + "_" + extraParam;

        String tempStr = String.format(
                "id=%s&ld=%s&ts=%s&client_userid=%s&platform=gphone&app_ver=%s&operator=%s&adtype=%s&device=%s",
                devicename, channel, ts / 1000, userId, version, system, webResourceId, brand);
        sb.append(tempStr);

        // reportStatWithMap always passes -1, so only sendCbasStat callers with a real click type
        // and type 2 add clicktype.
        if (type == 2 && clickType != -1) {
            sb.append(String.format("&clicktype=%s", clickType));
        }
        if (data != null && data.containsKey("uri")) {
            // The caller's map stays whole (a link's own parameters are read again after the stat).
            data = new HashMap<>(data);
            data.remove("uri");
        }
        // Remaining entries follow as &key=value in HashMap iteration order; a null map adds
        // nothing.
        appendMapParams(data, sb);

        return sb.toString();
    }

    /**
     * Turns an &-joined key=value query into the final stat string. Query values win over runtime
     * parameters. Missing is_fanhui, from_frameid, from_object and to_frameid are then filled from
     * the page entries. The output is pairs joined by & in HashMap order, so pair order is not
     * fixed. When splitting yields nothing, the result is an empty string.
     */
    public static String buildStatParams(String query) {
        LogUtil2.debug("HTTPStatManager", "buildStatDataInfo = " + query);
        StringBuilder sb = new StringBuilder();
        Map map;
        String result = "";
        String[] params = StringUtils4.split(query, "&");

        if (params == null || params.length <= 0)
            return result;

        map = new HashMap<>(params.length + 5);

        boolean isClick = false;

        for (String str : params) {
            // Pieces without = or starting with = are dropped, and so is any piece that splits
            // into more than two parts.
            if (str != null && str.indexOf("=") > 0) {
                String[] splitParam = StringUtils4.split(str, "=");
                // isclick only sets the flag and never reaches the output. A value other than 1
                // leaves the flag as it was, so isclick=1&isclick=0 still counts as a click.
                if ("isclick".equals(splitParam[0])) {
                    if (splitParam.length == 2) {
                        isClick = "1".equals(splitParam[1]) ? true : isClick;
                    }
                } else if (splitParam.length == 2) {
                    // A repeated key keeps its last value.
                    map.put(splitParam[0], splitParam[1]);
                } else if (splitParam.length == 1) {
                    map.put(splitParam[0], "");
                }
            }
        }

        Map runtimeMap = PageStatHelper.getRuntimeMap();
        if (runtimeMap != null && runtimeMap.size() > 0) {
            for (Object runtimeKey : runtimeMap.keySet()) {
                String key = (String) runtimeKey;
                if (!map.containsKey(key)) {
                    map.put(key, (String) runtimeMap.get(key));
                }
            }
        }

        WebPageInfo currentInfo = PageStatHelper.getCurrentEntry();
        // A page view, unlike a click, saves its id as a runtime parameter for later reports; ids
        // containing a dot are not saved.
        if (!isClick) {
            String currentId = (String) map.get("id");
            if (currentId != null && !currentId.contains("."))
                PageStatHelper.putStatParam("id", currentId);
        }

        if (currentInfo != null) {
            currentInfo.setWebResourceId((String) map.get("id"));
        }

        // The default comes from the cached entry's backType, else the current entry's, else 0,
        // written as decimal text.
        if (!map.containsKey("is_fanhui")) {
            WebPageInfo webPageInfo = PageStatHelper.getCachedEntry();
            String val = String.valueOf(webPageInfo != null ? webPageInfo.backType :
                    (currentInfo != null ? currentInfo.backType : 0));
            map.put("is_fanhui", val);
        }


        // The back types and any saved is_fanhui are cleared after is_fanhui was put in this map.
        // This click still reports the old value, and only later reports see 0.
        if (isClick) {
            WebPageInfo webPageInfo = PageStatHelper.getCachedEntry();
            if (webPageInfo != null) {
                webPageInfo.backType = 0;
            }
            if (currentInfo != null) {
                currentInfo.backType = 0;
            }
            if (PageStatHelper.getRuntimeParam("is_fanhui") != null) {
                PageStatHelper.putStatParam("is_fanhui", String.valueOf(0));
            }
        }

        WebPageInfo previousInfo = PageStatHelper.getPreviousEntry();
        // The from fields are derived only when the query gave no from_frameid, so reportErrorStat
        // keeps its own from values.
        if (!map.containsKey("from_frameid")) {
            // An entry reached from the client takes its source from the previous entry. A click
            // clears fromClientToWeb, so later reports on this page use the current entry's own
            // frame id.
            if (currentInfo != null && currentInfo.fromClientToWeb) {
                if (isClick) {
                    currentInfo.fromClientToWeb = false;
                }
                if (previousInfo != null) {
                    map.put("from_frameid", previousInfo.getFrameId());
                    // The special object is preferred, and ^ becomes - in from_object; no
                    // from_object is written when the previous frame is a special page.
                    String cbasObj = previousInfo.getSpecialCbasObj() != null ? previousInfo.getSpecialCbasObj() : previousInfo.getCbasObj();
                    if (!PageStatHelper.isSpecialPageString(previousInfo.getFrameId())) {
                        map.put("from_object", StringUtils4.replace(cbasObj, "^", "-"));
                    }
                }
            } else if (currentInfo != null) {
                map.put("from_frameid", currentInfo.getFrameId());
                // After a push click, the previous entry's object is used as it is, without the ^
                // replacement.
                if (currentInfo.fromPushClick && previousInfo != null) {
                    map.put("from_object", previousInfo.getCbasObj());
                }
            }

            // On a special current page, the source is overridden by the previous entry unless
            // that entry is blocked. from_resourcesid is removed even when the query supplied it.
            if (currentInfo != null && PageStatHelper.isSpecialPageString(currentInfo.getFrameId())
                    && previousInfo != null && !PageStatHelper.isBlockedPageString(previousInfo.getFrameId())) {
                map.put("from_frameid", previousInfo.getFrameId());
                String cbasObj = previousInfo.getSpecialCbasObj() != null ? previousInfo.getSpecialCbasObj() : previousInfo.getCbasObj();
                map.remove("from_resourcesid");
                map.put("from_object", StringUtils4.replace(cbasObj, "^", "-"));
            }
        }

        // A to_frameid key that came from the query is kept as it is.
        if (!map.containsKey("to_frameid")) {
            WebPageInfo webPageInfo = PageStatHelper.getCurrentEntry();
            if (webPageInfo != null) {
                String frameId = webPageInfo.getFrameId();
                map.put("to_frameid", frameId);
            }
        }

        // 构建结果字符串
        for (Object mapKey : map.keySet()) {
            String key = (String) mapKey;
            if (!TextUtils.isEmpty(key)) {
                String value = (String) map.get(key);
                sb.append(key).append("=").append(value != null ? value : "");
                sb.append("&");
            }
        }

        // is_fanhui is always set above, so the builder is never empty here and only the trailing
        // & is cut.
        if (sb.length() > 0) {
            result = sb.substring(0, sb.length() - 1);
        }

        LogUtil2.verbose("HTTPStatManager", "the http client stat count info is :" + result);
        return result;
    }

    /**
     * buildCbasQuery's output is joined straight onto the configured base URL, with nothing
     * inserted between them.
     */
    public static String buildCbasUrl(int type, String name, String extraParam, String webResourceId,
                                      int clickType, HashMap<String, String> data) {
        return ConfigManager2.getInstance().getString(R.string.https_web_cbas_url)
                + buildCbasQuery(type, name, extraParam, webResourceId, clickType, data);
    }

    /**
     * Returns null when url is null, when no cookie manager is available, or when the lookup
     * throws. The sync manager is created before the cookie manager is fetched.
     */
    public static String getCookie(String url) {
        String cookieString = null;
        if (url == null) {
            return null;
        }

        try {
            CookieSyncManager.createInstance(HexinApplication.getApp());
            CookieManager cookieManager = CookieManager.getInstance();
            if (cookieManager == null) {
                return null;
            }
            cookieString = cookieManager.getCookie(url);
        } catch (Exception e) {
            LogUtil2.printStackTrace(e);
        }

        return cookieString;
    }

    /**
     * The id is typeStr, or typeStr.subCode when subCode is non-empty, so login and ok give
     * login.ok. The URL already carries packagename, so sendHttpRequest adds nothing more to it.
     */
    public static String buildStatUrl(String typeStr, @Nullable String subCode, Map<String, String> params) {
        StringBuilder urlBuilder = new StringBuilder(ConfigManager2.getInstance().getString(R.string.https_web_cbas_url));

        String userId = getLoginUserId();
        long timestamp = System.currentTimeMillis();
        String packageName = HexinApplication.getApp().getPackageName();
        String appVersion = "LHSG037.08.47204.4.6.0";
        String platform = "mobile";
        String system = "android" + android.os.Build.VERSION.RELEASE;
        String deviceModel = android.os.Build.MODEL.replace(" ", "_");

        String fullType = !TextUtils.isEmpty(subCode) ? typeStr + "." + subCode : typeStr;
        String basicParams = String.format(
                "id=%s&ld=%s&ts=%s&client_userid=%s&platform=gphone&app_ver=%s&operator=%s&device=%s&packagename=%s",
                fullType, platform, timestamp / 1000, userId, appVersion, system, deviceModel, packageName);
        urlBuilder.append(basicParams);

        if (params != null && !params.isEmpty()) {
            for (String key : params.keySet()) {
                urlBuilder.append("&");
                urlBuilder.append(key).append("=").append(params.get(key));
            }
        }

        return urlBuilder.toString();
    }

    /**
     * The trimmed in-memory id is used whenever it is non-null, even if empty; only a null id
     * falls back to the value in SharedPrefs.
     */
    public static String getLoginUserId() {
        String userId;
        if (UserInfoAccessor.INSTANCE.getUserId() != null) {
            userId = UserInfoAccessor.INSTANCE.getUserId().trim();
        } else {
            userId = SharedPrefs.getString("_sp_last_username",
                    "login_userid");
        }

        return userId;
    }

    /**
     * Gives the package name for packagename and the configured channel for channelid; any other
     * key, or a missing channel, yields an empty string.
     */
    public static String getExtraValue(String key) {
        String value = "";
        if ("packagename".equals(key)) {
            value = ActivityUtils.getPackageName(HexinApplication.getApp());
        } else if ("channelid".equals(key)) {
            String channel = MiddlewareProxy.getHangqingConfigManager().getConfigValue("channelid");
            if (channel != null) {
                value = channel;
            }
        }
        return value;
    }

    public static void appendMapParams(HashMap<String, String> data, StringBuilder builder) {
        if (data != null && !data.isEmpty()) {
            for (String key : data.keySet()) {
                builder.append("&");
                builder.append(key).append("=").append(data.get(key));
            }
        }
    }

    /**
     * The checks run in order, so a message naming both an exception and a timeout gives 1. A
     * timeout alone gives 2, a message starting with statusCode gives 3, and null or anything else
     * gives 4.
     */
    public static void recordKaipingBehavior(String urlStr, String responseMsg) {
        if (urlStr == null || !urlStr.contains("admc_kaiping"))
            return;

        int behaviorType = 4;
        if (responseMsg != null) {
            if (responseMsg.contains("exception") || responseMsg.contains("Exception")) {
                behaviorType = 1;
            } else if (responseMsg.contains("timeout") || responseMsg.contains("Timeout")) {
                behaviorType = 2;
            } else if (responseMsg.startsWith("statusCode")) {
                behaviorType = 3;
            }
        }

        String behaviorStr = LogFormatter.buildStatLog(behaviorType);
        MiddlewareProxy.saveBehaviorStr(behaviorStr, 41);
    }

    public static void sendStat(String str) {
        if (str != null) {
            sendHttpRequest(str);
        }
    }

    /**
     * msgId is a whole built parameter string, appended directly to the send_web_cbas URL.
     */
    public static void sendCbasMessage(String msgId) {
        if (msgId == null)
            return;

        String baseUrl = UrlManager.getInstance().getUrl("send_web_cbas");
        String url = baseUrl + msgId;
        LogUtil2.debug("HTTPStatManager", "message id:" + msgId);
        sendStat(url);
    }

    /**
     * Empty URLs and debug builds send nothing, not even the Handler copy.
     */
    public static void sendHttpRequest(String url) {
        if (TextUtils.isEmpty(url))
            return;

        if (CbasLogUtils.isDebugBuild()) {
            return;
        }

        // 确保包含包名
        String validUrl = appendParamIfAbsent(url, "packagename");

        // 发送统计消息
        Handler cbasHandler = CbasDataSender.getInstance().getHandler();
        // The Handler gets the URL with arg1 set to 2; with no Handler, only the HTTP request is
        // made.
        if (cbasHandler != null) {
            Message message = cbasHandler.obtainMessage();
            message.arg1 = 2;
            message.obj = validUrl;
            cbasHandler.sendMessage(message);
        }

        LogUtil2.debug("HTTPStatManager", "request url=" + validUrl);

        // 获取Cookie
        String cookie = getCookie(validUrl);
        // A cookie stored for this URL goes out as the cookie header, so values set by earlier
        // responses are sent back.
        Map<String, String> headers = new HashMap<>();
        if (cookie != null) {
            headers.put("cookie", cookie);
        }

        HttpRequest2 httpRequest2 = new HttpRequest2(validUrl);
        httpRequest2.headers = headers;
        // Both timeouts are in milliseconds: 10 seconds to connect and 15 to read.
        httpRequest2.connectTimeout = 10_000;
        httpRequest2.readTimeout = 15_000;
        // 发送请求
        HttpRequestExecutor executor = new HttpRequestExecutor(
                HttpHookFactory.createInterceptor());
        executor.enqueue(httpRequest2, new HttpCallback3() {
            @Override
            public void onBytes(byte[] bytes, String url, String encoding) {
                LogUtil2.error("HTTPStatManager", "sendHttpStat onSuccess tag=" + url + " encoding=" + encoding);
            }

            @Override
            public void onSuccess(Object msg, String tag) {
                LogUtil2.error("HTTPStatManager", "sendHttpStat onTimeout msg=" + msg + " tag=" + tag);
                // A String message, or empty text otherwise, goes to recordKaipingError with the
                // tag as the URL; onFailure does the same.
                String message = (msg instanceof String) ? (String) msg : "";
                recordKaipingError(tag, message);
            }

            @Override
            public void onResponse(HttpResponse response) {
                LogUtil2.error("HTTPStatManager", "sendHttpStat onResponse response=" + response.getStatusLine().getStatusCode());
                // Only the first Set-Cookie header is kept. It is stored against the url passed
                // in, not the one with packagename added.
                Header[] headers = response.getHeaders("Set-Cookie");
                if (headers != null && headers.length > 0) {
                    String cookie = headers[0].getValue();
                    setCookie(url, cookie);
                }
            }

            @Override
            public void onFailure(Object msg, String tag) {
                LogUtil2.error("HTTPStatManager", "sendHttpStat onError msg=" + msg + " tag=" + tag);
                String message = (msg instanceof String) ? (String) msg : "";
                recordKaipingError(tag, message);
            }
        });
    }

    /**
     * This chain ends in sendCbasStat with an empty resource id, no extra map and click type -1.
     */
    public static void reportStat(int resType, String oneLevel, String twoLevel) {
        reportStatWithFrame(resType, oneLevel, twoLevel, "");
    }


    /**
     * Because from_frameid is supplied, buildStatParams skips the page-entry source lookup. ts
     * here is in milliseconds, unlike buildCbasQuery, and the monitor manager is not notified.
     */
    public static void reportErrorStat(String frameId, String url_ver,
                                       String from_frameId, String from_objId, int type) {
        // 构建错误上报参数
        StringBuilder params = new StringBuilder();
        params.append("id=").append(frameId);
        params.append("&platform=gphone");
        params.append("&ld=").append("mobile");
        params.append("&client_userid=").append(MiddlewareProxy.getUserId());
        params.append("&url_ver=").append(url_ver);
        params.append("&from_frameid=").append(from_frameId);
        params.append("&from_object=").append(from_objId);
        params.append("&to_frameid=");
        params.append("&error_type=").append(type);
        params.append("&ts=").append(System.currentTimeMillis());
        String statJson = buildStatParams(params.toString());
        if (!TextUtils.isEmpty(statJson)) {
            sendCbasMessage(statJson);
        }
    }


    public static void reportStatWithFrame(int resType, String oneLevel, String twoLevel, String res) {
        reportStatWithMap(resType, oneLevel, twoLevel, res, null);
    }

    public static void reportStatWithMap(int resType, String oneLevel, String twoLevel, String res, HashMap<String, String> params) {
        sendCbasStat(resType, oneLevel, twoLevel, res, -1, params);
    }

    public static void sendStatWithParams(String typeStr, @Nullable String subCode, Map<String, String> params) {
        String url = buildStatUrl(typeStr, subCode, params);
        sendStat(url);
    }

    public static void sendCbasStat(int resType, String oneLevel, String twoLevel,
                                    String res, int clickType, HashMap<String, String> params) {
        String url = buildCbasUrl(resType, oneLevel, twoLevel, res, clickType, params);
        sendStat(url);
    }

    /**
     * Null arguments do nothing, and exceptions from the cookie manager are only logged.
     */
    public static void setCookie(String url, String cookie) {
        if (url == null || cookie == null) {
            return;
        }

        try {
            CookieManager cookieManager = CookieManager.getInstance();
            if (cookieManager != null) {
                cookieManager.setCookie(url, cookie);
            }
        } catch (Exception e) {
            LogUtil2.printStackTrace(e);
        }
    }

    /**
     * Types 6 and 7 share free, and any type outside 1 to 9 gives an empty prefix.
     */
    public static String getStatTypePrefix(int type) {
        String prefix = "";
        switch (type) {
            case 1:
                prefix = "adm";
                break;
            case 2:
                prefix = "admc";
                break;
            case 3:
                prefix = "aderror";
                break;
            case 4:
                prefix = "adms";
                break;
            case 5:
                prefix = "admf";
                break;
            case 6:
            case 7:
                prefix = "free";
                break;
            case 8:
                prefix = "order";
                break;
            case 9:
                prefix = "lhsg";
                break;
            default:
                break;
        }
        return prefix;
    }
}
