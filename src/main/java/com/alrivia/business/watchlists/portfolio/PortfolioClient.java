/*
 * Sends portfolio group requests as GET calls through CommonTransClient, with a fixed frame id and
 * service name and the query built into the request string. The requests are delete, rename,
 * detail and the full list. Delete and rename both start a full refresh without clearing, then
 * post success to the caller's JsonCallback on the main thread. Failures reach the callback
 * without being posted to the main thread. The full-list request fills PortfolioDataHolder from
 * the reply's "ex_data" object and caches that JSON in MMKV per user id. It falls back to that
 * cache when the reply has no ex_data or the request fails.
 */
package com.alrivia.business.watchlists.portfolio;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.alrivia.business.common.tcpclients.common.CommonTransClient;
import com.alrivia.business.user.Users;
import com.alrivia.business.watchlist.group.bean.PortfolioData;
import com.alrivia.business.watchlist.repo.data.PortfolioDataHolder;

import org.json.JSONObject;

import unnamed.GsonUtil2;
import unnamed.JsonCallback;
import unnamed.Logger18;
import unnamed.MmkvManager;
import unnamed.ThreadUtils2;

public class PortfolioClient extends CommonTransClient {
    private static final String TAG = "PortfolioClient";
    private static final Logger18 LOGGER = Logger18.ofDefault();
    private static final int FRAME_ID_PORTFOLIO = 2156;


    public static void deleteGroup(@NonNull int groupId, @NonNull JsonCallback callback) {
        // groupId is an int, so it needs no escaping in the query.
        String url = "assets/group/delete?id=2&manual_id=" + groupId;
        new PortfolioClient(url, "", new TransCallback() {
            @Override
            public void onSucceed(JSONObject jsonData) {
                LOGGER.d(TAG, "deleteGroup onSucceed:" + jsonData);
                // Passes false so the holder keeps its current data until the new reply replaces
                // it.
                requestAllData(false);
                // The refresh is only started here, not awaited, before success is posted to the
                // main thread.
                ThreadUtils2.runOnMain(() -> callback.onSucceed(jsonData));
            }

            @Override
            public void onFailed(String recode, String msg) {
                // Runs on the thread that delivers the failure; unlike success, it is not posted
                // to the main thread.
                callback.onFailed(recode, msg);
                LOGGER.i(TAG, "deleteGroup onFailed title:" + recode + " " + msg);
            }

            @Override
            public boolean needUrlEncoder() {
                return false;
            }
        }).request();
    }

    public static void rename(@NonNull int groupId, @NonNull String newName, @NonNull JsonCallback callback) {
        // Each callback returns false from needUrlEncoder, so the name is encoded here with
        // Uri.encode; for example, "My Group" becomes "My%20Group".
        String url = "assets/group/update?id=2&manual_id=" + groupId + "&manual_name=" + Uri.encode(newName);
        new PortfolioClient(url, "", new TransCallback() {
            @Override
            public void onSucceed(JSONObject jsonData) {
                LOGGER.d(TAG, "rename onSucceed:" + jsonData);
                requestAllData(false);
                ThreadUtils2.runOnMain(() -> callback.onSucceed(jsonData));
            }

            @Override
            public void onFailed(String recode, String msg) {
                callback.onFailed(recode, msg);
                LOGGER.i(TAG, "rename onFailed title:" + recode + " " + msg);
            }

            @Override
            public boolean needUrlEncoder() {
                return false;
            }
        }).request();
    }

    /**
     * This entry point clears the holder first, so it stays empty until the reply or the cache
     * fills it.
     */
    public static void requestAllData() {
        requestAllData(true);
    }

    public static void requestDetail(@NonNull int groupId, @NonNull JsonCallback callback) {
        String url = "assets/group/getInfo?id=2&manual_id=" + groupId;
        new PortfolioClient(url, "", new TransCallback() {
            @Override
            public void onSucceed(JSONObject jsonData) {
                LOGGER.d(TAG, "requestDetail onSucceed:" + jsonData);
                // Unlike delete and rename, fetching detail starts no full refresh.
                ThreadUtils2.runOnMain(() -> callback.onSucceed(jsonData));
            }

            @Override
            public void onFailed(String recode, String msg) {
                callback.onFailed(recode, msg);
                LOGGER.i(TAG, "requestDetail onFailed title:" + recode + " " + msg);
            }

            @Override
            public boolean needUrlEncoder() {
                return false;
            }
        }).request();
    }

    public static void requestAllData(boolean needClear) {
        if (needClear) {
            // Clearing happens before the request is sent; if the request fails and nothing is
            // cached, the holder stays empty.
            PortfolioDataHolder.INSTANCE.clear();
        }
        // The cache key is per user; for example, user id 42 gives "MyPortfolioData_42", so one
        // user's cached list is not loaded for another.
        final String cacheId = "MyPortfolioData_" + Users.getUserId();
        String url = "assets/group/getAllInfo?id=01211106&version=2.0.0&userid=" + Users.getUserId();
        LOGGER.d(TAG, "requestAllData" + url);
        new PortfolioClient(url, "", new TransCallback() {
            @Override
            public void onSucceed(JSONObject jsonData) {
                JSONObject exData = jsonData.optJSONObject("ex_data");
                // A reply without ex_data is handled like a failure: the cached JSON, if there is
                // any, is loaded instead.
                if (exData == null) {
                    readCache();
                    return;
                }
                final String json = exData.toString();
                PortfolioData bean = GsonUtil2.fromJson(json, PortfolioData.class);
                // The raw JSON is cached even when Gson returns null, but the holder is updated
                // only with a parsed bean.
                MmkvManager.getInstance().getDefaultMmkv().putString(cacheId, json);
                if (bean != null) {
                    PortfolioDataHolder.INSTANCE.setPortfolioData(bean);
                }
                LOGGER.d(TAG, "requestAllData onSucceed:" + jsonData);
            }

            private void readCache() {
                final String json = MmkvManager.getInstance().getDefaultMmkv().getString(cacheId, "");
                // The empty-string default means nothing is cached for this user, and the holder
                // is left unchanged.
                if (!json.isEmpty()) {
                    PortfolioData bean = GsonUtil2.fromJson(json, PortfolioData.class);
                    if (bean != null) {
                        PortfolioDataHolder.INSTANCE.setPortfolioData(bean);
                    }
                }
            }

            @Override
            public void onFailed(String recode, String msg) {
                // The same fallback as readCache, so a failed request still shows the last list
                // saved for this user.
                final String json = MmkvManager.getInstance().getDefaultMmkv().getString(cacheId, "");
                if (!json.isEmpty()) {
                    PortfolioData bean = GsonUtil2.fromJson(json, PortfolioData.class);
                    PortfolioDataHolder.INSTANCE.setPortfolioData(bean);
                }
                LOGGER.i(TAG, "requestAllData onFailed title:" + recode + " " + msg);
            }

            @Override
            public boolean needUrlEncoder() {
                return false;
            }
        }).request();
    }

    public PortfolioClient(String requestParam, String requestBody, @NonNull TransCallback transCallBack) {
        // Every request uses the fixed frame id, the service "xcs_analysis" and the method "get".
        // requestParam carries the path and query, and each caller here passes an empty body.
        super(FRAME_ID_PORTFOLIO, "xcs_analysis", requestParam, "get", requestBody, transCallBack);
    }

}
