/*
 * Performs cloud-store downloads and uploads over HTTP with OkHttp, authenticating each request
 * with the context's cookie. doDownload sends one GET listing every requested file with its local
 * version, and parseDownloadResponse turns the JSON reply into a CloudStoreBean. doUpload posts
 * the first data item with its local version, and parseUploadResponse maps the reply's status.
 * Both run synchronously through execute, block the calling thread for up to the four-second call
 * timeout, and pass the bean to the callback; network or JSON exceptions propagate to the caller
 * and the callback is not invoked.
 */
package com.zenvivo.android.b2c.cloudstore.process;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.zenvivo.android.b2c.cloudstore.basic.CsLog;
import com.zenvivo.android.b2c.cloudstore.basic.CsUtil;
import com.zenvivo.android.b2c.cloudstore.service.CloudStoreBean;
import com.zenvivo.android.b2c.cloudstore.service.CloudStoreCallback;
import com.zenvivo.android.b2c.cloudstore.service.ErrorInfo;
import com.zenvivo.android.b2c.cloudstore.service.HxCloudStoreContext;
import com.zenvivo.android.b2c.cloudstore.service.HxStoreData;
import com.zenvivo.android.b2c.cloudstore.service.ICloudStoreStrategy;
import com.zenvivo.android.b2c.cloudstore.service.RequestParams;
import com.zenvivo.android.b2c.cloudstore.service.StoreDataBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

import unnamed.HttpClientProvider;
import unnamed.JsonUtil;

public class HttpStrategy implements ICloudStoreStrategy {
    private static final String TAG = "HttpStrategy";
    private static final String URL_DOWNLOAD = "https://config.cloudstore.example/optdata/common_config/open/api/v1/sub_query_list";
    private static final String URL_UPLOAD = "https://config.cloudstore.example/optdata/common_config/open/api/v1/sub_edit/";
    /**
     * Used as callTimeout, which bounds the whole call, including connecting, writing and reading
     * the body.
     */
    private static final int TIME_OUT_SECOND = 4;

    @Override
    public void doDownload(@NonNull HxCloudStoreContext context, @NonNull RequestParams params, CloudStoreCallback callback) throws Exception {
        // Each file name becomes "name:version", joined by "|"; for example, files a (local
        // version 3) and b (version 0) give "a:3|b:0".
        List<String> list = params.getFileNames();
        StringBuilder sb = new StringBuilder();
        if (list != null && list.size() > 0) {
            for (String filename : list) {
                long version = CsUtil.getLocalFileVersion(context, filename);
                sb.append(filename);
                sb.append(":");
                sb.append(version);
                sb.append("|");
            }
            // Drops the trailing "|" left by the loop; the non-empty guard matters because
            // deleteCharAt(-1) on an empty builder would throw, and a null or empty list sends an
            // empty sub_business_names.
            sb.deleteCharAt(sb.length() - 1);
        }
        OkHttpClient client = getOkHttpClient();
        String appName = context.getCloudAppName();
        String subAppNames = sb.toString();
        Call call = client
                .newCall(new Request.Builder()
                        .get()
                        .url(getDownloadUrl(appName, subAppNames))
                        .addHeader("cookie", context.getCookie())
                        .build());
        CsLog.CS().d(TAG, "doDownload business_name " + appName + " sub_business_names " + subAppNames);
        // execute blocks until the response or the timeout, and a network failure throws instead
        // of producing an error bean.
        CloudStoreBean ytjBean = parseDownloadResponse(call.execute());
        callback.onDataReceived(ytjBean);
    }

