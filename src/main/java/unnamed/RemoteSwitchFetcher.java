/*
 * Requests switch settings from a server. fetch appends the app id, app version, system version
 * and device id as query parameters to the given URL. It then enqueues an asynchronous GET on the
 * shared OkHttp client, and the callback receives the result.
 */
package unnamed;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 从服务端获取新策略
 */
public class RemoteSwitchFetcher implements SwitchFetcher {
    public OkHttpClient client;
    public String appId;
    public String appVersion;
    public String sysVersion;
    public String deviceUuid;

    public RemoteSwitchFetcher(String appId, String appVersion, String sysVersion, String deviceUuid) {
        this.client = OkHttpProvider.getHttpClient();
        this.appId = appId;
        this.appVersion = appVersion;
        this.sysVersion = sysVersion;
        this.deviceUuid = deviceUuid;
    }

    @Override
    public <T> void fetch(String url, HttpCallback2<T> callback) {
        LogWriter2.debug("Monitor.Strategy","request remote switch");
        HttpUrl httpUrl = buildUrl(url);
        // An unparsable URL is logged in buildUrl, and the callback is never invoked.
        if (httpUrl == null) {
            return;
        }
        Request request = new Request.Builder().url(httpUrl).get().build();
        Call call = client.newCall(request);
        call.enqueue(callback);
    }

    public final HttpUrl buildUrl(String url) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            LogWriter2.error("Monitor.Strategy", "buildUrl->httpUrl == null");
            return null;
        }
        // Existing query parameters are kept and the four are appended after them, so a URL that
        // already has app_id ends up holding it twice.
        HttpUrl.Builder builder = httpUrl.newBuilder();
        builder.addQueryParameter("app_id", appId); // APP ID
        builder.addQueryParameter("a_ver_app", appVersion); // APP VERSION
        builder.addQueryParameter("s_ver", sysVersion); // 系统版本
        builder.addQueryParameter("d_uuid", deviceUuid); // 设备ID
        return builder.build();
    }
}
