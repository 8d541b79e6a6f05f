/*
 * Fetches a remote script with a GET request to the script string itself and turns the response
 * into one callback. It reports an error message when there is no response or a nonzero error
 * code, and otherwise passes the response data as the content.
 */
package com.zenvivo.android.b2c.falcon.dynamic.fetch;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.didi.hummer.adapter.http.HttpResponse;
import com.zenvivo.android.b2c.falcon.util.FalconLog;

import unnamed.NetworkRequests;

public class HttpFetcher extends BaseFileFetcher {
    private static final String TAG = "HttpFetcher";

    public HttpFetcher(@NonNull String script, @NonNull IJSFetchCallBack callBack) {
        super(script, callBack);
    }

    @Override
    @WorkerThread
    public void fetch() {
        NetworkRequests.requestGetDefault(script, response -> {
            if (response == null) {
                String errMsg = "get http js file failed : response==null";
                fetchCallBack.onJSFetched(script, errMsg, null);
                FalconLog.FALCON_API().e(TAG, errMsg);
                return;
            }

            // An error object whose code is 0 counts as success, so the data is then passed on as
            // content.
            if (response.error != null && response.error.code != 0) {
                String errMsg = "get http js file failed : error code = " + response.error.code;
                fetchCallBack.onJSFetched(script, errMsg, null);
                FalconLog.FALCON_API().e(TAG, errMsg);
                return;
            }
            // response.data must be a String or null for this cast to succeed.
            fetchCallBack.onJSFetched(script, null, (String) response.data);
        });
    }

}