    @Override
    public void doUpload(@NonNull HxCloudStoreContext context, @NonNull RequestParams params, CloudStoreCallback callback) throws Exception {
        // Precondition: the data list holds at least one item, since get(0) throws on an empty
        // list; any items after the first are not sent.
        HxStoreData data = params.getDataList().get(0);
        // 组装post内容
        JSONObject content = new JSONObject();
        // The locally stored version is sent with the content, and parseUploadResponse maps the
        // server's status 1 to CS_ERROR_SERVER_VERSION.
        content.put("version", CsUtil.getLocalFileVersion(context, data.getFileName()));
        content.put("content", data.getFileData());
        CsLog.CS().d(TAG, "postData content" + content);
        // 上传数据
        String postUrl = getUploadUrl(context.getCloudAppName(), data.getFileName());
        Call call = getOkHttpClient().newCall(new Request.Builder()
                .url(postUrl)
                .addHeader("cookie", context.getCookie())
                .addHeader("Content-Type", "application/json")
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content.toString()))
                .build());

        CloudStoreBean ytjBean = parseUploadResponse(call.execute());
        callback.onDataReceived(ytjBean);
    }

    /**
     * HTTP 200 reads the body, and ResponseBody.string consumes and closes it. Server status 0
     * yields the entries with CS_SUCCEED. Any other server status yields a null list with the
     * server's code and message. A non-200 HTTP status yields the HTTP code and message, and the
     * response is then closed explicitly.
     */
    private CloudStoreBean parseDownloadResponse(Response respond) throws Exception {
        CloudStoreBean cloudStoreBean;
        if (respond.code() == 200) {
            String resultStr = respond.body().string();
            CsLog.CS().d(TAG, "requestData result" + resultStr);
            StoreBean storeBean = JsonUtil.fromJson(resultStr, StoreBean.class);
            int csCode = storeBean.status_code;
            // 成功
            if (csCode == StoreBean.CODE_SUCCEED) {
                List<StoreDataBean> list = new ArrayList<>();
                for (StoreBean.StoreData.QueryResult data : storeBean.data.query_result) {
                    // Entries without content are skipped, so the list can be shorter than the
                    // requested names or empty.
                    if (data.content == null) continue;
                    list.add(new StoreDataBean(data.sub_business_name, data.content, data.version));
                }
                // The server's success code 0 is reported as CS_SUCCEED (200), the same value as
                // an HTTP success status.
                cloudStoreBean = new CloudStoreBean(list, new ErrorInfo(HxCloudStoreDef.CS_SUCCEED, ""));
            } else {
                cloudStoreBean = new CloudStoreBean(null, new ErrorInfo(csCode, storeBean.status_msg));
            }
        } else {
            cloudStoreBean = new CloudStoreBean(null, new ErrorInfo(respond.code(), respond.message()));
            respond.close();
        }
        return cloudStoreBean;
    }

    /**
     * The HTTP status is compared with CS_SUCCEED, whose value is 200. Server status 1 becomes
     * CS_ERROR_SERVER_VERSION, and 0 becomes CS_SUCCEED with the returned version. Any other
     * status, such as -1 or 401, passes through unchanged with version 0.
     */
    private CloudStoreBean parseUploadResponse(Response respond) throws Exception {
        CloudStoreBean cloudStoreBean;
        if (respond.code() == HxCloudStoreDef.CS_SUCCEED) {
            String bodyStr = respond.body().string();
            CsLog.CS().d(TAG, "postData result" + bodyStr);
            StoreBean storeBean = JsonUtil.fromJson(bodyStr, StoreBean.class);
            int version = 0;
            int csCode = storeBean.status_code;
            if (csCode == StoreBean.CODE_VERSION_INVALID) {
                csCode = HxCloudStoreDef.CS_ERROR_SERVER_VERSION;
            } else if (csCode == StoreBean.CODE_SUCCEED) {
                version = storeBean.data.version;
                csCode = HxCloudStoreDef.CS_SUCCEED;
            }
            cloudStoreBean = new CloudStoreBean(null, version, new ErrorInfo(csCode, storeBean.status_msg));
        } else {
            cloudStoreBean = new CloudStoreBean(null, new ErrorInfo(respond.code(), respond.message()));
            respond.close();
        }
        return cloudStoreBean;
    }

    /**
     * Builds a new client per call with newBuilder from the shared provider's client, so it keeps
     * that client's configuration and connection pool and adds the four-second call timeout.
     */
    private OkHttpClient getOkHttpClient() {
        return HttpClientProvider.getInstance().getOkHttpClient().newBuilder()
                .callTimeout(TIME_OUT_SECOND, TimeUnit.SECONDS)
                .build();
    }

    /**
     * appendQueryParameter percent-encodes the values, so the ":" and "|" separators in
     * subAppNames are sent encoded.
     */
    private String getDownloadUrl(String appName, String subAppNames) {
        return Uri.parse(URL_DOWNLOAD)
                .buildUpon()
                .appendQueryParameter("business_name", appName)
                .appendQueryParameter("sub_business_names", subAppNames)
                .build()
                .toString();
    }

    private String getUploadUrl(String appName, String subAppName) {
        return URL_UPLOAD + appName + "/" + subAppName;
    }

    /**
     * Field names mirror the JSON keys: status_code, status_msg, and data with version and
     * query_result entries. Only codes 0 and 1 are compared in this class.
     */
    public static class StoreBean {
        private static final int CODE_SUCCEED = 0;
        private static final int CODE_PARAM_INVALID = -1;
        private static final int CODE_VERSION_INVALID = 1;
        private static final int CODE_AUTH_FAILED = 401;

        public StoreData data;
        public int status_code;
        public String status_msg;

        private StoreBean() {}

        public static class StoreData {

            public int version;
            public List<QueryResult> query_result;

            private StoreData() {}

            public static class QueryResult {
                public int version;
                public String sub_business_name;
                public String content;

                private QueryResult() {}
            }
        }
    }
}
